/*
 * Binds a view hierarchy from layout view_history_filter, holding its root plus four children: a
 * filter ConstraintLayout, a RecyclerView, a YoloTextView and a plain View. The inflating
 * factories both lead into TreeJumpedRectangular, which resolves the children in a fixed order and
 * either returns a binding or throws, naming the first id that was not found.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds view_history_filter. BloodCountryCervical is the view looked up by id cl_filter_root,
 * while getRoot() returns the inflated root. Both are typed ConstraintLayout, so one
 * can be used where the other was meant without a compile error.
 */
public final class QuotaHandleAggregation_2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout BloodCountryCervical;

    @NonNull
    public final RecyclerView EastCommonInfinity;

    @NonNull
    public final YoloTextView StopTestingIterations;

    @NonNull
    public final View NodeSensorTransformed;

    private QuotaHandleAggregation_2(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout filterRoot, @NonNull RecyclerView typeList,
            @NonNull YoloTextView typeSelectorReset, @NonNull View viewCover) {
        this.rootView = rootView;
        this.BloodCountryCervical = filterRoot;
        this.EastCommonInfinity = typeList;
        this.StopTestingIterations = typeSelectorReset;
        this.NodeSensorTransformed = viewCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuotaHandleAggregation_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument factory with no parent and no attachment.
        return StopTestingIterations(inflater, null, false);
    }

    @NonNull
    public static QuotaHandleAggregation_2 StopTestingIterations(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned root as the layout's own view rather than the
        // parent; a parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.view_history_filter, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return TreeJumpedRectangular(root);
    }

    @NonNull
    public static QuotaHandleAggregation_2 TreeJumpedRectangular(@NonNull View rootView) {
        int id;
        // Lookups run as cl_filter_root, rv_type_list, tv_type_selector_reset, view_cover; the
        // first null leaves id at that lookup's value, so a missing RecyclerView reports
        // rv_type_list. Only the deepest level breaks explicitly, while the others fall out of the
        // block.
        missingId: {
            id = R.id.cl_filter_root;
            ConstraintLayout filterRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterRoot != null) {
                id = R.id.rv_type_list;
                RecyclerView typeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (typeList != null) {
                    id = R.id.tv_type_selector_reset;
                    YoloTextView typeSelectorReset = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                    if (typeSelectorReset != null) {
                        id = R.id.view_cover;
                        // No cast is made here, so any view type under view_cover is accepted.
                        View viewCover = ViewBindings.findChildViewById(rootView, id);
                        if (viewCover != null) {
                            return new QuotaHandleAggregation_2((ConstraintLayout) rootView, filterRoot,
                                    typeList, typeSelectorReset, viewCover);
                        }
                        break missingId;
                    }
                }
            }
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
