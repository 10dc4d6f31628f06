/*
 * Runnable that, when run, hands the value held by a SeedLingerCapabilities to
 * HooksRotorsCentimeter on a GamesAffineDecimeters.
 */
package com.google.android.play.core.assetpacks;

public final class AreCalciumCombination implements Runnable {

    public final GamesAffineDecimeters HoverSectionDictionaries;
    public final SeedLingerCapabilities ThickSquarePortraits;

    public AreCalciumCombination(GamesAffineDecimeters sectionServiceGetChunkBuffer,
                                 SeedLingerCapabilities getChunkBufferTask) {
        this.HoverSectionDictionaries = sectionServiceGetChunkBuffer;
        this.ThickSquarePortraits = getChunkBufferTask;
    }

    @Override
    public final void run() {
        // The field is read when run() executes, so a value set on the task after construction is
        // the one passed.
        this.HoverSectionDictionaries.HooksRotorsCentimeter(this.ThickSquarePortraits.TreeJumpedRectangular);
    }
}
