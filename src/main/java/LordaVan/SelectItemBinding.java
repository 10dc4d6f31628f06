package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * A view binding class for the layout resource {@code R.layout.select_item}.
 * <p>
 * This class provides type-safe access to the views in the layout, eliminating
 * the need for {@link android.view.View#findViewById(int)} calls. It also includes
 * static factory methods to easily inflate and bind the layout.
 *
 */
public final class SelectItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reference to the view with ID {@code R.id.tv_select_item}.
   */
  @NonNull
  public final YoloTextView tvSelectItem;

  /**
   * This binding has a single child reference. Only bind constructs it, after a successful lookup.
   */
  private SelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull YoloTextView tvSelectItem) {
    this.rootView = rootView;
    this.tvSelectItem = tvSelectItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns the binding.
   *
   * @param inflater LayoutInflater used to inflate the layout (e.g., from an Activity or Fragment)
   * @return a non-null instance of {@link SelectItemBinding} containing all view references
   */
  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the binding.
   *
   * @param inflater LayoutInflater used to inflate the layout
   * @param parent Optional parent ViewGroup for inflated view
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return a non-null instance of {@link SelectItemBinding} containing all view references
   */
  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.select_item, parent, false);
    if (attachToParent) {
      // Attaching here with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the existing inflated root view to create a {@link SelectItemBinding}.
   *
   * @param rootView The root view of the inflated layout
   * @return a non-null instance of {@link SelectItemBinding} containing all view references
   * @throws NullPointerException if any required view is missing from the layout
   */
  @NonNull
  public static SelectItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means tv_select_item is missing.
    missingId: {
      id = R.id.tv_select_item;
      YoloTextView tvSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectItem == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SelectItemBinding((ConstraintLayout) rootView, tvSelectItem);
    }
    // The reported name has the form package:id/tv_select_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
