/*
 * Binds the popup_loading layout to its one required child, the LottieAnimationView with ID
 * lav_loading. It inflates the layout or takes a root, then looks that child up in bind. If the
 * child is missing, bind throws a NullPointerException that names the ID, so no binding exists
 * without it.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

/**
 * ViewBinding for {@code popup_loading.xml}
 */
public final class PopupLoadingBinding implements ViewBinding {
    /**
     * The root passed to bind, returned as-is by getRoot(). Only bind builds an
     * instance, so this field and lavLoading are never null.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lavLoading;

    private PopupLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lavLoading) {
        this.rootView = rootView;
        this.lavLoading = lavLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the XML root are not applied as
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is forced to false so bind receives the inflated root. Attaching, if
        // asked for, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lav_loading;
            LottieAnimationView lavLoading = rootView.findViewById(id);
            if (lavLoading == null) {
                break missingId;
            }

            return new PopupLoadingBinding((ConstraintLayout) rootView, lavLoading);
        }
        // id holds lav_loading's ID here, since that is the only lookup that can break out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
