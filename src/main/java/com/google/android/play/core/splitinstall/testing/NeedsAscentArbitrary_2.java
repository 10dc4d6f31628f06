/*
 * Provider that builds a new TreeJumpedRectangular_2 on each zza() call from four other providers:
 * a context, a file, a SatAtomicTebibits_2 value and a FilmResolveBleeding_2 source.
 */
package com.google.android.play.core.splitinstall.testing;

import android.content.Context;

import com.google.android.play.core.internal.BrushBalanceLatitude_2;
import com.google.android.play.core.internal.FilmResolveBleeding_2;
import com.google.android.play.core.internal.NowEnablesAdjustment_2;
import com.google.android.play.core.splitinstall.DidPassiveAcceptable_2;
import com.google.android.play.core.splitinstall.SatAtomicTebibits_2;

import java.io.File;

public final class NeedsAscentArbitrary_2 implements BrushBalanceLatitude_2 {
    private final BrushBalanceLatitude_2 fileProvider;
    private final BrushBalanceLatitude_2 bleedingSource;
    private final BrushBalanceLatitude_2 contextProvider;
    private final BrushBalanceLatitude_2 tebibitsProvider;

    /**
     * The parameter order differs from the field order, so callers must pass the context provider
     * first and the bleeding source last.
     */
    public NeedsAscentArbitrary_2(BrushBalanceLatitude_2 contextProvider, BrushBalanceLatitude_2 fileProvider, BrushBalanceLatitude_2 tebibitsProvider, BrushBalanceLatitude_2 bleedingSource) {
        this.contextProvider = contextProvider;
        this.fileProvider = fileProvider;
        this.tebibitsProvider = tebibitsProvider;
        this.bleedingSource = bleedingSource;
    }

    @Override // com.google.android.play.core.internal.BrushBalanceLatitude_2
    public final Object zza() {
        // The context provider is cast to DidPassiveAcceptable_2 and read through its own method
        // rather than zza(), so any other provider type fails with ClassCastException.
        Context context2 = ((DidPassiveAcceptable_2) this.contextProvider).TreeJumpedRectangular();
        Object object2 = this.fileProvider.zza();
        SatAtomicTebibits_2 satAtomicTebibits2 = (SatAtomicTebibits_2) this.tebibitsProvider.zza();
        // The bleeding source provider is handed to NowEnablesAdjustment_2 rather than called
        // directly.
        FilmResolveBleeding_2 bledingSource = NowEnablesAdjustment_2.TreeJumpedRectangular(this.bleedingSource);
        // The file provider's result is cast to File only here, so a non-File result throws at
        // this point.
        return new TreeJumpedRectangular_2(context2, (File) object2, satAtomicTebibits2, bledingSource);
    }
}
