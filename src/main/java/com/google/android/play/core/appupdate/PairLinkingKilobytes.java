/*
 * Provider that takes the manager from another provider, passes it to
 * FlipsFinnishReturning.TreeJumpedRectangular, and returns that same instance.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.internal.BrushBalanceLatitude;
import com.google.android.play.core.internal.FlipsFinnishReturning;

public final class PairLinkingKilobytes implements BrushBalanceLatitude {
    private final BrushBalanceLatitude TreeJumpedRectangular;

    @Override
    public final Object zza() {
        // The wrapped provider must yield a WeakProtectVertically, or the cast throws.
        WeakProtectVertically manager = (WeakProtectVertically) this.TreeJumpedRectangular.zza();
        FlipsFinnishReturning.TreeJumpedRectangular(manager);
        return manager;
    }

    public PairLinkingKilobytes(BrushBalanceLatitude managerProvider) {
        this.TreeJumpedRectangular = managerProvider;
    }
}
