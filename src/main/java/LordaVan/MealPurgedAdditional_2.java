/*
 * Binds a layout whose root ConstraintLayout holds one RecyclerView, following the androidx
 * ViewBinding pattern. The one-argument factory delegates to the three-argument one, which
 * inflates the layout and passes the root to TreeJumpedRectangular; callers with an already
 * inflated view can call that method directly. It casts the root, looks up the list by id and
 * throws if the list is absent, so a returned object never holds a null field.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class MealPurgedAdditional_2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout BloodCountryCervical;

    @NonNull
    public final RecyclerView EastCommonInfinity;

    private MealPurgedAdditional_2(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull RecyclerView resultOptionList) {
        this.rootView = rootView;
        this.BloodCountryCervical = container;
        this.EastCommonInfinity = resultOptionList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MealPurgedAdditional_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the root is built without layout params from any
        // parent and stays detached, so the caller must place getRoot() in a hierarchy itself.
        return StopTestingIterations(inflater, null, false);
    }

    @NonNull
    public static MealPurgedAdditional_2 StopTestingIterations(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps root as the inflated layout
        // itself rather than the parent, so the binding wraps the right view; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_result_option_btn_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TreeJumpedRectangular(root);
    }

    @NonNull
    public static MealPurgedAdditional_2 TreeJumpedRectangular(@NonNull View rootView) {
        int id;
        // The root is itself the container, so BloodCountryCervical and getRoot()
        // return the same object. This cast runs before the lookup, so a root that is not a
        // ConstraintLayout fails with ClassCastException before any missing-view check.
        ConstraintLayout container = (ConstraintLayout) rootView;

        id = R.id.rv_result_option;
        // findChildViewById searches the views under rootView for this id; a view found here that
        // is not a RecyclerView throws ClassCastException instead of reaching the null check.
        RecyclerView resultOptionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (resultOptionList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView is passed twice, once as the root and once as the container field.
        return new MealPurgedAdditional_2((ConstraintLayout) rootView, container, resultOptionList);
    }
}
