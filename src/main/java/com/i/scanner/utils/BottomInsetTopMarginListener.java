/*
 * Keeps a view's top margin equal to the bottom system-bar or display-cutout inset plus a fixed
 * offset, and recomputes it on every insets dispatch. The insets are returned unchanged, so
 * children still receive them.
 */
package com.i.scanner.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BottomInsetTopMarginListener implements OnApplyWindowInsetsListener {

    public final int offset;

    public BottomInsetTopMarginListener(int offset) {
        this.offset = offset;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.systemBars());

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if (layoutParams instanceof ViewGroup.MarginLayoutParams){
            int bottom = insets.bottom;
            // The margin is assigned, not added to, so repeated dispatches do not pile up. With an
            // inset of 48 px, a navigation bar of 48 px and an offset of 16, topMargin becomes 64.
            // An inset taller than the bar leaves the margin as it was.
            if (bottom<=ViewUtils.getNavigationBarHeight(view.getContext())) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = bottom + offset;
            }
        }

        return windowInsets;
    }
}
