/*
 * Provider that builds a new TagsDefinedCoordinates on each zza call from a Context and an
 * AdSpanishBuddhist taken from two other providers.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import com.google.android.play.core.internal.BrushBalanceLatitude;

public final class AlphaSlashesUploaded implements BrushBalanceLatitude {

    private final BrushBalanceLatitude TreeJumpedRectangular;
    private final BrushBalanceLatitude BloodCountryCervical;

    @Override
    public final Object zza() {
        // The first provider must be a FiberObtainGymnastics; any other type throws
        // ClassCastException here.
        Context context = ((FiberObtainGymnastics) this.TreeJumpedRectangular)
                .TreeJumpedRectangular();
        Object versionCache = this.BloodCountryCervical.zza();
        // The second provider's value must be an AdSpanishBuddhist, or this cast throws.
        return new TagsDefinedCoordinates(context, (AdSpanishBuddhist) versionCache);
    }

    public AlphaSlashesUploaded(BrushBalanceLatitude brushBalanceLatitude,
                                BrushBalanceLatitude brushBalanceLatitude1) {
        this.TreeJumpedRectangular = brushBalanceLatitude;
        this.BloodCountryCervical = brushBalanceLatitude1;
    }
}
