/*
 * Inflates the item_contact_result layout, or binds an existing view tree, and holds its
 * ConstraintLayout root, an ImageView and a YoloTextView. inflate delegates to bind, which checks
 * that both children exist before the private constructor stores them.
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

public final class ItemContactResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContactResult;

  @NonNull
  public final YoloTextView tvResultContactContent;

  private ItemContactResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContactResult, @NonNull YoloTextView tvResultContactContent) {
    this.rootView = rootView;
    this.ivContactResult = ivContactResult;
    this.tvResultContactContent = tvResultContactContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind needs.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_contact_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactResultBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the error names iv_contact_result,
      // the first one tried.
      ImageView ivContactResult = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iv_contact_result);
      if (ivContactResult == null) {
        break missingId;
      }

      YoloTextView tvResultContactContent = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.tv_result_contact_content);
      if (tvResultContactContent == null) {
        break missingId;
      }

      // Only reached when both lookups return views; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemContactResultBinding((ConstraintLayout) rootView, ivContactResult, tvResultContactContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
