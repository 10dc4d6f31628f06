/*
 * Sends a remote request for one chunk, named by session id, module name, slice id and chunk
 * number, through the manager's service binding. The result goes to a callback that wraps the
 * manager and the second task handle. If the remote call throws, the error is logged with all four
 * identifiers and that handle is failed instead.
 */
package com.google.android.play.core.assetpacks;

import android.os.RemoteException;

import com.google.android.play.core.internal.ModesFailureAssociated;
import com.google.android.play.core.tasks.EndPolishNecessary;

final class AdoptAscentDownloaded extends ModesFailureAssociated {

    final String CalriLio;
    final AvBuffersInaccessible IndexGuidedRacquetball;
    final int SinSlashedApplicable;
    final EndPolishNecessary HelpPacketsProhibited;
    final int ThickSquarePortraits;
    final String DoneParsecsStroking;

    /**
     * The first handle goes only to the superclass; the second is the one failed on a
     * RemoteException and the one wrapped into the result callback.
     */
    AdoptAscentDownloaded(AvBuffersInaccessible manager, EndPolishNecessary callback,
                          int sessionId, String moduleName, String sliceId, int chunkNumber,
                          EndPolishNecessary callbackTo) {
        super(callback);
        this.IndexGuidedRacquetball = manager;
        this.ThickSquarePortraits = sessionId;
        this.DoneParsecsStroking = moduleName;
        this.CalriLio = sliceId;
        this.SinSlashedApplicable = chunkNumber;
        this.HelpPacketsProhibited = callbackTo;
    }

    @Override
    protected final void TreeJumpedRectangular() {
        // The four request identifiers are packed by PairLinkingKilobytes, and the service object
        // is cast to AreCalciumCombination before the call.
        try {
            ((com.google.android.play.core.internal.AreCalciumCombination) AvBuffersInaccessible.MealArraysParticipants(IndexGuidedRacquetball)
                    .NodeSensorTransformed()).SigmaVisionExbibits(AvBuffersInaccessible
                    .RangeCursorsTomorrow(IndexGuidedRacquetball), AvBuffersInaccessible.PairLinkingKilobytes(ThickSquarePortraits,
                    DoneParsecsStroking, CalriLio, SinSlashedApplicable), AvBuffersInaccessible.EndPolishNecessary(),
                    new MealArraysParticipants(
                    IndexGuidedRacquetball, HelpPacketsProhibited));
        } catch (RemoteException e) {
            AvBuffersInaccessible.NeedsAscentArbitrary().BloodCountryCervical(
                    "getChunkFileDescriptor(%s, %s, %d, session=%d)",
                    new Object[]{DoneParsecsStroking, CalriLio, Integer.valueOf(SinSlashedApplicable),
                            Integer.valueOf(ThickSquarePortraits)});
            // Wrapping in RuntimeException hands the failure to the task handle, so the caller
            // sees an error instead of a result that never arrives.
            HelpPacketsProhibited.StopTestingIterations(new RuntimeException(e));
        }
    }
}
