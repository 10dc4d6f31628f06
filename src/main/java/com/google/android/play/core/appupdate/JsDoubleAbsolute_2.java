/*
 * Wires the update-manager graph once, at construction: a root context provider, then providers
 * built on it, each after those it depends on. Every provider but the root is wrapped by the same
 * helper before being stored. The getter asks the last provider for its object and casts it to the
 * update manager interface.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.internal.BrushBalanceLatitude_2;
import com.google.android.play.core.internal.NowEnablesAdjustment_2;

/** Wires the providers that build the update manager. */
public final class JsDoubleAbsolute_2 {

  private final JsDoubleAbsolute_2 TreeJumpedRectangular = this;
  private final BrushBalanceLatitude_2 BloodCountryCervical;
  private final BrushBalanceLatitude_2 EastCommonInfinity;
  private final BrushBalanceLatitude_2 StopTestingIterations;
  private final BrushBalanceLatitude_2 NodeSensorTransformed;
  private final BrushBalanceLatitude_2 JsDoubleAbsolute;
  private final BrushBalanceLatitude_2 AnonRebuildCurrently;

  JsDoubleAbsolute_2(DidPassiveAcceptable_2 contextModule, AvBuffersInaccessible_2 marker) {
    // Order matters: each later field reads earlier ones, so moving a line above its dependencies
    // would hand null to a provider. The root context provider is the one stored unwrapped.
    this.BloodCountryCervical = new HooksRotorsCentimeter_2(contextModule);
    this.EastCommonInfinity = NowEnablesAdjustment_2
        .BloodCountryCervical(new DualWrittenRecently_2(this.BloodCountryCervical));
    this.StopTestingIterations = NowEnablesAdjustment_2
        .BloodCountryCervical(new EastSurfingDisables_2(this.BloodCountryCervical, this.EastCommonInfinity));
    this.NodeSensorTransformed = NowEnablesAdjustment_2
        .BloodCountryCervical(new IxbeVia_2(this.BloodCountryCervical));
    this.JsDoubleAbsolute = NowEnablesAdjustment_2
        .BloodCountryCervical(new NowLegacyContained_2(this.StopTestingIterations, this.NodeSensorTransformed,
            this.BloodCountryCervical));
    this.AnonRebuildCurrently = NowEnablesAdjustment_2
        .BloodCountryCervical(new PairLinkingKilobytes_2(this.JsDoubleAbsolute));
  }

  /**
   * Each call goes through the last provider's zza and casts its result, so that provider must
   * yield a BloodCountryCervical_2.
   */
  public final BloodCountryCervical_2 TreeJumpedRectangular() {
    return (BloodCountryCervical_2) this.AnonRebuildCurrently.zza();
  }
}
