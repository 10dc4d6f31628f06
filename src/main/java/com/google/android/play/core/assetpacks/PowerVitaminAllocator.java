/*
 * Provider that creates a new single-thread ExecutorService on each zza call, using the
 * AuDrawingStriation.HoverSectionDictionaries thread factory. It passes the executor to
 * FlipsFinnishReturning.TreeJumpedRectangular before returning it.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.BrushBalanceLatitude;
import com.google.android.play.core.internal.FlipsFinnishReturning;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PowerVitaminAllocator implements BrushBalanceLatitude {
    @Override
    public final Object zza() {
        ExecutorService executors = Executors.newSingleThreadExecutor(AuDrawingStriation.HoverSectionDictionaries);
        FlipsFinnishReturning.TreeJumpedRectangular(executors);
        return executors;
    }
}
