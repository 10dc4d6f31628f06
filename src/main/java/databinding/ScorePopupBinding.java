/*
 * Gathers the views of the score_popup layout into one object that does not change after it is
 * built. It holds a title and description, five star images, a feedback text field and its
 * container, two buttons, close and thanks images, an animation view and a bottom background view.
 * Callers create it through inflate or bind; both end in bind, which looks up eighteen child ids
 * in alphabetical order of id and returns the object only if every one resolves. The first id not
 * found stops the search and is reported by resource name in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScorePopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final YoloTextView btnRateOnGp;

    /**
     * Bound to the view whose id is btn_score_feedback.
     */
    @NonNull
    public final YoloTextView laterButton;

    /**
     * Bound to the container whose id is cl_feed_back.
     */
    @NonNull
    public final ConstraintLayout hintView;

    @NonNull
    public final ConstraintLayout clScoreStar;

    @NonNull
    public final ConstraintLayout clThanksTop;

    @NonNull
    public final EditText editText;

    /**
     * Bound to the view whose id is iv_close.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView ivScorePopupThanks;

    @NonNull
    public final AppCompatImageView ivScoreTop;

    /**
     * Bound to the Lottie view whose id is lav_score_highest, which bind requires just like every
     * other child.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The star fields are filled in id order (five, four, one, three, two), so the order of lookup
     * says nothing about the rating each star stands for.
     */
    @NonNull
    public final ImageView startFive;

    @NonNull
    public final ImageView startFour;

    @NonNull
    public final ImageView startOne;

    @NonNull
    public final ImageView startThree;

    @NonNull
    public final ImageView startTwo;

    @NonNull
    public final YoloTextView tvScoreDesc;

    @NonNull
    public final YoloTextView tvTitle;

    /**
     * Declared as a plain View, so its lookup accepts a view of any class with that id, while
     * every other lookup is cast to a specific widget type.
     */
    @NonNull
    public final View vScorePopupBottomBg;

    /**
     * Takes the root and the eighteen children in the same order as the fields. Only bind calls
     * it, and only after checking that none of them is null.
     */
    private ScorePopupBinding(@NonNull ConstraintLayout rootView, @NonNull YoloTextView btnRateOnGp,
            @NonNull YoloTextView laterButton, @NonNull ConstraintLayout hintView,
            @NonNull ConstraintLayout clScoreStar, @NonNull ConstraintLayout clThanksTop,
            @NonNull EditText editText, @NonNull ImageView closeButton,
            @NonNull ImageView ivScorePopupThanks, @NonNull AppCompatImageView ivScoreTop,
            @NonNull LottieAnimationView animationView, @NonNull ImageView startFive,
            @NonNull ImageView startFour, @NonNull ImageView startOne, @NonNull ImageView startThree,
            @NonNull ImageView startTwo, @NonNull YoloTextView tvScoreDesc, @NonNull YoloTextView tvTitle,
            @NonNull View vScorePopupBottomBg) {
        this.rootView = rootView;
        this.btnRateOnGp = btnRateOnGp;
        this.laterButton = laterButton;
        this.hintView = hintView;
        this.clScoreStar = clScoreStar;
        this.clThanksTop = clThanksTop;
        this.editText = editText;
        this.closeButton = closeButton;
        this.ivScorePopupThanks = ivScorePopupThanks;
        this.ivScoreTop = ivScoreTop;
        this.animationView = animationView;
        this.startFive = startFive;
        this.startFour = startFour;
        this.startOne = startOne;
        this.startThree = startThree;
        this.startTwo = startTwo;
        this.tvScoreDesc = tvScoreDesc;
        this.tvTitle = tvTitle;
        this.vScorePopupBottomBg = vScorePopupBottomBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScorePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate makes it return the layout root rather than parent, while parent
     * still supplies layout parameters. When attachToParent is true the root is added by hand, so
     * parent must not be null then.
     */
    @NonNull
    public static ScorePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.score_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScorePopupBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null jumps past the return to the throw below, with id left at
        // that lookup. If the first sixteen resolve and tv_title is missing, the message names
        // tv_title's resource, and v_score_popup_bottom_bg is never checked.
        missingId: {
            id = R.id.btn_rate_on_gp;
            YoloTextView btnRateOnGp = ViewBindings.findChildViewById(rootView, id);
            if (btnRateOnGp == null) {
                break missingId;
            }

            id = R.id.btn_score_feedback;
            YoloTextView laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            id = R.id.cl_feed_back;
            ConstraintLayout hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.cl_score_star;
            ConstraintLayout clScoreStar = ViewBindings.findChildViewById(rootView, id);
            if (clScoreStar == null) {
                break missingId;
            }

            id = R.id.cl_thanks_top;
            ConstraintLayout clThanksTop = ViewBindings.findChildViewById(rootView, id);
            if (clThanksTop == null) {
                break missingId;
            }

            id = R.id.et_score_feedback;
            // If a view with this id exists but is not an EditText, the generic result is cast on
            // assignment and throws ClassCastException rather than breaking out to the
            // missing-view error.
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.iv_score_popup_thanks;
            ImageView ivScorePopupThanks = ViewBindings.findChildViewById(rootView, id);
            if (ivScorePopupThanks == null) {
                break missingId;
            }

            id = R.id.iv_score_top;
            AppCompatImageView ivScoreTop = ViewBindings.findChildViewById(rootView, id);
            if (ivScoreTop == null) {
                break missingId;
            }

            id = R.id.lav_score_highest;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.start_five;
            ImageView startFive = ViewBindings.findChildViewById(rootView, id);
            if (startFive == null) {
                break missingId;
            }

            id = R.id.start_four;
            ImageView startFour = ViewBindings.findChildViewById(rootView, id);
            if (startFour == null) {
                break missingId;
            }

            id = R.id.start_one;
            ImageView startOne = ViewBindings.findChildViewById(rootView, id);
            if (startOne == null) {
                break missingId;
            }

            id = R.id.start_three;
            ImageView startThree = ViewBindings.findChildViewById(rootView, id);
            if (startThree == null) {
                break missingId;
            }

            id = R.id.start_two;
            ImageView startTwo = ViewBindings.findChildViewById(rootView, id);
            if (startTwo == null) {
                break missingId;
            }

            id = R.id.tv_score_desc;
            YoloTextView tvScoreDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            YoloTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_score_popup_bottom_bg;
            View vScorePopupBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (vScorePopupBottomBg == null) {
                break missingId;
            }

            // The root passed to bind must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ScorePopupBinding((ConstraintLayout) rootView, btnRateOnGp, laterButton,
                    hintView, clScoreStar, clThanksTop, editText, closeButton,
                    ivScorePopupThanks, ivScoreTop, animationView, startFive, startFour, startOne,
                    startThree, startTwo, tvScoreDesc, tvTitle, vScorePopupBottomBg);
        }
        // getResourceName returns the package, type and entry name of the id, so the message
        // points at the exact view the inflated layout lacked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
