/*
 * Binds the fragment_food_result layout, using the resource class from com.i.scanner, into one
 * holder. The holder has a LinearLayout root and nineteen required children: loading and content
 * containers, images, a Lottie animation view, three LinearLayout rows and nine text views.
 * inflate expands the layout and passes the root to bind. bind resolves every id in a fixed order
 * and either builds the holder or throws a NullPointerException naming the first missing id.
 * Several field names differ from the ids they are bound from, and only bind records that mapping.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class FragmentFoodResultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.cl_loading_placeholder.
     */
    @NonNull
    public final ConstraintLayout emptyView;

    /**
     * Bound from R.id.cl_top_food_info.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView ivFoodResult;

    /**
     * Bound from R.id.iv_food_result_more.
     */
    @NonNull
    public final ImageView detailButton;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast, whatever
     * element the layout uses.
     */
    @NonNull
    public final View ivHolderFoodResult;

    @NonNull
    public final ImageView ivPlaceHolder;

    /**
     * The layout element must be a LottieAnimationView or a subclass, or the generic findViewById
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView lavLoading;

    @NonNull
    public final LinearLayout llFoodResultArea;

    @NonNull
    public final LinearLayout llFoodResultIngredients;

    @NonNull
    public final LinearLayout llFoodResultScore;

    @NonNull
    public final YoloTextView tvFoodResultArea;

    /**
     * Bound from R.id.tv_food_result_area_desc.
     */
    @NonNull
    public final YoloTextView countriesText;

    /**
     * Bound from R.id.tv_food_result_code.
     */
    @NonNull
    public final YoloTextView subtitleText;

    @NonNull
    public final YoloTextView tvFoodResultIngredients;

    @NonNull
    public final YoloTextView tvFoodResultIngredientsDesc;

    /**
     * The only plain TextView among the text fields; the other eight are YoloTextView.
     */
    @NonNull
    public final TextView tvFoodResultNote;

    @NonNull
    public final YoloTextView tvFoodResultScore;

    @NonNull
    public final YoloTextView tvFoodResultScoreDesc;

    /**
     * Bound from R.id.tv_food_title.
     */
    @NonNull
    public final YoloTextView titleText;

    /**
     * Stores the views as given. Only bind calls it, and only after all nineteen lookups have
     * returned non-null.
     */
    private FragmentFoodResultBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout emptyView, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView ivFoodResult, @NonNull ImageView detailButton,
            @NonNull View ivHolderFoodResult, @NonNull ImageView ivPlaceHolder,
            @NonNull LottieAnimationView lavLoading, @NonNull LinearLayout llFoodResultArea,
            @NonNull LinearLayout llFoodResultIngredients, @NonNull LinearLayout llFoodResultScore,
            @NonNull YoloTextView tvFoodResultArea, @NonNull YoloTextView countriesText,
            @NonNull YoloTextView subtitleText, @NonNull YoloTextView tvFoodResultIngredients,
            @NonNull YoloTextView tvFoodResultIngredientsDesc, @NonNull TextView tvFoodResultNote,
            @NonNull YoloTextView tvFoodResultScore, @NonNull YoloTextView tvFoodResultScoreDesc,
            @NonNull YoloTextView titleText) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.ivFoodResult = ivFoodResult;
        this.detailButton = detailButton;
        this.ivHolderFoodResult = ivHolderFoodResult;
        this.ivPlaceHolder = ivPlaceHolder;
        this.lavLoading = lavLoading;
        this.llFoodResultArea = llFoodResultArea;
        this.llFoodResultIngredients = llFoodResultIngredients;
        this.llFoodResultScore = llFoodResultScore;
        this.tvFoodResultArea = tvFoodResultArea;
        this.countriesText = countriesText;
        this.subtitleText = subtitleText;
        this.tvFoodResultIngredients = tvFoodResultIngredients;
        this.tvFoodResultIngredientsDesc = tvFoodResultIngredientsDesc;
        this.tvFoodResultNote = tvFoodResultNote;
        this.tvFoodResultScore = tvFoodResultScore;
        this.tvFoodResultScoreDesc = tvFoodResultScoreDesc;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFoodResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only supplies layout params during inflation; attaching happens afterwards
     * through addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static FragmentFoodResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_food_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFoodResultBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // Each failed lookup breaks out of this block past the return, leaving id set to the
        // failing resource for the message built below.
        missingId: {
            id = R.id.cl_loading_placeholder;
            ConstraintLayout emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.cl_top_food_info;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_food_result;
            ImageView ivFoodResult = rootView.findViewById(id);
            if (ivFoodResult == null) {
                break missingId;
            }

            id = R.id.iv_food_result_more;
            ImageView detailButton = rootView.findViewById(id);
            if (detailButton == null) {
                break missingId;
            }

            id = R.id.iv_holder_food_result;
            View ivHolderFoodResult = rootView.findViewById(id);
            if (ivHolderFoodResult == null) {
                break missingId;
            }

            id = R.id.iv_place_holder;
            ImageView ivPlaceHolder = rootView.findViewById(id);
            if (ivPlaceHolder == null) {
                break missingId;
            }

            // Any element type mismatch, here or at the other lookups, surfaces as a
            // ClassCastException, not the missing-view NullPointerException.
            id = R.id.lav_loading;
            LottieAnimationView lavLoading = rootView.findViewById(id);
            if (lavLoading == null) {
                break missingId;
            }

            id = R.id.ll_food_result_area;
            LinearLayout llFoodResultArea = rootView.findViewById(id);
            if (llFoodResultArea == null) {
                break missingId;
            }

            id = R.id.ll_food_result_ingredients;
            LinearLayout llFoodResultIngredients = rootView.findViewById(id);
            if (llFoodResultIngredients == null) {
                break missingId;
            }

            id = R.id.ll_food_result_score;
            LinearLayout llFoodResultScore = rootView.findViewById(id);
            if (llFoodResultScore == null) {
                break missingId;
            }

            id = R.id.tv_food_result_area;
            YoloTextView tvFoodResultArea = rootView.findViewById(id);
            if (tvFoodResultArea == null) {
                break missingId;
            }

            // The area row's description view is stored as countriesText, so search by id, not
            // field name, when tracing it in the layout.
            id = R.id.tv_food_result_area_desc;
            YoloTextView countriesText = rootView.findViewById(id);
            if (countriesText == null) {
                break missingId;
            }

            id = R.id.tv_food_result_code;
            YoloTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_food_result_ingredients;
            YoloTextView tvFoodResultIngredients = rootView.findViewById(id);
            if (tvFoodResultIngredients == null) {
                break missingId;
            }

            id = R.id.tv_food_result_ingredients_desc;
            YoloTextView tvFoodResultIngredientsDesc = rootView.findViewById(id);
            if (tvFoodResultIngredientsDesc == null) {
                break missingId;
            }

            id = R.id.tv_food_result_note;
            TextView tvFoodResultNote = rootView.findViewById(id);
            if (tvFoodResultNote == null) {
                break missingId;
            }

            id = R.id.tv_food_result_score;
            YoloTextView tvFoodResultScore = rootView.findViewById(id);
            if (tvFoodResultScore == null) {
                break missingId;
            }

            id = R.id.tv_food_result_score_desc;
            YoloTextView tvFoodResultScoreDesc = rootView.findViewById(id);
            if (tvFoodResultScoreDesc == null) {
                break missingId;
            }

            // Checked last, so a missing tv_food_title is reported only when all eighteen earlier
            // lookups have succeeded.
            id = R.id.tv_food_title;
            YoloTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The view passed to bind must itself be a LinearLayout, or this cast throws
            // ClassCastException after every lookup has already passed.
            return new FragmentFoodResultBinding((LinearLayout) rootView, emptyView,
                    contentLayout, ivFoodResult, detailButton, ivHolderFoodResult,
                    ivPlaceHolder, lavLoading, llFoodResultArea, llFoodResultIngredients,
                    llFoodResultScore, tvFoodResultArea, countriesText, subtitleText,
                    tvFoodResultIngredients, tvFoodResultIngredientsDesc, tvFoodResultNote,
                    tvFoodResultScore, tvFoodResultScoreDesc, titleText);
        }
        // For example, if lav_loading is absent, id holds R.id.lav_loading and the message ends
        // with a resource name of the form package:id/lav_loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
