/*
 * Each zza call builds a new RangeCursorsTomorrow from the context of the wrapped supplier.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.BrushBalanceLatitude;

/** Provides a {@link RangeCursorsTomorrow} for the supplied context. */
public final class DualWrittenRecently implements BrushBalanceLatitude {

    private final BrushBalanceLatitude TreeJumpedRectangular;

    public DualWrittenRecently(
            BrushBalanceLatitude contextSupplier) {
        this.TreeJumpedRectangular = contextSupplier;
    }

    @Override
    public final Object zza() {
        // The supplier must be a HooksRotorsCentimeter, or this cast throws ClassCastException;
        // its typed accessor avoids casting the Object that zza returns.
        Context context = ((HooksRotorsCentimeter) TreeJumpedRectangular).TreeJumpedRectangular();
        return new RangeCursorsTomorrow(context);
    }
}
