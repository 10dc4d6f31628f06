/*
 * Pads the bottom of a view by the bottom system-bar or cutout inset, keeps its other paddings and
 * passes the insets on untouched. The listener holds no state, so one shared instance serves every
 * view.
 */
package com.i.scanner.utils;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BottomPaddingInsetsListener implements OnApplyWindowInsetsListener {

    public static final BottomPaddingInsetsListener INSTANCE = new BottomPaddingInsetsListener();

    private BottomPaddingInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.displayCutout() |WindowInsetsCompat.Type.systemBars());

        // An inset taller than the navigation bar height leaves the previous bottom padding in
        // place. An inset of 0 clears the bottom padding.
        int bottom = insets.bottom;

        // Update the view's padding
        if (bottom <= ViewUtils.getNavigationBarHeight(view.getContext()))
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);

        return windowInsets;
    }
}
