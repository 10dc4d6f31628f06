package com.i.scanner.baseui.bottomnavigation.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Display utils
 */
public class DisplayUtils {
    //default color used when values not set
    public static final int DEFAULT_VALUE = 0;

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private DisplayUtils() {
    }

    /**
     * @param context       context
     * @param androidAttrId id
     * @return color
     */
    public static int getColorFromAttr(Context context, int androidAttrId) {
        TypedValue colorAttr = new TypedValue();
        int[] array = {androidAttrId};
        TypedArray typedArray = context.obtainStyledAttributes(colorAttr.data, array);
        // DEFAULT_VALUE (0, fully transparent in ARGB) is returned when the attribute does not
        // resolve to a color. Index 0 matches the attribute's position in the one-element array.
        int color = typedArray.getColor(0, DEFAULT_VALUE);
        // Recycle only after the color has been read; the array must not be used afterwards.
        typedArray.recycle();
        return color;
    }

    /**
     * Pxs get screen width.
     *
     * @param context context
     * @return the screen width
     */
    public static int getScreenWidth(Context context) {
        // Width in pixels of the default display, so it follows the current rotation.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        return size.x;
    }
    /**
     * Rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5, which becomes 28px.
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
    }

}
