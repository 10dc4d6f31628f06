/*
 * Wraps the layout_coupon_info layout, holding its root ConstraintLayout and nine required child
 * views of mixed types in final fields. The inflate overloads create the view tree and pass it to
 * bind. bind looks each child up by id in a fixed order and builds the instance only when all nine
 * are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class LayoutCouponInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so whatever view class the layout declares under bg_get_more is
     * accepted.
     */
    @NonNull
    public final View bgGetMore;

    @NonNull
    public final ImageView imgGetMore;

    /**
     * Despite the iv prefix, this is a YoloTextView; findChildViewById's generic result is
     * assigned straight to it, so another class under iv_coupon_title throws ClassCastException in
     * bind.
     */
    @NonNull
    public final YoloTextView ivCouponTitle;

    @NonNull
    public final ImageView ivDiscountBg;

    /**
     * Also a YoloTextView, so the view under top_bg must be that class for bind to succeed.
     */
    @NonNull
    public final YoloTextView topBg;

    @NonNull
    public final TextView tvCouponGet;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDiscountCode;

    @NonNull
    public final YoloTextView tvGetMore;

    private LayoutCouponInfoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View bgGetMore,
        @NonNull ImageView imgGetMore,
        @NonNull YoloTextView ivCouponTitle,
        @NonNull ImageView ivDiscountBg,
        @NonNull YoloTextView topBg,
        @NonNull TextView tvCouponGet,
        @NonNull TextView tvDiscount,
        @NonNull TextView tvDiscountCode,
        @NonNull YoloTextView tvGetMore
    ) {
        this.rootView = rootView;
        this.bgGetMore = bgGetMore;
        this.imgGetMore = imgGetMore;
        this.ivCouponTitle = ivCouponTitle;
        this.ivDiscountBg = ivDiscountBg;
        this.topBg = topBg;
        this.tvCouponGet = tvCouponGet;
        this.tvDiscount = tvDiscount;
        this.tvDiscountCode = tvDiscountCode;
        this.tvGetMore = tvGetMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, leaving placement of the returned root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCouponInfoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against the parent but with attach false gives the root proper layout params;
        // only a true attachToParent adds it, through addView.
        View root = inflater.inflate(R.layout.layout_coupon_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCouponInfoBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception names the missing one.
        int id;
        // Nine lookups run in declaration order and stop at the first null: with tv_discount and
        // tv_get_more both missing, the seventh lookup breaks out and only tv_discount is
        // reported.
        missingId: {
            id = R.id.bg_get_more;
            View bgGetMore = ViewBindings.findChildViewById(rootView, id);
            if (bgGetMore == null) {
                break missingId;
            }

            id = R.id.img_get_more;
            ImageView imgGetMore = ViewBindings.findChildViewById(rootView, id);
            if (imgGetMore == null) {
                break missingId;
            }

            id = R.id.iv_coupon_title;
            YoloTextView ivCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponTitle == null) {
                break missingId;
            }

            // The background image is checked before the text views, so it is reported ahead of
            // any of them when missing.
            id = R.id.iv_discount_bg;
            ImageView ivDiscountBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDiscountBg == null) {
                break missingId;
            }

            id = R.id.top_bg;
            YoloTextView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.tv_coupon_get;
            TextView tvCouponGet = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponGet == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_discount_code;
            TextView tvDiscountCode = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountCode == null) {
                break missingId;
            }

            id = R.id.tv_get_more;
            YoloTextView tvGetMore = ViewBindings.findChildViewById(rootView, id);
            if (tvGetMore == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child lookup passes; a root of
            // another type throws ClassCastException here.
            return new LayoutCouponInfoBinding((ConstraintLayout) rootView, bgGetMore, imgGetMore,
                    ivCouponTitle, ivDiscountBg, topBg, tvCouponGet, tvDiscount, tvDiscountCode,
                    tvGetMore);
        }
        // Reached only by a break, with id holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
