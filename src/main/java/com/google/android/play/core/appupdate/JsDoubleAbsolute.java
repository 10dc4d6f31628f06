/*
 * Builds a fixed graph of suppliers from one context holder. A context supplier comes first, then
 * providers for RangeCursorsTomorrow, MealArraysParticipants and AnonRebuildCurrently, which
 * NowLegacyContained combines and PairLinkingKilobytes wraps. Every provider except the first
 * passes through NowEnablesAdjustment.BloodCountryCervical, and TreeJumpedRectangular() asks the
 * top provider for the client.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.internal.BrushBalanceLatitude;
import com.google.android.play.core.internal.NowEnablesAdjustment;

/** Wires the providers that create a {@link BloodCountryCervical}. */
public final class JsDoubleAbsolute {

    private final BrushBalanceLatitude BloodCountryCervical;

    private final BrushBalanceLatitude EastCommonInfinity;

    private final BrushBalanceLatitude StopTestingIterations;

    private final BrushBalanceLatitude NodeSensorTransformed;

    private final BrushBalanceLatitude JsDoubleAbsolute;

    private final BrushBalanceLatitude AnonRebuildCurrently;

    private final JsDoubleAbsolute TreeJumpedRectangular = this;

    JsDoubleAbsolute(DidPassiveAcceptable contextHolder, AvBuffersInaccessible unused) {
        // Kept as a plain HooksRotorsCentimeter because DualWrittenRecently, EastSurfingDisables
        // and IxbeVia cast their supplier to that class.
        this.BloodCountryCervical = new HooksRotorsCentimeter(contextHolder);
        // Each provider takes fields assigned above it, so these assignments must stay in this
        // order.
        this.EastCommonInfinity =
                NowEnablesAdjustment.BloodCountryCervical(new DualWrittenRecently(BloodCountryCervical));
        this.StopTestingIterations =
                NowEnablesAdjustment.BloodCountryCervical(
                        new EastSurfingDisables(BloodCountryCervical, EastCommonInfinity));
        this.NodeSensorTransformed =
                NowEnablesAdjustment.BloodCountryCervical(new IxbeVia(BloodCountryCervical));
        this.JsDoubleAbsolute =
                NowEnablesAdjustment.BloodCountryCervical(
                        new NowLegacyContained(StopTestingIterations, NodeSensorTransformed, BloodCountryCervical));
        this.AnonRebuildCurrently = NowEnablesAdjustment.BloodCountryCervical(new PairLinkingKilobytes(JsDoubleAbsolute));
    }

    public final BloodCountryCervical TreeJumpedRectangular() {
        // The cast relies on the PairLinkingKilobytes provider yielding a BloodCountryCervical.
        return (BloodCountryCervical) AnonRebuildCurrently.zza();
    }
}
