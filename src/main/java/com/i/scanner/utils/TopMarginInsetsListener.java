/*
 * Sets a view's top margin on each insets dispatch: the status-bar inset plus a fixed offset in
 * portrait, or the offset alone in landscape. The insets are returned unchanged.
 */
package com.i.scanner.utils;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class TopMarginInsetsListener implements OnApplyWindowInsetsListener {

    public final int offset;

    public TopMarginInsetsListener(int offset) {
        this.offset = offset;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        boolean landscape = view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        Insets insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars());

        int top = landscape ? 0 : insets.top;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // The offset is captured once, so assigning rather than adding keeps repeated dispatches
        // stable; an offset of 16 and an inset of 63 give 79 every time. Views without margin
        // layout params are left alone.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams){
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = top + offset;
        }
        return windowInsets;
    }
}
