/*
 * Binds the view_option_btn_tag layout, whose FrameLayout root holds one required TextView, tag.
 * inflate creates the tree and passes its root to bind, which throws a NullPointerException naming
 * tv_tag if that child is absent.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlatBooleanAnnotated_2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tag;

    private FlatBooleanAnnotated_2(@NonNull FrameLayout rootView, @NonNull TextView tag) {
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlatBooleanAnnotated_2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlatBooleanAnnotated_2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, not parent. Attaching is
        // done afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_option_btn_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlatBooleanAnnotated_2 bind(@NonNull View rootView) {
        // With only one required child, the lookup and the error path both use R.id.tv_tag
        // directly instead of a labelled block.
        TextView tag = ViewBindings.findChildViewById(rootView, R.id.tv_tag);
        if (tag == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_tag);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FlatBooleanAnnotated_2((FrameLayout) rootView, tag);
    }
}
