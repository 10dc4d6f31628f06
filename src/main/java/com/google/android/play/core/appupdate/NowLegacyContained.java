/*
 * Provider that assembles the manager. On every zza call it reads the service and the listener
 * registry from their providers, reads the Context, and constructs a new WeakProtectVertically
 * from the three.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.BrushBalanceLatitude;

public final class NowLegacyContained implements BrushBalanceLatitude {
    private final BrushBalanceLatitude TreeJumpedRectangular;
    private final BrushBalanceLatitude BloodCountryCervical;
    private final BrushBalanceLatitude EastCommonInfinity;

    @Override
    public final Object zza() {
        Object service = this.TreeJumpedRectangular.zza();
        // The registry provider must yield an AnonRebuildCurrently, or this cast throws
        // ClassCastException.
        AnonRebuildCurrently listenerRegistry = (AnonRebuildCurrently) this.BloodCountryCervical.zza();
        // The Context is read through a cast to HooksRotorsCentimeter rather than through zza, so
        // the third provider must be of that type.
        Context context = ((HooksRotorsCentimeter) this.EastCommonInfinity).TreeJumpedRectangular();
        return new WeakProtectVertically((MealArraysParticipants) service, listenerRegistry, context);
    }

    public NowLegacyContained(BrushBalanceLatitude serviceProvider, BrushBalanceLatitude listenerRegistryProvider, BrushBalanceLatitude contextProvider) {
        this.TreeJumpedRectangular = serviceProvider;
        this.BloodCountryCervical = listenerRegistryProvider;
        this.EastCommonInfinity = contextProvider;
    }
}
