/*
 * Builds a graph of providers from a NowLegacyContained argument and exposes two results: an
 * EastCommonInfinity and a File. The constructor creates each BrushBalanceLatitude in dependency
 * order, because later providers take earlier ones as inputs. Most are wrapped by
 * NowEnablesAdjustment.BloodCountryCervical. BloodCountryCervical and ModesFailureAssociated are
 * used unwrapped. zza reads the final DidPassiveAcceptable provider, and zzb reads IxbeVia.
 * Neither method builds anything.
 */
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.internal.BrushBalanceLatitude;
import com.google.android.play.core.internal.NowEnablesAdjustment;

import java.io.File;

public final class GreatIssuerMisspelled implements CleanSubsetGigabits {
    private final GreatIssuerMisspelled TreeJumpedRectangular = this;
    private final BrushBalanceLatitude BloodCountryCervical;
    private final BrushBalanceLatitude EastCommonInfinity;
    private final BrushBalanceLatitude StopTestingIterations;
    private final BrushBalanceLatitude NodeSensorTransformed;
    private final BrushBalanceLatitude JsDoubleAbsolute;
    private final BrushBalanceLatitude AnonRebuildCurrently;
    private final BrushBalanceLatitude IxbeVia;
    private final BrushBalanceLatitude ModesFailureAssociated;
    private final BrushBalanceLatitude WeakProtectVertically;
    private final BrushBalanceLatitude NowLegacyContained;
    private final BrushBalanceLatitude DidPassiveAcceptable;

    /**
     * Each constructor call below takes providers stored on earlier lines, so these statements
     * depend on their order.
     */
    GreatIssuerMisspelled(NowLegacyContained nowLegacyContained, FarMessageEquality farMessageEquality) {
        // This unwrapped provider feeds five others: EastCommonInfinity, NodeSensorTransformed,
        // JsDoubleAbsolute, IxbeVia and the testing provider.
        this.BloodCountryCervical = new DidPassiveAcceptable(nowLegacyContained);
        this.EastCommonInfinity = NowEnablesAdjustment.BloodCountryCervical(new PenRatingForbidden(this.BloodCountryCervical));
        this.StopTestingIterations = NowEnablesAdjustment.BloodCountryCervical(new EndPolishNecessary(nowLegacyContained));
        this.NodeSensorTransformed = NowEnablesAdjustment.BloodCountryCervical(new HoverSectionDictionaries(this.BloodCountryCervical));
        this.JsDoubleAbsolute = NowEnablesAdjustment.BloodCountryCervical(new AztecUnifiedDescendents(this.BloodCountryCervical));
        // Combines four providers built above; ViewMailingAnchored later receives it as its first
        // input.
        this.AnonRebuildCurrently = NowEnablesAdjustment.BloodCountryCervical(new WeakProtectVertically(this.EastCommonInfinity, this.StopTestingIterations, this.NodeSensorTransformed, this.JsDoubleAbsolute));
        this.IxbeVia = NowEnablesAdjustment.BloodCountryCervical(new HooksRotorsCentimeter(this.BloodCountryCervical));
        this.ModesFailureAssociated = new PairLinkingKilobytes(this.IxbeVia);
        // IxbeVia is shared here, directly and through ModesFailureAssociated, and
        // zzb also returns its value.
        this.WeakProtectVertically = NowEnablesAdjustment.BloodCountryCervical(new com.google.android.play.core.splitinstall.testing.NeedsAscentArbitrary(this.BloodCountryCervical, this.IxbeVia, this.NodeSensorTransformed, this.ModesFailureAssociated));
        this.NowLegacyContained = NowEnablesAdjustment.BloodCountryCervical(new ViewMailingAnchored(this.AnonRebuildCurrently, this.WeakProtectVertically, this.IxbeVia));
        // Pairs the raw constructor argument with the assembled NowLegacyContained provider; zza
        // returns the value of this provider.
        this.DidPassiveAcceptable = NowEnablesAdjustment.BloodCountryCervical(new EndsNumbersRational(nowLegacyContained, this.NowLegacyContained));
    }

    @Override // com.google.android.play.core.splitinstall.CleanSubsetGigabits
    public final EastCommonInfinity zza() {
        // The cast is checked only at run time; a provider yielding another type throws
        // ClassCastException.
        return (EastCommonInfinity) this.DidPassiveAcceptable.zza();
    }

    @Override // com.google.android.play.core.splitinstall.CleanSubsetGigabits
    public final File zzb() {
        // The same provider also feeds the testing and ViewMailingAnchored providers, so zzb's
        // File is the one they receive.
        return (File) this.IxbeVia.zza();
    }
}
