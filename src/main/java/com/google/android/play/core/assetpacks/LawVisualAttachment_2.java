/*
 * Supplies an AuntColorsSpeakers_2 built from seven providers each time zza is called. Five of the
 * providers are resolved to values and cast. The other two are passed on as FilmResolveBleeding_2
 * wrappers, made with NowEnablesAdjustment_2.TreeJumpedRectangular, instead of being resolved. In
 * IndexGuidedRacquetball, the first of these unresolved slots receives the WeakProtectVertically
 * placeholder.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.BrushBalanceLatitude_2;
import com.google.android.play.core.internal.FilmResolveBleeding_2;

public final class LawVisualAttachment_2 implements BrushBalanceLatitude_2 {
   private final BrushBalanceLatitude_2 TreeJumpedRectangular;
   private final BrushBalanceLatitude_2 BloodCountryCervical;
   private final BrushBalanceLatitude_2 EastCommonInfinity;
   private final BrushBalanceLatitude_2 StopTestingIterations;
   private final BrushBalanceLatitude_2 NodeSensorTransformed;
   private final BrushBalanceLatitude_2 JsDoubleAbsolute;
   private final BrushBalanceLatitude_2 AnonRebuildCurrently;

   @Override
   public final Object zza() {
      TagsDefinedCoordinates_2 tagsDefinedCoordinates = (TagsDefinedCoordinates_2)this.TreeJumpedRectangular.zza();
      // Wraps the provider instead of calling zza, so this slot may hold a placeholder that is not
      // yet filled in when the wrapper is made.
      FilmResolveBleeding_2 filmResolveBleeding = com.google.android.play.core.internal.NowEnablesAdjustment_2.TreeJumpedRectangular(this.BloodCountryCervical);
      GamesAffineDecimeters_2 gamesAffineDecimeters = (GamesAffineDecimeters_2)this.EastCommonInfinity.zza();
      FilmResolveBleeding_2 filmResolveBleeding2 = com.google.android.play.core.internal.NowEnablesAdjustment_2.TreeJumpedRectangular(this.StopTestingIterations);
      EvvaTix_2 evvaTix = (EvvaTix_2)this.NodeSensorTransformed.zza();
      com.google.android.play.core.common.EastCommonInfinity_2 eastCommonInfinity = (com.google.android.play.core.common.EastCommonInfinity_2)this.JsDoubleAbsolute.zza();
      DoesBoxingDevanagari_2 doesBoxingDevanagari = (DoesBoxingDevanagari_2)this.AnonRebuildCurrently.zza();
      return new AuntColorsSpeakers_2(tagsDefinedCoordinates, filmResolveBleeding, gamesAffineDecimeters, filmResolveBleeding2, evvaTix, eastCommonInfinity, doesBoxingDevanagari);
   }

   /**
    * Stores the providers without resolving them; the order of the parameters must match the order
    * in which zza passes them on.
    */
   public LawVisualAttachment_2(BrushBalanceLatitude_2 tagsProvider, BrushBalanceLatitude_2 providedBleedingProvider, BrushBalanceLatitude_2 gamesProvider, BrushBalanceLatitude_2 providedBleeding2Provider, BrushBalanceLatitude_2 filteringProvider, BrushBalanceLatitude_2 infinityProvider, BrushBalanceLatitude_2 devanagariProvider) {
      this.TreeJumpedRectangular = tagsProvider;
      this.BloodCountryCervical = providedBleedingProvider;
      this.EastCommonInfinity = gamesProvider;
      this.StopTestingIterations = providedBleeding2Provider;
      this.NodeSensorTransformed = filteringProvider;
      this.JsDoubleAbsolute = infinityProvider;
      this.AnonRebuildCurrently = devanagariProvider;
   }
}
