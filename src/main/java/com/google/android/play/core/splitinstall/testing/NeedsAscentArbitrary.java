/*
 * Factory that builds a new TreeJumpedRectangular on each zza call from four injected providers,
 * which supply a Context, a File, a SatAtomicTebibits and a FilmResolveBleeding.
 */
package com.google.android.play.core.splitinstall.testing;

import android.content.Context;

import com.google.android.play.core.internal.BrushBalanceLatitude;
import com.google.android.play.core.internal.FilmResolveBleeding;
import com.google.android.play.core.internal.NowEnablesAdjustment;
import com.google.android.play.core.splitinstall.SatAtomicTebibits;

import java.io.File;

/** Provider that creates a {@link TreeJumpedRectangular} from its dependencies. */
public final class NeedsAscentArbitrary
    implements BrushBalanceLatitude {

  private final BrushBalanceLatitude
      contextProvider;
  private final BrushBalanceLatitude fileProvider;
  private final BrushBalanceLatitude
      tebibitsProvider;
  private final BrushBalanceLatitude
      bleedingProvider;

  public NeedsAscentArbitrary(
      BrushBalanceLatitude contextProvider,
      BrushBalanceLatitude fileProvider,
      BrushBalanceLatitude tebibitsProvider,
      BrushBalanceLatitude bleedingProvider) {
    this.contextProvider = contextProvider;
    this.fileProvider = fileProvider;
    this.tebibitsProvider = tebibitsProvider;
    this.bleedingProvider = bleedingProvider;
  }

  @Override
  public final Object zza() {
    // The context provider is cast to the splitinstall DidPassiveAcceptable and read through
    // TreeJumpedRectangular() rather than zza(), so any other provider type throws
    // ClassCastException.
    Context context = ((com.google.android.play.core.splitinstall.DidPassiveAcceptable) contextProvider)
        .TreeJumpedRectangular();
    File file = (File) fileProvider.zza();
    SatAtomicTebibits tebibits = (SatAtomicTebibits) tebibitsProvider.zza();
    // The bleeding provider is not called here; it is handed to
    // NowEnablesAdjustment.TreeJumpedRectangular, which returns the FilmResolveBleeding.
    FilmResolveBleeding bleeding = NowEnablesAdjustment.TreeJumpedRectangular(
        bleedingProvider);

    // Nothing is cached, so each call produces a separate manager.
    return new TreeJumpedRectangular(context, file, tebibits, bleeding);
  }
}
