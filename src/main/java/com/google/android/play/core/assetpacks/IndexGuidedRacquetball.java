/*
 * Builds the asset-pack object graph once, in the constructor, as a set of providers that each
 * take the providers they need, so that the order of the assignments follows the dependencies. Two
 * placeholder providers are created empty and filled in later to close dependency cycles. The
 * constructor only wires providers together and never asks any of them for a value. Values are
 * produced later, through the two public methods: one sets a field on an
 * AssetPackExtractionService from AvBuffersInaccessible, and the other returns the value of
 * FootGreaterTranslation. All of the providers share the upstream provider instances that are held
 * in these fields.
 */
package com.google.android.play.core.assetpacks;

public final class IndexGuidedRacquetball implements AnonRebuildCurrently_2 {
   private final IndexGuidedRacquetball TreeJumpedRectangular = this;
   /**
    * Root provider, built directly from the constructor argument; most providers below depend on
    * it, directly or through StopTestingIterations.
    */
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 BloodCountryCervical;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 EastCommonInfinity;
   /**
    * Built from the root provider and EastCommonInfinity, and passed to most providers that are
    * built later.
    */
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 StopTestingIterations;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 NodeSensorTransformed;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 JsDoubleAbsolute;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 AnonRebuildCurrently;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 IxbeVia;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 ModesFailureAssociated;
   /**
    * Placeholder that many providers receive before its own target exists; it is filled in only
    * near the end of the constructor.
    */
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 WeakProtectVertically;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 NowLegacyContained;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 DidPassiveAcceptable;
   /**
    * Second placeholder; like WeakProtectVertically, it is handed out before it is filled in.
    */
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 PairLinkingKilobytes;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 HooksRotorsCentimeter;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 EndPolishNecessary;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 EndsNumbersRational;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 AdoptAscentDownloaded;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 TrashMattingFlatness;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 RugbyVisitsDistributing;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 NeedsAscentArbitrary;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 MealArraysParticipants;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 EastSurfingDisables;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 RangeCursorsTomorrow;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 DualWrittenRecently;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 NamesDeviceNormalize;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 WantsHoldingClassifier;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 CertsSlidingMenstrual;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 FootGreaterTranslation;
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 BasicMutableCoercing;
   /**
    * Read by the extraction-service injection method; it sits at the end of a chain through
    * CertsSlidingMenstrual.
    */
   private final com.google.android.play.core.internal.BrushBalanceLatitude_2 AvBuffersInaccessible;

   /**
    * Every provider is passed only fields assigned above it, apart from the two placeholders, so
    * moving a line up past one of its inputs would hand over an unassigned field.
    */
   IndexGuidedRacquetball(StartQuarterCompared_2 startQuarterCompared, final HelpPacketsProhibited helpPacketsProhibited) {
      // Unlike most providers here, the root and the two placeholders are not passed through
      // NowEnablesAdjustment_2.BloodCountryCervical.
      this.BloodCountryCervical = new FiberObtainGymnastics_2(startQuarterCompared);
      this.EastCommonInfinity = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new PriceChapterListeners_2(this.BloodCountryCervical));
      this.StopTestingIterations = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new AlphaSlashesUploaded_2(this.BloodCountryCervical, this.EastCommonInfinity));
      this.NodeSensorTransformed = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(ModesMemoryFragments_2.TreeJumpedRectangular());
      this.JsDoubleAbsolute = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(com.google.android.play.core.common.NodeSensorTransformed_2.TreeJumpedRectangular());
      this.AnonRebuildCurrently = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new OccurPrivateDistortion_2(this.StopTestingIterations, this.EastCommonInfinity, this.JsDoubleAbsolute));
      this.IxbeVia = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new BuyPictureRecognized_2(this.BloodCountryCervical, this.NodeSensorTransformed, this.AnonRebuildCurrently));
      this.ModesFailureAssociated = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new HailContentRetained_2(this.BloodCountryCervical));
      // Created empty because its target, IcyOriginElevation_2, needs NamesDeviceNormalize, which
      // in turn depends on providers that already take this placeholder.
      this.WeakProtectVertically = new com.google.android.play.core.internal.DraftTriggerThroughput_2();
      this.NowLegacyContained = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(IxviRio_2.TreeJumpedRectangular());
      this.DidPassiveAcceptable = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new ReplyPrivateDownload_2(this.StopTestingIterations, this.WeakProtectVertically, this.NodeSensorTransformed, this.NowLegacyContained));
      // Its target, DropAllowedProviding_2, needs EastSurfingDisables, which is built from
      // HooksRotorsCentimeter, and HooksRotorsCentimeter already takes this placeholder; that
      // closes a cycle.
      this.PairLinkingKilobytes = new com.google.android.play.core.internal.DraftTriggerThroughput_2();
      this.HooksRotorsCentimeter = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new NowEnablesAdjustment_2(this.StopTestingIterations, this.WeakProtectVertically, this.PairLinkingKilobytes, this.NodeSensorTransformed, this.AnonRebuildCurrently));
      this.EndPolishNecessary = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new EmAdjustsSelected_2(this.StopTestingIterations));
      this.EndsNumbersRational = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new TvLittleSegmented_2(this.StopTestingIterations));
      this.AdoptAscentDownloaded = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new LawVisualAttachment_2(this.StopTestingIterations, this.WeakProtectVertically, this.DidPassiveAcceptable, this.NowLegacyContained, this.NodeSensorTransformed, this.JsDoubleAbsolute, this.AnonRebuildCurrently));
      this.TrashMattingFlatness = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new ApplyLambdaResuming_2(this.StopTestingIterations, this.WeakProtectVertically));
      this.RugbyVisitsDistributing = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new NamesDitherDisappearing_2(this.StopTestingIterations, this.WeakProtectVertically, this.DidPassiveAcceptable, this.NowLegacyContained, this.NodeSensorTransformed));
      this.NeedsAscentArbitrary = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new PingSyncedLocalized_2(this.WeakProtectVertically));
      this.MealArraysParticipants = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new CycleCallingGibibytes_2(this.DidPassiveAcceptable, this.StopTestingIterations, this.NeedsAscentArbitrary, this.JsDoubleAbsolute));
      // Combines nine providers, all assigned above; it must exist before PairLinkingKilobytes can
      // be filled in.
      this.EastSurfingDisables = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new ListsWienerMillivolts_2(this.DidPassiveAcceptable, this.WeakProtectVertically, this.HooksRotorsCentimeter, this.EndPolishNecessary, this.EndsNumbersRational, this.AdoptAscentDownloaded, this.TrashMattingFlatness, this.RugbyVisitsDistributing, this.MealArraysParticipants));
      this.RangeCursorsTomorrow = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(HoverSectionDictionaries_2.TreeJumpedRectangular());
      this.DualWrittenRecently = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(GameUnwrapGranting_2.TreeJumpedRectangular());
      // The placeholder providers created above are filled in once their targets are built.
      com.google.android.play.core.internal.DraftTriggerThroughput_2.TreeJumpedRectangular(this.PairLinkingKilobytes, com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new DropAllowedProviding_2(this.BloodCountryCervical, this.DidPassiveAcceptable, this.EastSurfingDisables, this.WeakProtectVertically, this.NodeSensorTransformed, this.RangeCursorsTomorrow, this.NowLegacyContained, this.DualWrittenRecently, this.AnonRebuildCurrently)));
      // Takes PairLinkingKilobytes, which is filled in by now, and is itself needed by the target
      // of WeakProtectVertically, so this line must stay between the two fill-in calls.
      this.NamesDeviceNormalize = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new SaveRecordsRevocation_2(this.ModesFailureAssociated, this.PairLinkingKilobytes, this.NodeSensorTransformed, this.BloodCountryCervical, this.EastCommonInfinity, this.NowLegacyContained, this.AnonRebuildCurrently));
      // Closes the cycle IcyOriginElevation_2 → NamesDeviceNormalize → PairLinkingKilobytes →
      // DropAllowedProviding_2 → WeakProtectVertically.
      com.google.android.play.core.internal.DraftTriggerThroughput_2.TreeJumpedRectangular(this.WeakProtectVertically, com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new IcyOriginElevation_2(this.BloodCountryCervical, this.IxbeVia, this.NamesDeviceNormalize)));
      this.WantsHoldingClassifier = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new com.google.android.play.core.splitinstall.HoverSectionDictionaries_2(this.BloodCountryCervical));
      // Feeds both FootGreaterTranslation and AvBuffersInaccessible, the two providers that the
      // public methods read.
      this.CertsSlidingMenstrual = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new TorvoRo_2(this.StopTestingIterations, this.WeakProtectVertically, this.PairLinkingKilobytes, this.WantsHoldingClassifier, this.DidPassiveAcceptable, this.NodeSensorTransformed, this.RangeCursorsTomorrow, this.NowLegacyContained, this.JsDoubleAbsolute, this.AnonRebuildCurrently));
      this.FootGreaterTranslation = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new BralaDex_2(this.CertsSlidingMenstrual, this.BloodCountryCervical));
      this.BasicMutableCoercing = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new SpeedUplinkMebibytes_2(this.BloodCountryCervical));
      this.AvBuffersInaccessible = com.google.android.play.core.internal.NowEnablesAdjustment_2.BloodCountryCervical(new DoneParsecsStroking_2(this.BloodCountryCervical, this.StopTestingIterations, this.CertsSlidingMenstrual, this.BasicMutableCoercing));
   }

   @Override
   public final void TreeJumpedRectangular(AssetPackExtractionService assetPackExtractionService) {
      // Injects by direct field assignment; the provider's result is cast, so a value of another
      // type would fail at run time with a ClassCastException.
      assetPackExtractionService.DoneParsecsStroking = (LaterAdaptorNewsstand_2)this.AvBuffersInaccessible.zza();
   }

   @Override
   public final EastCommonInfinity_2 zza() {
      // Returns whatever FootGreaterTranslation yields, cast to EastCommonInfinity_2.
      return (EastCommonInfinity_2)this.FootGreaterTranslation.zza();
   }
}
