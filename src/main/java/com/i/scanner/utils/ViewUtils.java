/*
 * Static helpers for window insets, view snapshots, text measuring and spans. The set…Listener
 * methods install one of the inset listeners on a view through ViewCompat or clear it, and those
 * listeners call back into getNavigationBarHeight to cap bottom insets. The line-count methods
 * build a StaticLayout with the TextView's paint and spacing to predict wrapping at a given width
 * without changing the view.
 */
package com.i.scanner.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

public class ViewUtils {
    /**
     * A view holds a single compat insets listener. Installing one replaces any other, and passing
     * false removes whichever is set, including one installed by a different setter here.
     */
    public static void setOrientationPaddingListener(View view, boolean addListener) {
        if (addListener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, OrientationPaddingInsetsListener.INSTANCE);
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
    }
    public static void setTopPaddingListener(View view, boolean addListener) {
        if (addListener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, TopPaddingInsetsListener.INSTANCE);
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
    }

    public static void setBottomPaddingListener(View view, boolean addListener) {
        if (addListener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, BottomPaddingInsetsListener.INSTANCE);
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
    }

    /**
     * The current top margin becomes the fixed offset, so call this before insets are applied.
     * Calling it afterwards would bake the inset into the offset and add it twice.
     */
    public static void setTopMarginListener(View view, boolean addListener) {
        if (addListener) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int topMargin = 0;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams){
                topMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
            }
            ViewCompat.setOnApplyWindowInsetsListener(view, new TopMarginInsetsListener(topMargin));
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
    }
    /**
     * Captures the view's bottom margin as the offset. The listener adds it to the bottom inset
     * and writes the sum to the top margin.
     */
    public static void setBottomMarginListener(View view, boolean addListener) {
        if (addListener) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int bottomMargin = 0;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams){
                bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
            }
            ViewCompat.setOnApplyWindowInsetsListener(view, new BottomInsetTopMarginListener(bottomMargin));
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
    }

    /**
     * Reads the platform navigation_bar_height dimen by name and returns 0 when the resource is
     * missing. In that case the inset listeners accept only a zero bottom inset.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Measures with UNSPECIFIED in both directions, so the view takes its full wanted size, then
     * lays it out at the origin. The returned bitmap is the view's own drawing cache, not a
     * separate copy.
     */
    public static Bitmap getViewBitmap(View addViewContent) {
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        return addViewContent.getDrawingCache();
    }

    /**
     * Measures the text currently shown after converting it to a plain String, so any spans do not
     * affect the result.
     */
    public static boolean isTextOverflow(TextView textView, int textWidth, int lineCount) {
        return exceedsLineCount(textView, textView.getText().toString(), textWidth, lineCount);
    }

    /**
     * The API 23+ builder and the older constructor use the same settings: no font padding, normal
     * alignment, and the view's extra spacing and multiplier. For example, text that wraps to 3
     * lines with number 2 gives true.
     */
    public static boolean exceedsLineCount(TextView textView, String originalText, int
            textWidth, final int number) {
        final StaticLayout staticLayout;
        if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(originalText, 0,
                    originalText.length(), textView.getPaint(), textWidth)
                    .setIncludePad(false)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(textView.getLineSpacingExtra(), textView
                            .getLineSpacingMultiplier());
            staticLayout = builder.build();
        } else {
            staticLayout = new StaticLayout(originalText, textView
                    .getPaint(), textWidth, Layout.Alignment.ALIGN_NORMAL, textView
                    .getLineSpacingMultiplier(), textView
                    .getLineSpacingExtra(), false);
        }
        return staticLayout.getLineCount() > number;
    }

    /**
     * 计算文本行数
     *
     * @param originalText 原始字符串
     * @param textWidth    所占宽度
     */
    public static int getLineCount(TextView textView, CharSequence originalText, int
            textWidth) {
        // Builds the same layout as exceedsLineCount but returns the count itself. It accepts a
        // CharSequence, so spans in originalText are measured.
        final StaticLayout staticLayout;
        if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(originalText, 0,
                    originalText.length(), textView.getPaint(), textWidth)
                    .setIncludePad(false)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(textView.getLineSpacingExtra(), textView
                            .getLineSpacingMultiplier());
            staticLayout = builder.build();
        } else {
            staticLayout = new StaticLayout(originalText, textView
                    .getPaint(), textWidth, Layout.Alignment.ALIGN_NORMAL, textView
                    .getLineSpacingMultiplier(), textView
                    .getLineSpacingExtra(), false);
        }
        return staticLayout.getLineCount();
    }

    public static void setBackgroundTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }

    /**
     * Spans only the first occurrence of originalText, and sets nothing when it is absent or
     * empty. For the builder "Tel 123" and the target "123", start is 4 and end is 7.
     */
    public static void setSpanForText(SpannableStringBuilder sBuilder, CharSequence
            originalText, Object span, int flags) {
        String strPhoneText = sBuilder.toString();
        String targetPhoneText = originalText.toString();
        int targetStart = strPhoneText.indexOf(targetPhoneText);
        int targetEnd = targetStart + originalText.length();
        if (targetStart != -1 && targetStart < targetEnd && targetStart <= sBuilder
                .length() && targetEnd <= sBuilder.length()) {
            sBuilder.setSpan(span, targetStart, targetEnd, flags);
        }
    }

    public static void appendSpan(SpannableStringBuilder sBuilder, CharSequence originalText,
                                  Object span, int flags) {
        // On API 21+ the builder's append-with-span covers exactly the appended text; a null span
        // falls back to a plain append.
        if (Build.VERSION.SDK_INT >= 21) {
            if (span == null) {
                sBuilder.append(originalText);
            } else {
                sBuilder.append(originalText, span, flags);
            }
        } else {
            // On older versions the length is recorded before and after appending, and that range
            // is spanned by hand.
            int start = sBuilder.length();
            sBuilder.append(originalText);
            int end = sBuilder.length();
            sBuilder.setSpan(span, start, end, flags);
        }
    }
}
