/*
 * Inflates fragment_open_food_ingredients_analysis and binds twelve children of its LinearLayout
 * root: three containers, three icons and six texts. bind looks them up in id order with
 * findViewById, stops at the first one absent and reports its name in a NullPointerException. Only
 * when all twelve exist does it cast the root and build the binding. Both inflate overloads funnel
 * into bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the fragment_open_food_ingredients_analysis layout: the palm oil, vegan and vegetarian rows, each with icon, title and description.
 */
public final class FragmentOpenFoodIngredientsAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout oilContainer;

  @NonNull
  public final TextView oilDesc;

  @NonNull
  public final ImageView oilIcon;

  @NonNull
  public final TextView oilTitle;

  @NonNull
  public final TextView veganDesc;

  @NonNull
  public final ImageView veganIcon;

  @NonNull
  public final TextView veganTitle;

  /**
   * Bound from vegeta_container, an id separate from vegetarian_container. Both must be present
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout vegetaContainer;

  /**
   * Bound from vegetarian_container.
   */
  @NonNull
  public final LinearLayout vegetarianContainer;

  @NonNull
  public final TextView vegetarianDesc;

  @NonNull
  public final ImageView vegetarianIcon;

  @NonNull
  public final TextView vegetarianTitle;

  /**
   * Parameters follow the lookup order in bind, so the call there lines up with them argument by
   * argument.
   */
  private FragmentOpenFoodIngredientsAnalysisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout oilContainer, @NonNull TextView oilDesc, @NonNull ImageView oilIcon, @NonNull TextView oilTitle, @NonNull TextView veganDesc, @NonNull ImageView veganIcon, @NonNull TextView veganTitle, @NonNull LinearLayout vegetaContainer, @NonNull LinearLayout vegetarianContainer, @NonNull TextView vegetarianDesc, @NonNull ImageView vegetarianIcon, @NonNull TextView vegetarianTitle) {
    this.rootView = rootView;
    this.oilContainer = oilContainer;
    this.oilDesc = oilDesc;
    this.oilIcon = oilIcon;
    this.oilTitle = oilTitle;
    this.veganDesc = veganDesc;
    this.veganIcon = veganIcon;
    this.veganTitle = veganTitle;
    this.vegetaContainer = vegetaContainer;
    this.vegetarianContainer = vegetarianContainer;
    this.vegetarianDesc = vegetarianDesc;
    this.vegetarianIcon = vegetarianIcon;
    this.vegetarianTitle = vegetarianTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenFoodIngredientsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenFoodIngredientsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The view is added below by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_open_food_ingredients_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenFoodIngredientsAnalysisBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.oil_container;
      // View.findViewById also tests rootView itself before its descendants, so a root carrying
      // this id would satisfy this lookup.
      LinearLayout oilContainer = rootView.findViewById(id);
      if (oilContainer == null) {
        break missingId;
      }

      id = R.id.oil_desc;
      // The assignment casts the result to TextView. A different view type under oil_desc throws
      // ClassCastException rather than being reported as missing.
      TextView oilDesc = rootView.findViewById(id);
      if (oilDesc == null) {
        break missingId;
      }

      id = R.id.oil_icon;
      ImageView oilIcon = rootView.findViewById(id);
      if (oilIcon == null) {
        break missingId;
      }

      id = R.id.oil_title;
      TextView oilTitle = rootView.findViewById(id);
      if (oilTitle == null) {
        break missingId;
      }

      id = R.id.vegan_desc;
      TextView veganDesc = rootView.findViewById(id);
      if (veganDesc == null) {
        break missingId;
      }

      id = R.id.vegan_icon;
      ImageView veganIcon = rootView.findViewById(id);
      if (veganIcon == null) {
        break missingId;
      }

      id = R.id.vegan_title;
      TextView veganTitle = rootView.findViewById(id);
      if (veganTitle == null) {
        break missingId;
      }

      // For example, a layout missing only vegeta_container leaves id on vegeta_container when
      // this breaks, and the four vegetarian lookups below never run.
      id = R.id.vegeta_container;
      LinearLayout vegetaContainer = rootView.findViewById(id);
      if (vegetaContainer == null) {
        break missingId;
      }

      id = R.id.vegetarian_container;
      LinearLayout vegetarianContainer = rootView.findViewById(id);
      if (vegetarianContainer == null) {
        break missingId;
      }

      id = R.id.vegetarian_desc;
      TextView vegetarianDesc = rootView.findViewById(id);
      if (vegetarianDesc == null) {
        break missingId;
      }

      id = R.id.vegetarian_icon;
      ImageView vegetarianIcon = rootView.findViewById(id);
      if (vegetarianIcon == null) {
        break missingId;
      }

      id = R.id.vegetarian_title;
      TextView vegetarianTitle = rootView.findViewById(id);
      if (vegetarianTitle == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException only when every child exists.
      return new FragmentOpenFoodIngredientsAnalysisBinding((LinearLayout) rootView, oilContainer, oilDesc, oilIcon, oilTitle, veganDesc, veganIcon, veganTitle, vegetaContainer, vegetarianContainer, vegetarianDesc, vegetarianIcon, vegetarianTitle);
    }
    // Reached only through a break, so id is the first of the twelve ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
