/*
 * Wraps a layout_common_empty view tree and exposes its four child views as typed fields. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * bind looks up each view by ID in a fixed order and constructs the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the ID it could not find, so callers
 * never get a partly filled binding.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * Holds the views of layout_common_empty. Every field is non-null once constructed, because bind
 * throws before constructing if any view is absent.
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final YoloTextView tvAction;

  @NonNull
  public final YoloTextView tvEmpty;

  private EmptyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAction,
      @NonNull ImageView ivEmpty,
      @NonNull YoloTextView tvAction, @NonNull YoloTextView tvEmpty) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivEmpty = ivEmpty;
    this.tvAction = tvAction;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so this is the view to set as content
    // or add to a container.
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, no parent supplies layout params for the inflated root;
    // the caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflated root is returned rather than
    // parent. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_common_empty, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so the exception names the first view that was not
    // found.
    missingId: {
      id = R.id.iv_action;
      // findViewById searches rootView and all its descendants and returns the first match.
      ImageView ivAction = rootView.findViewById(id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_btn;
      YoloTextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      YoloTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new EmptyLayoutBinding((ConstraintLayout) rootView, ivAction, ivEmpty, tvAction,
          tvEmpty);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
