/*
 * Binds the item_social_input_type_tab layout, whose root is itself a YoloTextView with no child
 * views to find. Both inflate overloads route through bind, which only checks the root and casts
 * it.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class ItemSocialInputTypeTabBinding implements ViewBinding {

    @NonNull
    private final YoloTextView rootView;

    private ItemSocialInputTypeTabBinding(@NonNull YoloTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public YoloTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSocialInputTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocialInputTypeTabBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_social_input_type_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocialInputTypeTabBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only failure checked, reported by the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type makes this cast throw ClassCastException.
        return new ItemSocialInputTypeTabBinding((YoloTextView) rootView);
    }
}
