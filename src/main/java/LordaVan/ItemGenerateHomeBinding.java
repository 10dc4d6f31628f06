/*
 * Wraps the item_generate_home layout, holding its root ConstraintLayout and four required child
 * views in final fields. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. So every instance holds all four views, and a layout lacking one fails with
 * an exception naming it.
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
import com.i.scanner.base.widget.RtlImageView;
import com.i.scanner.ui.YoloTextView;

public final class ItemGenerateHomeBinding implements ViewBinding {

    /**
     * Returned through getRoot, which narrows the ViewBinding return type to ConstraintLayout so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RtlImageView ivGenerateHomeType;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final TextView tvGenerateHomeNewTag;

    @NonNull
    public final YoloTextView tvGenerateHomeType;

    private ItemGenerateHomeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RtlImageView ivGenerateHomeType,
        @NonNull ImageView ivLock,
        @NonNull TextView tvGenerateHomeNewTag,
        @NonNull YoloTextView tvGenerateHomeType
    ) {
        this.rootView = rootView;
        this.ivGenerateHomeType = ivGenerateHomeType;
        this.ivLock = ivLock;
        this.tvGenerateHomeNewTag = tvGenerateHomeNewTag;
        this.tvGenerateHomeType = tvGenerateHomeType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGenerateHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGenerateHomeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachment is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_generate_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGenerateHomeBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception names the missing one.
        int id;
        // Lookups run in a fixed order and the first null breaks out at once, so only one missing
        // view is reported: with iv_lock and tv_generate_home_type both absent, the message names
        // iv_lock.
        missingId: {
            id = R.id.iv_generate_home_type;
            RtlImageView ivGenerateHomeType = ViewBindings.findChildViewById(rootView, id);
            if (ivGenerateHomeType == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.tv_generate_home_new_tag;
            TextView tvGenerateHomeNewTag = ViewBindings.findChildViewById(rootView, id);
            if (tvGenerateHomeNewTag == null) {
                break missingId;
            }

            id = R.id.tv_generate_home_type;
            YoloTextView tvGenerateHomeType = ViewBindings.findChildViewById(rootView, id);
            if (tvGenerateHomeType == null) {
                break missingId;
            }

            // The root is cast only after all four children are found; a root of another type
            // throws ClassCastException here instead of the missing-view exception.
            return new ItemGenerateHomeBinding((ConstraintLayout) rootView, ivGenerateHomeType,
                    ivLock, tvGenerateHomeNewTag, tvGenerateHomeType);
        }
        // Reached only through a break, this turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
