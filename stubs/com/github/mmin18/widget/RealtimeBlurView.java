// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview, not served by Maven Central):
// a view over the content behind it. The real view blurs that content live and tints it with its
// overlay colour; here it draws the overlay colour only (no blur), which keeps text on it readable.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    /** The library's default overlay: white at 67 %. */
    private static final int DEFAULT_OVERLAY = 0xAAFFFFFF;

    private int overlayColor = DEFAULT_OVERLAY;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Only the overlay colour is read in this stub; the library also reads its other
                // attributes, such as the blur radius and downsample factor.
                if ("realtimeOverlayColor".equals(attrs.getAttributeName(i))) {
                    String value = attrs.getAttributeValue(i);
                    try {
                        overlayColor = android.graphics.Color.parseColor(value);
                    } catch (IllegalArgumentException e) {
                        // a resource reference: keep the default
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
