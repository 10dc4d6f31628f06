package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_browser: a ConstraintLayout root with a select image and a name label. Both are
 * required and non-null after bind returns.
 */
public final class EvvaTix_2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView select;

    @NonNull
    public final TextView name;

    private EvvaTix_2(@NonNull ConstraintLayout rootView, @NonNull ImageView select,
                                 @NonNull TextView name) {
        this.rootView = rootView;
        this.select = select;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvvaTix_2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvvaTix_2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the returned view. With attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.item_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvvaTix_2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // select comes from iv_select and name from tv_browser_name. The fields do not share
            // the ids' names.
            id = R.id.iv_select;
            ImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.tv_browser_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root is cast unchecked and must be a ConstraintLayout.
            return new EvvaTix_2((ConstraintLayout) rootView, select, name);
        }
        // Reached only through a break. id then names whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
