/*
 * Provider that creates a new single-thread executor on each zza call.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.BrushBalanceLatitude_2;
import com.google.android.play.core.internal.FlipsFinnishReturning_2;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements BrushBalanceLatitude_2 {
  public final Object zza() {
    // Threads come from the factory in AuDrawingStriation_2.DoneParsecsStroking, and the executor
    // is handed to FlipsFinnishReturning_2.TreeJumpedRectangular before it is returned.
    ExecutorService executor = Executors.newSingleThreadExecutor(AuDrawingStriation_2.DoneParsecsStroking);
    FlipsFinnishReturning_2.TreeJumpedRectangular(executor);
    return executor;
  }
}
