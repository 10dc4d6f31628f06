/*
 * Each zza call reads the context from the first supplier and asks the second supplier for its
 * value. It then builds a new MealArraysParticipants from both.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.BrushBalanceLatitude;

/** Provides a {@link MealArraysParticipants} for the supplied context. */
public final class EastSurfingDisables implements BrushBalanceLatitude {

    private final BrushBalanceLatitude TreeJumpedRectangular;
    private final BrushBalanceLatitude BloodCountryCervical;

    public EastSurfingDisables(
            BrushBalanceLatitude contextSupplier,
            BrushBalanceLatitude rangeProvider) {
        this.TreeJumpedRectangular = contextSupplier;
        this.BloodCountryCervical = rangeProvider;
    }

    @Override
    public final Object zza() {
        // The first supplier must be a HooksRotorsCentimeter for this cast to succeed.
        Context context = ((HooksRotorsCentimeter) TreeJumpedRectangular).TreeJumpedRectangular();
        Object installReceiver = BloodCountryCervical.zza();
        // The second supplier must yield a RangeCursorsTomorrow, as the DualWrittenRecently
        // provider does; anything else throws ClassCastException here.
        return new MealArraysParticipants(context, (RangeCursorsTomorrow) installReceiver);
    }
}
