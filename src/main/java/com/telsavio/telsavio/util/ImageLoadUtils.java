/*
 * Loads a url into an image view through Glide, choosing plain center crop or the rounded
 * transform according to the radius.
 */
package com.telsavio.telsavio.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public class ImageLoadUtils {

    /**
     * Loads a picture from a url into the view, center-cropped with rounded corners.
     *
     * @param radiusDp corner radius in dp; 0 or less loads it without rounding
     * @param exceptLeftTop and the next three: corners left square
     */
    public static void loadImage(@NonNull Context context, @NonNull ImageView imageView, String url, int radiusDp,
                                 boolean exceptLeftTop, boolean exceptRightTop,
                                 boolean exceptLeftBottom, boolean exceptRightBottom) {
        // A radius of zero or less skips the transform, so the excepted-corner flags are ignored
        // on this path.
        if (radiusDp <= 0) {
            Glide.with(context).load(url).centerCrop().into(imageView);
            return;
        }
        // Dp becomes pixels by the screen density, rounded: 6 dp at density 2.625 gives 15.75, so
        // 16 pixels.
        RoundedTransform transform = new RoundedTransform(context,
                Math.round(radiusDp * context.getResources().getDisplayMetrics().density));
        transform.setExceptCorner(exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom);
        Glide.with(context).load(url).transform(transform).into(imageView);
    }
}
