/*
 * Binds a layout of two ImageViews and two TextViews under a ConstraintLayout root to public final
 * fields. Both inflating factories end in TreeJumpedRectangular, which looks up the four views in
 * a fixed order and builds the object only if every lookup succeeds. When a view is missing,
 * control leaves the labelled block, and the id of the first missing view is turned into a
 * resource name for the exception message.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class MenPersonSecurity_2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView BloodCountryCervical;

    @NonNull
    public final ImageView EastCommonInfinity;

    @NonNull
    public final TextView StopTestingIterations;

    @NonNull
    public final TextView NodeSensorTransformed;

    private MenPersonSecurity_2(@NonNull ConstraintLayout rootView,
            @NonNull ImageView barCodeArrow, @NonNull ImageView lockIcon,
            @NonNull TextView barCodeType, @NonNull TextView barCodeTag) {
        this.rootView = rootView;
        this.BloodCountryCervical = barCodeArrow;
        this.EastCommonInfinity = lockIcon;
        this.StopTestingIterations = barCodeType;
        this.NodeSensorTransformed = barCodeTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenPersonSecurity_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument factory with no parent and no attach, so the returned
        // root is detached and its placement is left to the caller.
        return StopTestingIterations(inflater, null, false);
    }

    @NonNull
    public static MenPersonSecurity_2 StopTestingIterations(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate and attaching by hand keeps root as the inflated layout itself,
        // which is what gets bound; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_generate_bar_code_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TreeJumpedRectangular(root);
    }

    @NonNull
    public static MenPersonSecurity_2 TreeJumpedRectangular(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // The labelled block is a single failure exit: each null check breaks to the throw below,
        // leaving id set to the view that failed. Example: if iv_generate_bar_code_arrow is found
        // but iv_lock is not, id stays R.id.iv_lock, the message names that resource, and the two
        // text views are never looked up.
        missingId: {
            id = R.id.iv_generate_bar_code_arrow;
            ImageView barCodeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (barCodeArrow == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.tv_bar_code_type;
            TextView barCodeType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (barCodeType == null) {
                break missingId;
            }

            id = R.id.tv_generate_bar_code_tag;
            TextView barCodeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (barCodeTag == null) {
                break missingId;
            }

            // The root is cast only after all four views are found, so a root that is not a
            // ConstraintLayout throws ClassCastException here and only when every child is
            // present.
            return new MenPersonSecurity_2((ConstraintLayout) rootView, barCodeArrow, lockIcon,
                    barCodeType, barCodeTag);
        }
        // Reached only through a break, so id is always assigned; getResourceName throws
        // Resources.NotFoundException if the id cannot be resolved to a name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
