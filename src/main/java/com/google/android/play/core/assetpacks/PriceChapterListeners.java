/*
 * Provider that builds a new AdSpanishBuddhist from the Context supplied by the held provider.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import com.google.android.play.core.internal.BrushBalanceLatitude;

public final class PriceChapterListeners implements BrushBalanceLatitude {
    private final BrushBalanceLatitude TreeJumpedRectangular;

    @Override
    public final Object zza() {
        // The cast requires the held provider to be a FiberObtainGymnastics; any other type makes
        // zza throw ClassCastException.
        Context context = ((FiberObtainGymnastics) this.TreeJumpedRectangular).TreeJumpedRectangular();
        return new AdSpanishBuddhist(context);
    }

    public PriceChapterListeners(BrushBalanceLatitude provider) {
        this.TreeJumpedRectangular = provider;
    }
}
