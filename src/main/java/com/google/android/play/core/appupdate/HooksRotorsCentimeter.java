/*
 * Both methods take the holder's context and pass it to
 * FlipsFinnishReturning.TreeJumpedRectangular before returning it. zza returns the context as an
 * Object to fit the supplier interface. The typed accessor lets the other providers, which cast
 * their supplier to this class, get a Context directly.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.BrushBalanceLatitude;
import com.google.android.play.core.internal.FlipsFinnishReturning;

/** Supplies the context held by a {@link DidPassiveAcceptable}. */
public final class HooksRotorsCentimeter implements BrushBalanceLatitude {

    private final DidPassiveAcceptable TreeJumpedRectangular;

    public HooksRotorsCentimeter(DidPassiveAcceptable contextHolder) {
        this.TreeJumpedRectangular = contextHolder;
    }

    @Override
    public final Object zza() {
        Context context = TreeJumpedRectangular.TreeJumpedRectangular();
        FlipsFinnishReturning.TreeJumpedRectangular(context);
        return context;
    }

    public final Context TreeJumpedRectangular() {
        Context context = TreeJumpedRectangular.TreeJumpedRectangular();
        FlipsFinnishReturning.TreeJumpedRectangular(context);
        return context;
    }

}
