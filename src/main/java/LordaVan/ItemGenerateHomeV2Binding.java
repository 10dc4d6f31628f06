/*
 * Inflates the item_generate_home_v2 layout, or wraps an existing root, and exposes its
 * ConstraintLayout root and four children as final fields. inflate hands the new root to bind,
 * which resolves each child by ID in order. bind builds the binding only if all four children are
 * present, and otherwise throws with the missing ID's name.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.base.widget.RtlImageView;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The item_generate_home_v2 binding class.
 */
public final class ItemGenerateHomeV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so whatever view class the layout uses for R.id.container is
   * accepted.
   */
  @NonNull
  public final View container;

  @NonNull
  public final RtlImageView ivGenerateHomeType;

  @NonNull
  public final YoloTextView tvGenerateHomeType;

  @NonNull
  public final YoloTextView tvGenerateHomeTypeDesc;

  /**
   * Called only from bind, after the four lookups have each returned non-null.
   */
  private ItemGenerateHomeV2Binding(@NonNull ConstraintLayout rootView, @NonNull View container,
      @NonNull RtlImageView ivGenerateHomeType, @NonNull YoloTextView tvGenerateHomeType,
      @NonNull YoloTextView tvGenerateHomeTypeDesc) {
    this.rootView = rootView;
    this.container = container;
    this.ivGenerateHomeType = ivGenerateHomeType;
    this.tvGenerateHomeType = tvGenerateHomeType;
    this.tvGenerateHomeTypeDesc = tvGenerateHomeTypeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it has no parent-derived layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not parent. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_generate_home_v2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateHomeV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if several children are absent, the container's ID is the one reported.
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_generate_home_type;
      RtlImageView ivGenerateHomeType = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateHomeType == null) {
        break missingId;
      }

      id = R.id.tv_generate_home_type;
      YoloTextView tvGenerateHomeType = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateHomeType == null) {
        break missingId;
      }

      id = R.id.tv_generate_home_type_desc;
      YoloTextView tvGenerateHomeTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateHomeTypeDesc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has succeeded, and it
      // throws ClassCastException for any other root type.
      return new ItemGenerateHomeV2Binding((ConstraintLayout) rootView, container, ivGenerateHomeType,
          tvGenerateHomeType, tvGenerateHomeTypeDesc);
    }
    // The ID from the failed lookup is turned into its full resource name. For example, a missing
    // description view produces a message ending in the tv_generate_home_type_desc entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
