/*
 * Deferred action: zza calls StopTestingIterations(packId, 5) on the held GamesAffineDecimeters
 * and returns null. The updater and pack id are fixed at construction.
 */
package com.google.android.play.core.assetpacks;

public final class PlaceCalciumCoalesced implements ButOperandEncipher {
    public final GamesAffineDecimeters TreeJumpedRectangular;
    public final int BloodCountryCervical;

    public PlaceCalciumCoalesced(GamesAffineDecimeters updater, int packId, int unused) {
        this.TreeJumpedRectangular = updater;
        this.BloodCountryCervical = packId;
    }

    @Override
    public final Object zza() {
        TreeJumpedRectangular.StopTestingIterations(this.BloodCountryCervical, 5);
        return null;
    }
}
