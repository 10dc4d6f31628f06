/*
 * Provider that combines a TagsDefinedCoordinates from one provider with a FilmResolveBleeding
 * built around a second provider, and returns a new AssetSurfaceDispersion on each call.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.BrushBalanceLatitude;
import com.google.android.play.core.internal.FilmResolveBleeding;
import com.google.android.play.core.internal.NowEnablesAdjustment;

public final class ApplyLambdaResuming implements BrushBalanceLatitude {

    private final BrushBalanceLatitude TreeJumpedRectangular;
    private final BrushBalanceLatitude BloodCountryCervical;

    @Override
    public final Object zza() {
        // The first provider's value must be a TagsDefinedCoordinates, or the cast below throws
        // ClassCastException.
        Object coordinates = this.TreeJumpedRectangular.zza();
        // The second provider itself is passed, not its zza() result, so its value is not taken at
        // this point.
        FilmResolveBleeding lazyValue = NowEnablesAdjustment
                .TreeJumpedRectangular(this.BloodCountryCervical);
        return new AssetSurfaceDispersion((TagsDefinedCoordinates) coordinates, lazyValue);
    }

    public ApplyLambdaResuming(BrushBalanceLatitude brushBalanceLatitude,
                               BrushBalanceLatitude brushBalanceLatitude1) {
        this.TreeJumpedRectangular = brushBalanceLatitude;
        this.BloodCountryCervical = brushBalanceLatitude1;
    }
}
