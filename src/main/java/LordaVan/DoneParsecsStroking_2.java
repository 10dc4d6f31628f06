/*
 * Binds the child views of the fragment_product_result layout, whose root is a LinearLayout, to
 * public final fields. The one-argument factory calls the three-argument one, which inflates the
 * layout, attaches it by hand when asked, and passes the root to TreeJumpedRectangular(View). That
 * method finds twelve children by id in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException whose message carries the full resource name
 * of the first missing id.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * View binding for fragment_product_result.xml
 */
public final class DoneParsecsStroking_2 implements ViewBinding {

    /**
     * Root of the inflated layout. It is exposed only through getRoot().
     */
    @NonNull
    private final LinearLayout TreeJumpedRectangular;

    /**
     * Receives the R.id.cl_loading_placeholder container.
     */
    @NonNull
    public final ConstraintLayout BloodCountryCervical;

    /**
     * Receives the R.id.lav_loading Lottie animation view.
     */
    @NonNull
    public final LottieAnimationView IxbeVia;

    /**
     * Receives the R.id.cl_product_info container, and shares its name with the one-argument
     * factory.
     */
    @NonNull
    public final ConstraintLayout EastCommonInfinity;

    /**
     * Receives the R.id.iv_cover view, and shares its name with the three-argument factory.
     */
    @NonNull
    public final ImageView StopTestingIterations;

    /**
     * Typed as plain View because the lookup for R.id.iv_holder_food_result is not cast, so any
     * view class under that id is accepted.
     */
    @NonNull
    public final View NodeSensorTransformed;

    /**
     * Receives the R.id.iv_place_holder view.
     */
    @NonNull
    public final ImageView JsDoubleAbsolute;

    /**
     * Receives the R.id.tv_result_content view.
     */
    @NonNull
    public final TextView NowLegacyContained;

    /**
     * Receives the R.id.tv_result_ratings view.
     */
    @NonNull
    public final TextView DidPassiveAcceptable;

    /**
     * Receives the R.id.tv_title view, typed as YoloTextView unlike the other text fields here.
     */
    @NonNull
    public final YoloTextView PairLinkingKilobytes;

    /**
     * Receives the R.id.iv_result_more view.
     */
    @NonNull
    public final ImageView AnonRebuildCurrently;

    /**
     * Receives the R.id.tv_product_result_note view.
     */
    @NonNull
    public final TextView ModesFailureAssociated;

    /**
     * Receives the R.id.tv_result_area view.
     */
    @NonNull
    public final TextView WeakProtectVertically;

    /**
     * Only TreeJumpedRectangular(View) calls this, after each argument has passed its null check;
     * the assignments map layout-id parameter names to the differently named fields.
     */
    private DoneParsecsStroking_2(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clLoadingPlaceholder, @NonNull ConstraintLayout clProductInfo,
            @NonNull ImageView ivCover, @NonNull View ivHolderFoodResult,
            @NonNull ImageView ivPlaceHolder, @NonNull ImageView ivResultMore,
            @NonNull LottieAnimationView lavLoading, @NonNull TextView tvProductResultNote,
            @NonNull TextView tvResultArea, @NonNull TextView tvResultContent,
            @NonNull TextView tvResultRatings, @NonNull YoloTextView tvTitle) {
        TreeJumpedRectangular = rootView;
        BloodCountryCervical = clLoadingPlaceholder;
        EastCommonInfinity = clProductInfo;
        StopTestingIterations = ivCover;
        NodeSensorTransformed = ivHolderFoodResult;
        JsDoubleAbsolute = ivPlaceHolder;
        AnonRebuildCurrently = ivResultMore;
        IxbeVia = lavLoading;
        ModesFailureAssociated = tvProductResultNote;
        WeakProtectVertically = tvResultArea;
        NowLegacyContained = tvResultContent;
        DidPassiveAcceptable = tvResultRatings;
        PairLinkingKilobytes = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return TreeJumpedRectangular;
    }

    @NonNull
    public static DoneParsecsStroking_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
        // Leaves the inflated view detached, with no parent layout params applied.
        return StopTestingIterations(inflater, null, false);
    }

    @NonNull
    public static DoneParsecsStroking_2 StopTestingIterations(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root itself, which is what the binding needs,
        // rather than the parent; parent layout params still apply.
        View root = inflater.inflate(R.layout.fragment_product_result, parent, false);
        // Requires a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return TreeJumpedRectangular(root);
    }

    @NonNull
    public static DoneParsecsStroking_2 TreeJumpedRectangular(@NonNull View rootView) {
        // Keeps the last attempted id after the labeled block is left, so the error message can
        // name it.
        int id;
        // Any null lookup breaks out, and the success path returns inside, so falling past this
        // block always means a view is missing.
        missingId: {
            id = R.id.cl_loading_placeholder;
            ConstraintLayout clLoadingPlaceholder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clLoadingPlaceholder == null) {
                break missingId;
            }

            id = R.id.cl_product_info;
            ConstraintLayout clProductInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clProductInfo == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_holder_food_result;
            // No cast here, so a view of any class under R.id.iv_holder_food_result satisfies the
            // lookup.
            View ivHolderFoodResult = ViewBindings.findChildViewById(rootView, id);
            if (ivHolderFoodResult == null) {
                break missingId;
            }

            id = R.id.iv_place_holder;
            ImageView ivPlaceHolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceHolder == null) {
                break missingId;
            }

            id = R.id.iv_result_more;
            ImageView ivResultMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivResultMore == null) {
                break missingId;
            }

            id = R.id.lav_loading;
            LottieAnimationView lavLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lavLoading == null) {
                break missingId;
            }

            id = R.id.tv_product_result_note;
            TextView tvProductResultNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductResultNote == null) {
                break missingId;
            }

            id = R.id.tv_result_area;
            TextView tvResultArea = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResultArea == null) {
                break missingId;
            }

            id = R.id.tv_result_content;
            TextView tvResultContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResultContent == null) {
                break missingId;
            }

            id = R.id.tv_result_ratings;
            TextView tvResultRatings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResultRatings == null) {
                break missingId;
            }

            id = R.id.tv_title;
            YoloTextView tvTitle = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view; the unchecked cast needs the
            // inflated root to be a LinearLayout.
            return new DoneParsecsStroking_2((LinearLayout) rootView, clLoadingPlaceholder,
                    clProductInfo, ivCover, ivHolderFoodResult, ivPlaceHolder, ivResultMore,
                    lavLoading, tvProductResultNote, tvResultArea, tvResultContent, tvResultRatings,
                    tvTitle);
        }
        // Converts the failing int id to its package:type/entry name; for example, a missing
        // tv_result_area yields a message ending in id/tv_result_area.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
