/*
 * Each zza call reads the context from its supplier, which must be a HooksRotorsCentimeter or the
 * cast fails. It returns a new AnonRebuildCurrently built from that context.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.BrushBalanceLatitude;

/** Provides an {@link AnonRebuildCurrently} for the supplied context. */
public final class IxbeVia implements BrushBalanceLatitude {

    private final BrushBalanceLatitude TreeJumpedRectangular;

    public IxbeVia(BrushBalanceLatitude contextSupplier) {
        this.TreeJumpedRectangular = contextSupplier;
    }

    @Override
    public final Object zza() {
        Context context = ((HooksRotorsCentimeter) TreeJumpedRectangular).TreeJumpedRectangular();
        return new AnonRebuildCurrently(context);
    }
}
