/*
 * Wraps the views of the item_result_option_view layout so callers reach its two images, the
 * centre space and the name text through final fields instead of repeated id lookups. Both inflate
 * overloads inflate the layout and pass the new root to bind. Bind resolves each child id in turn
 * and builds the object only when all four are present; otherwise it throws, naming the first id
 * it could not find. Once built, the object does not change and holds no other state.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemResultOptionViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivResultOptionViewOption;

    @NonNull
    public final Space spaceCenter;

    @NonNull
    public final TextView tvResultOptionViewName;

    private ItemResultOptionViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
            @NonNull ImageView ivResultOptionViewOption, @NonNull Space spaceCenter,
            @NonNull TextView tvResultOptionViewName) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.ivResultOptionViewOption = ivResultOptionViewOption;
        this.spaceCenter = spaceCenter;
        this.tvResultOptionViewName = tvResultOptionViewName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResultOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it receives addView. Inflate is
     * called with false so that it returns the layout root rather than the parent, which means
     * bind always gets the inflated root while still taking layout parameters from parent.
     */
    @NonNull
    public static ItemResultOptionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_result_option_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResultOptionViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried. For
        // example, if ivMore is found but the option image is not, the exception names the option
        // image's id.
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_result_option_view_option;
            ImageView ivResultOptionViewOption = ViewBindings.findChildViewById(rootView, id);
            if (ivResultOptionViewOption == null) {
                break missingId;
            }

            id = R.id.space_center;
            Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
            if (spaceCenter == null) {
                break missingId;
            }

            id = R.id.tv_result_option_view_name;
            TextView tvResultOptionViewName = ViewBindings.findChildViewById(rootView, id);
            if (tvResultOptionViewName == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; otherwise this cast throws
            // ClassCastException instead of the missing-view error.
            return new ItemResultOptionViewBinding((ConstraintLayout) rootView, ivMore,
                    ivResultOptionViewOption, spaceCenter, tvResultOptionViewName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
