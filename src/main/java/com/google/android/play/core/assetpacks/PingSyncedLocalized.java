/*
 * Provider whose zza builds a new CleanSubsetGigabits on every call. It passes in the
 * FilmResolveBleeding that NowEnablesAdjustment.TreeJumpedRectangular derives from the held
 * provider, instead of calling that provider's zza directly.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.BrushBalanceLatitude;
import com.google.android.play.core.internal.FilmResolveBleeding;
import com.google.android.play.core.internal.NowEnablesAdjustment;

public final class PingSyncedLocalized implements BrushBalanceLatitude {
    private final BrushBalanceLatitude TreeJumpedRectangular;

    @Override
    public final Object zza() {
        FilmResolveBleeding lazy = NowEnablesAdjustment.TreeJumpedRectangular(this.TreeJumpedRectangular);
        return new CleanSubsetGigabits(lazy);
    }

    public PingSyncedLocalized(BrushBalanceLatitude provider) {
        this.TreeJumpedRectangular = provider;
    }
}
