/*
 * Wraps the fragment_history_list layout: a root ConstraintLayout holding a RecyclerView and a
 * nested view that is wrapped in its own EmptyLayoutBinding. Callers inflate through either
 * overload or pass an inflated view to bind. bind finds the nested view first, binds it, then
 * finds the list. Any view missing along the way is reported by resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import LordaVan.EmptyLayoutBinding;
import com.i.scanner.R;

public final class FragmentHistoryListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a bare view, built by EmptyLayoutBinding.bind from the i_empty
     * view.
     */
    @NonNull
    public final EmptyLayoutBinding iEmpty;

    @NonNull
    public final RecyclerView rvHistory;

    private FragmentHistoryListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull EmptyLayoutBinding iEmpty,
        @NonNull RecyclerView rvHistory
    ) {
        this.rootView = rootView;
        this.iEmpty = iEmpty;
        this.rvHistory = rvHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryListBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception names the missing one.
        int id;
        missingId: {
            id = R.id.i_empty;
            // Fetched as a plain View and then handed to EmptyLayoutBinding.bind. Anything that
            // call throws propagates unchanged, before rl_history_list is ever checked.
            View iEmpty = ViewBindings.findChildViewById(rootView, id);
            if (iEmpty == null) {
                break missingId;
            }
            EmptyLayoutBinding binding_iEmpty = EmptyLayoutBinding.bind(iEmpty);

            // rvHistory is found under rl_history_list, an id spelled differently from the field,
            // so renaming either side must keep this pairing.
            id = R.id.rl_history_list;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            // The root cast runs last, so a non-ConstraintLayout root throws ClassCastException
            // only once both children are found.
            return new FragmentHistoryListBinding((ConstraintLayout) rootView, binding_iEmpty,
                    rvHistory);
        }
        // Runs only after a break and names the id that was being looked up when the lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
