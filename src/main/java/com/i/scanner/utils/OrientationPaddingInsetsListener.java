/*
 * Pads a view for the system bars according to orientation. In portrait the top padding follows
 * the status-bar inset and the left padding is 0; in landscape the top is 0 and the left follows
 * the left inset. The right padding is kept.
 */
package com.i.scanner.utils;

import android.content.res.Configuration;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class OrientationPaddingInsetsListener implements OnApplyWindowInsetsListener {

    public static final OrientationPaddingInsetsListener INSTANCE = new OrientationPaddingInsetsListener();

    private OrientationPaddingInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        boolean landscape = view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        Insets insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars());

        int top = landscape ? 0 : insets.top;
        // The bottom padding takes the bottom inset only when it is no taller than the navigation
        // bar height; otherwise it becomes 0.
        int bottom = insets.bottom <= ViewUtils.getNavigationBarHeight(view.getContext())?insets.bottom:0;

        view.setPadding(landscape ? insets.left : 0, top, view.getPaddingRight(), bottom);

        return windowInsets;
    }
}
