/*
 * Wraps a view hierarchy inflated from layout item_discover_store_item, or one the caller
 * supplies, and exposes its logo ImageView and two YoloTextView children as final fields. Both
 * inflating factories end in TreeJumpedRectangular, which looks up each child by id and either
 * builds the binding or throws, naming the first id not found.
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
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaceCalciumCoalesced_2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView BloodCountryCervical;

    @NonNull
    public final YoloTextView EastCommonInfinity;

    @NonNull
    public final YoloTextView StopTestingIterations;

    /**
     * Private, so instances come only from TreeJumpedRectangular, after it has checked that every
     * child is non-null.
     */
    private PlaceCalciumCoalesced_2(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
            @NonNull YoloTextView name, @NonNull YoloTextView price) {
        this.rootView = rootView;
        this.BloodCountryCervical = logo;
        this.EastCommonInfinity = name;
        this.StopTestingIterations = price;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceCalciumCoalesced_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
        return StopTestingIterations(inflater, null, false);
    }

    @NonNull
    public static PlaceCalciumCoalesced_2 StopTestingIterations(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root rather than the parent,
        // while a given parent still supplies layout params; attaching is done below.
        View root = inflater.inflate(R.layout.item_discover_store_item, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return TreeJumpedRectangular(root);
    }

    @NonNull
    public static PlaceCalciumCoalesced_2 TreeJumpedRectangular(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it is tested, so id holds the missing child's id when control
        // reaches the throw; for example, a found logo with no name child leaves id as
        // discover_store_item_name.
        missingId: {
            id = R.id.discover_store_item_logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo != null) {
                id = R.id.discover_store_item_name;
                YoloTextView name = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    id = R.id.discover_store_item_price;
                    YoloTextView price = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                    if (price != null) {
                        // The cast expects the root to be a ConstraintLayout; any other root type
                        // fails here with ClassCastException.
                        return new PlaceCalciumCoalesced_2((ConstraintLayout) rootView, logo, name, price);
                    }
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
