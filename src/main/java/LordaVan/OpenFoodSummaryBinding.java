/*
 * Binds the open_food_summary layout: ten child views, icons, dots and text views, become public
 * final fields next to the ConstraintLayout root. inflate builds the tree and passes its root to
 * bind; bind alone can be used on a tree that already exists. bind looks each view up in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that names its
 * resource, so a binding is constructed only when all ten were found.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the open_food_summary layout: the Open Food Facts summary inside a result option: NOVA and Nutri-Score icons and the four nutrient levels, each with a dot and a text.
 */
public final class OpenFoodSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fatDesc;

  @NonNull
  public final ImageView fatDot;

  @NonNull
  public final ImageView novaIcon;

  @NonNull
  public final ImageView nutriIcon;

  @NonNull
  public final TextView saltDesc;

  @NonNull
  public final ImageView saltDot;

  @NonNull
  public final TextView saturatedDesc;

  @NonNull
  public final ImageView saturatedDot;

  @NonNull
  public final TextView sugarsDesc;

  @NonNull
  public final ImageView sugarsDot;

  /**
   * Called only from bind once every lookup succeeded, so every field is non-null.
   */
  private OpenFoodSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fatDesc, @NonNull ImageView fatDot, @NonNull ImageView novaIcon, @NonNull ImageView nutriIcon, @NonNull TextView saltDesc, @NonNull ImageView saltDot, @NonNull TextView saturatedDesc, @NonNull ImageView saturatedDot, @NonNull TextView sugarsDesc, @NonNull ImageView sugarsDot) {
    this.rootView = rootView;
    this.fatDesc = fatDesc;
    this.fatDot = fatDot;
    this.novaIcon = novaIcon;
    this.nutriIcon = nutriIcon;
    this.saltDesc = saltDesc;
    this.saltDot = saltDot;
    this.saturatedDesc = saturatedDesc;
    this.saturatedDot = saturatedDot;
    this.sugarsDesc = sugarsDesc;
    this.sugarsDot = sugarsDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Declared as ConstraintLayout, narrower than the View of ViewBinding, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static OpenFoodSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent supplies layout params for the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenFoodSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's root, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.open_food_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenFoodSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // First check in a fixed order; if fat_desc and salt_dot were both absent, the error names
      // fat_desc.
      id = R.id.fat_desc;
      TextView fatDesc = rootView.findViewById(id);
      if (fatDesc == null) {
        break missingId;
      }

      id = R.id.fat_dot;
      ImageView fatDot = rootView.findViewById(id);
      if (fatDot == null) {
        break missingId;
      }

      id = R.id.nova_icon;
      ImageView novaIcon = rootView.findViewById(id);
      if (novaIcon == null) {
        break missingId;
      }

      id = R.id.nutri_icon;
      ImageView nutriIcon = rootView.findViewById(id);
      if (nutriIcon == null) {
        break missingId;
      }

      id = R.id.salt_desc;
      TextView saltDesc = rootView.findViewById(id);
      if (saltDesc == null) {
        break missingId;
      }

      id = R.id.salt_dot;
      ImageView saltDot = rootView.findViewById(id);
      if (saltDot == null) {
        break missingId;
      }

      id = R.id.saturated_desc;
      TextView saturatedDesc = rootView.findViewById(id);
      if (saturatedDesc == null) {
        break missingId;
      }

      id = R.id.saturated_dot;
      ImageView saturatedDot = rootView.findViewById(id);
      if (saturatedDot == null) {
        break missingId;
      }

      id = R.id.sugars_desc;
      TextView sugarsDesc = rootView.findViewById(id);
      if (sugarsDesc == null) {
        break missingId;
      }

      id = R.id.sugars_dot;
      ImageView sugarsDot = rootView.findViewById(id);
      if (sugarsDot == null) {
        break missingId;
      }

      // Throws ClassCastException when the tree's root is not a ConstraintLayout.
      return new OpenFoodSummaryBinding((ConstraintLayout) rootView, fatDesc, fatDot, novaIcon, nutriIcon, saltDesc, saltDot, saturatedDesc, saturatedDot, sugarsDesc, sugarsDot);
    }
    // The message carries the package:id/name form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
