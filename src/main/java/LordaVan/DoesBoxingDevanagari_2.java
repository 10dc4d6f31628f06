/*
 * Binds the child views of the layout_subscription_item layout to public final fields, so callers
 * get typed references without repeated lookups. The one-argument factory delegates to the
 * three-argument one, which inflates the layout, optionally adds it to a parent, and hands the
 * root to TreeJumpedRectangular(View). That method looks up nine children by resource id in a
 * fixed order and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * View binding for layout_subscription_item.xml
 */
public final class DoesBoxingDevanagari_2 implements ViewBinding {

    /**
     * Root of the inflated layout. It is kept private and handed out only through
     * getRoot().
     */
    @NonNull
    private final ConstraintLayout TreeJumpedRectangular;

    /**
     * Receives the R.id.view_hot_bg view; it is declared first but assigned last in the
     * constructor.
     */
    @NonNull
    public final AppCompatImageView WeakProtectVertically;

    /**
     * Receives the R.id.img_right_discount view.
     */
    @NonNull
    public final ImageView BloodCountryCervical;

    /**
     * Receives the R.id.tv_desc_info view, so this field shares its name with the one-argument
     * static factory below.
     */
    @NonNull
    public final YoloTextView EastCommonInfinity;

    /**
     * Receives the R.id.tv_price view, and shares its name with the three-argument factory.
     */
    @NonNull
    public final YoloTextView StopTestingIterations;

    /**
     * Receives the R.id.tv_price_line view.
     */
    @NonNull
    public final YoloTextView NodeSensorTransformed;

    /**
     * Receives the R.id.tv_right_discount view.
     */
    @NonNull
    public final YoloTextView JsDoubleAbsolute;

    /**
     * Receives the R.id.tv_right_off view.
     */
    @NonNull
    public final YoloTextView AnonRebuildCurrently;

    /**
     * Receives the R.id.tv_title view.
     */
    @NonNull
    public final YoloTextView IxbeVia;

    /**
     * Receives the R.id.tv_top_time view.
     */
    @NonNull
    public final YoloTextView ModesFailureAssociated;

    /**
     * Private, so instances come only from TreeJumpedRectangular(View), which has already checked
     * that every argument is non-null. Parameter names follow layout ids and field names do not,
     * so the assignments below are the only record of which id feeds which field.
     */
    private DoesBoxingDevanagari_2(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgRightDiscount, @NonNull YoloTextView tvDescInfo,
            @NonNull YoloTextView tvPrice, @NonNull YoloTextView tvPriceLine,
            @NonNull YoloTextView tvRightDiscount, @NonNull YoloTextView tvRightOff,
            @NonNull YoloTextView tvTitle, @NonNull YoloTextView tvTopTime,
            @NonNull AppCompatImageView viewHotBg) {
        TreeJumpedRectangular = rootView;
        BloodCountryCervical = imgRightDiscount;
        EastCommonInfinity = tvDescInfo;
        StopTestingIterations = tvPrice;
        NodeSensorTransformed = tvPriceLine;
        JsDoubleAbsolute = tvRightDiscount;
        AnonRebuildCurrently = tvRightOff;
        IxbeVia = tvTitle;
        ModesFailureAssociated = tvTopTime;
        WeakProtectVertically = viewHotBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return TreeJumpedRectangular;
    }

    @NonNull
    public static DoesBoxingDevanagari_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
        // A null parent with false inflates without parent layout params and leaves the view
        // detached for the caller to place.
        return StopTestingIterations(inflater, null, false);
    }

    @NonNull
    public static DoesBoxingDevanagari_2 StopTestingIterations(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, while still
        // applying the parent's layout params; attachment is done by hand below.
        View root = inflater.inflate(R.layout.layout_subscription_item, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return TreeJumpedRectangular(root);
    }

    @NonNull
    public static DoesBoxingDevanagari_2 TreeJumpedRectangular(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each failed lookup breaks out of this block, and success returns from inside it, so the
        // code after the block runs only on a missing view.
        missingId: {
            id = R.id.img_right_discount;
            // A view that exists under this id but has another type fails this cast with
            // ClassCastException instead of taking the missing-id path.
            ImageView imgRightDiscount = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRightDiscount == null) {
                break missingId;
            }

            id = R.id.tv_desc_info;
            YoloTextView tvDescInfo = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescInfo == null) {
                break missingId;
            }

            id = R.id.tv_price;
            YoloTextView tvPrice = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_line;
            YoloTextView tvPriceLine = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLine == null) {
                break missingId;
            }

            id = R.id.tv_right_discount;
            YoloTextView tvRightDiscount = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRightDiscount == null) {
                break missingId;
            }

            id = R.id.tv_right_off;
            YoloTextView tvRightOff = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRightOff == null) {
                break missingId;
            }

            id = R.id.tv_title;
            YoloTextView tvTitle = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_time;
            YoloTextView tvTopTime = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopTime == null) {
                break missingId;
            }

            id = R.id.view_hot_bg;
            AppCompatImageView viewHotBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewHotBg == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new DoesBoxingDevanagari_2((ConstraintLayout) rootView, imgRightDiscount,
                    tvDescInfo, tvPrice, tvPriceLine, tvRightDiscount, tvRightOff, tvTitle,
                    tvTopTime, viewHotBg);
        }
        // getResourceName turns the int id into its full package:type/entry name, so a missing
        // tv_price gives a message ending in id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
