/*
 * Inflates fragment_open_food_ingredients and binds two TextViews, ingredients and
 * ingredients_num, under a LinearLayout root. bind checks ingredients first, so when both are
 * missing the error names ingredients. A root that is not a LinearLayout fails only after both
 * views are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the fragment_open_food_ingredients layout: the ingredient list and its count.
 */
public final class FragmentOpenFoodIngredientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id ingredients.
   */
  @NonNull
  public final TextView ingredients;

  /**
   * Bound from the id ingredients_num.
   */
  @NonNull
  public final TextView ingredientsNum;

  private FragmentOpenFoodIngredientsBinding(@NonNull LinearLayout rootView, @NonNull TextView ingredients, @NonNull TextView ingredientsNum) {
    this.rootView = rootView;
    this.ingredients = ingredients;
    this.ingredientsNum = ingredientsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenFoodIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenFoodIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_food_ingredients, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenFoodIngredientsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ingredients;
      // findViewById also matches rootView itself, so this search covers the root as well as its
      // descendants.
      TextView ingredients = rootView.findViewById(id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.ingredients_num;
      TextView ingredientsNum = rootView.findViewById(id);
      if (ingredientsNum == null) {
        break missingId;
      }

      return new FragmentOpenFoodIngredientsBinding((LinearLayout) rootView, ingredients, ingredientsNum);
    }
    // Reached only through a break, so id is ingredients or ingredients_num, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
