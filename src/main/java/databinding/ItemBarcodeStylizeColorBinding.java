/*
 * Holds typed references to an ImageView and a plain View inside the item_barcode_stylize_color
 * layout, whose root is a ConstraintLayout. inflate builds that layout and passes it to bind. bind
 * looks up both ids in order and calls the private constructor only after both are found;
 * otherwise it throws with the name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;

public final class ItemBarcodeStylizeColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBarcodeStylizeSelect;

  /**
   * A plain View, so any view class under v_barcode_stylize_color is accepted.
   */
  @NonNull
  public final View vBarcodeStylizeColor;

  private ItemBarcodeStylizeColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBarcodeStylizeSelect, @NonNull View vBarcodeStylizeColor) {
    this.rootView = rootView;
    this.ivBarcodeStylizeSelect = ivBarcodeStylizeSelect;
    this.vBarcodeStylizeColor = vBarcodeStylizeColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarcodeStylizeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is attached nowhere and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeStylizeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_barcode_stylize_color, parent, false);
    // parent must be non-null when attachToParent is true; the inflater itself never attaches, so
    // it always returns the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarcodeStylizeColorBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      // iv_barcode_stylize_select is checked first, so if both views are missing, only its name
      // appears in the error.
      id = R.id.iv_barcode_stylize_select;
      ImageView ivBarcodeStylizeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeStylizeSelect == null) {
        break missingId;
      }

      id = R.id.v_barcode_stylize_color;
      View vBarcodeStylizeColor = ViewBindings.findChildViewById(rootView, id);
      if (vBarcodeStylizeColor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and happens only after both
      // lookups have passed.
      return new ItemBarcodeStylizeColorBinding((ConstraintLayout) rootView,
          ivBarcodeStylizeSelect, vBarcodeStylizeColor);
    }
    // The numeric id is converted to its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
