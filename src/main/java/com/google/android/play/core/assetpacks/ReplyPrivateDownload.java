/*
 * Provider that builds a new GamesAffineDecimeters on each zza call from four held providers. The
 * settings and registry providers are resolved immediately through zza and cast to
 * TagsDefinedCoordinates and EvvaTix. The extractor and listener providers are passed on as the
 * FilmResolveBleeding values that NowEnablesAdjustment.TreeJumpedRectangular derives from them.
 * Constructor argument order matches the GamesAffineDecimeters constructor order.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.BrushBalanceLatitude;
import com.google.android.play.core.internal.FilmResolveBleeding;
import com.google.android.play.core.internal.NowEnablesAdjustment;

public final class ReplyPrivateDownload implements BrushBalanceLatitude {
    private final BrushBalanceLatitude TreeJumpedRectangular;
    private final BrushBalanceLatitude BloodCountryCervical;
    private final BrushBalanceLatitude EastCommonInfinity;
    private final BrushBalanceLatitude StopTestingIterations;

    @Override
    public final Object zza() {
        // The casts throw ClassCastException if a provider supplies a different type.
        Object settings = this.TreeJumpedRectangular.zza();
        FilmResolveBleeding extractor = NowEnablesAdjustment.TreeJumpedRectangular(this.BloodCountryCervical);
        Object registry = this.EastCommonInfinity.zza();
        FilmResolveBleeding listener = NowEnablesAdjustment.TreeJumpedRectangular(this.StopTestingIterations);
        return new GamesAffineDecimeters((TagsDefinedCoordinates) settings, extractor, (EvvaTix) registry, listener);
    }

    public ReplyPrivateDownload(BrushBalanceLatitude settingsProvider, BrushBalanceLatitude extractorProvider, BrushBalanceLatitude registryProvider, BrushBalanceLatitude listenerProvider) {
        this.TreeJumpedRectangular = settingsProvider;
        this.BloodCountryCervical = extractorProvider;
        this.EastCommonInfinity = registryProvider;
        this.StopTestingIterations = listenerProvider;
    }
}
