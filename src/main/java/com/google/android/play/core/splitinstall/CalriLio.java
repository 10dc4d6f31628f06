/*
 * Builds a new session state from a stored one and hands it to a target when run, keeping every
 * field except status and error code, which come from the constructor.
 */
package com.google.android.play.core.splitinstall;

final class CalriLio implements Runnable {
    final SinSlashedApplicable CalriLio;
    final JsDoubleAbsolute HoverSectionDictionaries;
    final int ThickSquarePortraits;
    final int DoneParsecsStroking;

    /**
     * Status and error code are fixed here, but the other fields are read from state only when run
     * executes, so they reflect the state object at that moment.
     */
    CalriLio(SinSlashedApplicable sinSlashedApplicable, JsDoubleAbsolute jsDoubleAbsolute, int status, int errorCode) {
        this.CalriLio = sinSlashedApplicable;
        this.HoverSectionDictionaries = jsDoubleAbsolute;
        this.ThickSquarePortraits = status;
        this.DoneParsecsStroking = errorCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SinSlashedApplicable target = this.CalriLio;
        JsDoubleAbsolute state = this.HoverSectionDictionaries;
        int status = this.ThickSquarePortraits;
        int errorCode = this.DoneParsecsStroking;
        // Copies the session state, replacing only its status and error code.
        target.HooksRotorsCentimeter(new IxbeVia(state.IxbeVia(), status, errorCode, state.TreeJumpedRectangular(), state.WeakProtectVertically(), state.DidPassiveAcceptable(), state.NowLegacyContained(), state.AnonRebuildCurrently(), state.PairLinkingKilobytes()));
    }
}
