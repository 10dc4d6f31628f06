/*
 * Replaces a view's top padding with the status-bar inset in portrait and with 0 in landscape,
 * keeps the other three paddings and passes the insets on. The listener holds no state, so a
 * single shared instance serves every view.
 */
package com.i.scanner.utils;

import android.content.res.Configuration;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class TopPaddingInsetsListener implements OnApplyWindowInsetsListener {

    public static final TopPaddingInsetsListener INSTANCE = new TopPaddingInsetsListener();

    private TopPaddingInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        boolean landscape = view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        Insets insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars());


        // Landscape drops the top padding to 0, so any top padding set in the layout is
        // overwritten as well.
        int top = landscape ? 0 : insets.top;

        // Update the view's padding
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());

        return windowInsets;
    }
}
