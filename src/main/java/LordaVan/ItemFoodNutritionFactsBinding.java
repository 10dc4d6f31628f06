/*
 * Binds the item_food_nutrition_facts layout, whose LinearLayout root also serves as the container
 * field, plus three text views. inflate builds the tree and passes its root to bind. bind looks up
 * tv_100, tv_serve and tv_title in that order and throws on the first one missing.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFoodNutritionFactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root. bind assigns it from rootView instead of looking it up
   * by id, so getRoot() and container return one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final YoloTextView tv100;

  @NonNull
  public final YoloTextView tvServe;

  @NonNull
  public final YoloTextView tvTitle;

  private ItemFoodNutritionFactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull YoloTextView tv100, @NonNull YoloTextView tvServe,
      @NonNull YoloTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tv100 = tv100;
    this.tvServe = tvServe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodNutritionFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodNutritionFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root. Attaching to parent, when requested,
    // is done afterwards with addView.
    View root = inflater.inflate(R.layout.item_food_nutrition_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodNutritionFactsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // No lookup is done for container, so it can never be the cause of the missing-view error. A
      // root that is not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_100;
      YoloTextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv_serve;
      YoloTextView tvServe = ViewBindings.findChildViewById(rootView, id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      YoloTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as container, and both are cast to
      // LinearLayout.
      return new ItemFoodNutritionFactsBinding((LinearLayout) rootView, container, tv100, tvServe,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
