/*
 * Builds the next session state from the previous one. The status and error code always come from
 * this object, and each null field is taken from the previous state. When there is no previous
 * state, an all-zero state with empty lists is used instead. Instances are fed to the manager's
 * compare-and-set update, so one object describes a single step such as a progress tick.
 */
package com.google.android.play.core.splitinstall.testing;

import java.util.ArrayList;
import java.util.List;

public final class NowLegacyContained implements TrashMattingFlatness {
    public final Integer TreeJumpedRectangular_4;
    public final int BloodCountryCervical;
    public final int EastCommonInfinity;
    public final Long StopTestingIterations;
    public final Long NodeSensorTransformed;
    public final List JsDoubleAbsolute_3;
    public final List AnonRebuildCurrently;

    @Override
    public final com.google.android.play.core.splitinstall.JsDoubleAbsolute TreeJumpedRectangular(com.google.android.play.core.splitinstall.JsDoubleAbsolute sessionState) {
        Integer sessionId = this.TreeJumpedRectangular_4;
        int status = this.BloodCountryCervical;
        int errorCode = this.EastCommonInfinity;
        Long bytesDownloaded = this.StopTestingIterations;
        Long totalBytesToDownload = this.NodeSensorTransformed;
        List moduleNames = this.JsDoubleAbsolute_3;
        List languages = this.AnonRebuildCurrently;
        int noError = TreeJumpedRectangular.BloodCountryCervical;
        // With no prior session, a null session id resolves to 0 and null byte counts resolve to
        // 0L.
        if (sessionState == null) {
            sessionState = com.google.android.play.core.splitinstall.JsDoubleAbsolute.BloodCountryCervical(0, 0, 0, 0L, 0L, new ArrayList(), new ArrayList());
        }
        // Unset values are taken over from the previous state.
        return com.google.android.play.core.splitinstall.JsDoubleAbsolute.BloodCountryCervical(sessionId == null ? sessionState.IxbeVia() : sessionId.intValue(), status, errorCode, bytesDownloaded == null ? sessionState.TreeJumpedRectangular() : bytesDownloaded.longValue(), totalBytesToDownload == null ? sessionState.WeakProtectVertically() : totalBytesToDownload.longValue(), moduleNames == null ? sessionState.JsDoubleAbsolute() : moduleNames, languages == null ? sessionState.NodeSensorTransformed() : languages);
    }

    /**
     * The boxed and list parameters may be null to mean "keep the previous value". The two ints
     * cannot be null, so they always overwrite.
     */
    public NowLegacyContained(Integer sessionId, int status, int errorCode, Long bytesDownloaded, Long totalBytesToDownload, List moduleNames, List languages) {
        this.TreeJumpedRectangular_4 = sessionId;
        this.BloodCountryCervical = status;
        this.EastCommonInfinity = errorCode;
        this.StopTestingIterations = bytesDownloaded;
        this.NodeSensorTransformed = totalBytesToDownload;
        this.JsDoubleAbsolute_3 = moduleNames;
        this.AnonRebuildCurrently = languages;
    }
}
