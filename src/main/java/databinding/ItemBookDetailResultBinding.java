/*
 * Holds typed references to the item_book_detail_result layout: a ConstraintLayout root with a
 * TextView and a YoloTextView child. Both inflate overloads create the layout and pass its root to
 * bind. bind can also be called directly on an already inflated view. It looks up both children by
 * ID and builds the instance through the private constructor, so every returned binding has
 * non-null fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class ItemBookDetailResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final YoloTextView tvValue;

  private ItemBookDetailResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPropertyName, @NonNull YoloTextView tvValue) {
    this.rootView = rootView;
    this.tvPropertyName = tvPropertyName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDetailResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params, and the call returns the new root
    // instead of parent, which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_book_detail_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_property_name;
      TextView tvPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      YoloTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, because the
      // missing-view check above does not cover the root's type.
      return new ItemBookDetailResultBinding((ConstraintLayout) rootView, tvPropertyName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
