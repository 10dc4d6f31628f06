/*
 * Binds the activity_splash layout. inflate builds the view tree and hands its root to bind, which
 * finds the single required ImageView iv_main_logo and wraps it together with the ConstraintLayout
 * root. If the logo is missing, bind throws a NullPointerException naming that ID.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FootGreaterTranslation_2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView logo;

    private FootGreaterTranslation_2(@NonNull ConstraintLayout rootView, @NonNull ImageView logo) {
        this.rootView = rootView;
        this.logo = logo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootGreaterTranslation_2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are dropped and the result is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootGreaterTranslation_2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootGreaterTranslation_2 bind(@NonNull View rootView) {
        // The ID is held in a local so that the lookup and the error message use the same value.
        int id = R.id.iv_main_logo;
        ImageView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must itself be a ConstraintLayout; any other view type makes this cast throw
        // ClassCastException.
        return new FootGreaterTranslation_2((ConstraintLayout) rootView, logo);
    }
}
