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
 * A view binding class for the layout resource {@code R.layout.view_network_error}.
 * <p>
 * This class provides type-safe access to all views with IDs in the layout, eliminating
 * the need for {@link android.view.View#findViewById(int)} calls. It also includes static
 * factory methods to easily inflate and bind the corresponding layout.
 *
 */
public final class ViewNetworkErrorBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reference to the view with ID {@code R.id.tv_network_error_reload}.
   */
  @NonNull
  public final YoloTextView tvNetworkErrorReload;

  /**
   * Reference to the view with ID {@code R.id.tv_network_error_setting}.
   */
  @NonNull
  public final YoloTextView tvNetworkErrorSetting;

  /**
   * Only bind creates instances, and only after both buttons are found, so neither field is ever
   * null.
   */
  private ViewNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView tvNetworkErrorReload, @NonNull YoloTextView tvNetworkErrorSetting) {
    this.rootView = rootView;
    this.tvNetworkErrorReload = tvNetworkErrorReload;
    this.tvNetworkErrorSetting = tvNetworkErrorSetting;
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
   * @return a non-null instance of {@link ViewNetworkErrorBinding} containing all view references
   */
  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the binding.
   *
   * @param inflater LayoutInflater used to inflate the layout
   * @param parent Optional parent ViewGroup for inflated view
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return a non-null instance of {@link ViewNetworkErrorBinding} containing all view references
   */
  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root rather than the
    // parent. Any parent given still decides the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_network_error, parent, false);
    if (attachToParent) {
      // This requires a non-null parent. With true and null, addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the existing inflated root view to create a {@link ViewNetworkErrorBinding}.
   *
   * @param rootView The root view of the inflated layout
   * @return a non-null instance of {@link ViewNetworkErrorBinding} containing all view references
   * @throws NullPointerException if any required view is missing from the layout
   */
  @NonNull
  public static ViewNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id tracks the one in progress, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.tv_network_error_reload;
      // The result is cast to YoloTextView by the generic return, so a view of another type with
      // this ID throws ClassCastException.
      YoloTextView tvNetworkErrorReload = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkErrorReload == null) {
        break missingId;
      }

      id = R.id.tv_network_error_setting;
      YoloTextView tvNetworkErrorSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkErrorSetting == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewNetworkErrorBinding((ConstraintLayout) rootView, tvNetworkErrorReload,
          tvNetworkErrorSetting);
    }
    // For a failed reload lookup, the name ends in id/tv_network_error_reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
