/*
 * Binds a popup layout's seven child views to public final fields on a ConstraintLayout root: two
 * image views, two description TextViews, an AppCompatTextView and two YoloTextViews. The
 * no-parent factory delegates to the three-argument one, which inflates detached, adds the root to
 * the parent on request and hands it to TreeJumpedRectangular. That method resolves the children
 * in a fixed order and either returns a fully populated object or throws an exception naming the
 * first id it could not find.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class MillMarkerTraining_2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView BloodCountryCervical;

    @NonNull
    public final AppCompatImageView EastCommonInfinity;

    @NonNull
    public final YoloTextView StopTestingIterations;

    @NonNull
    public final TextView NodeSensorTransformed;

    @NonNull
    public final TextView JsDoubleAbsolute;

    @NonNull
    public final AppCompatTextView AnonRebuildCurrently;

    /**
     * This field holds the top title view. The getRoot() method below returns the
     * root, not this view.
     */
    @NonNull
    public final YoloTextView IxbeVia;

    /**
     * The constructor only stores references; being private, it is reached only through
     * TreeJumpedRectangular, which has already checked every argument for null.
     */
    private MillMarkerTraining_2(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIcon,
            @NonNull AppCompatImageView rightIcon, @NonNull YoloTextView stepTitle,
            @NonNull TextView descriptionOne, @NonNull TextView descriptionTwo,
            @NonNull AppCompatTextView startButton, @NonNull YoloTextView topTitle) {
        this.rootView = rootView;
        this.BloodCountryCervical = errorIcon;
        this.EastCommonInfinity = rightIcon;
        this.StopTestingIterations = stepTitle;
        this.NodeSensorTransformed = descriptionOne;
        this.JsDoubleAbsolute = descriptionTwo;
        this.AnonRebuildCurrently = startButton;
        this.IxbeVia = topTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MillMarkerTraining_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument factory with a null parent and no attach, so the
        // caller decides where getRoot() is placed.
        return StopTestingIterations(inflater, null, false);
    }

    @NonNull
    public static MillMarkerTraining_2 StopTestingIterations(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with false and attached by hand only when asked, so the inflated
        // root, not the parent, is what gets bound; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.popup_first_time_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TreeJumpedRectangular(root);
    }

    @NonNull
    public static MillMarkerTraining_2 TreeJumpedRectangular(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Lookup order decides which id is reported: if both step_title and
        // tv_first_time_use_start are missing, id is left at R.id.step_title, because the break
        // happens there, and only that name appears in the message.
        missingId: {
            id = R.id.iv_first_time_use_error;
            ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.iv_first_time_use_right;
            // Each cast is to the exact field type, so a view with this id that is a plain
            // ImageView rather than an AppCompatImageView throws ClassCastException instead of the
            // missing-view exception; the YoloTextView casts below behave the same way.
            AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.step_title;
            YoloTextView stepTitle = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.tv_first_time_use_desc_1;
            TextView descriptionOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionOne == null) {
                break missingId;
            }

            id = R.id.tv_first_time_use_desc_2;
            TextView descriptionTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTwo == null) {
                break missingId;
            }

            id = R.id.tv_first_time_use_start;
            AppCompatTextView startButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.tv_first_time_use_top_title;
            YoloTextView topTitle = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            // rootView is cast only after all seven lookups succeed, so a root of the wrong type
            // surfaces as ClassCastException only when every child is present.
            return new MillMarkerTraining_2((ConstraintLayout) rootView, errorIcon, rightIcon,
                    stepTitle, descriptionOne, descriptionTwo, startButton, topTitle);
        }
        // Only reachable through a break, so id holds the id whose lookup returned null, and that
        // is the resource named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
