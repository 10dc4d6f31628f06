/*
 * Wraps the inflated activity_generate_container layout so callers reach its ad container and
 * generate frame through typed fields instead of repeated view lookups. Either inflate overload
 * inflates the layout and passes it to bind, which resolves both children and builds the holder;
 * getRoot returns the top-level ConstraintLayout for use as the content view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGenerateContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final FrameLayout flGenerateContainer;

  private ActivityGenerateContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull FrameLayout flGenerateContainer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.flGenerateContainer = flGenerateContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, while passing parent
    // still lets the inflater build layout params for it; the view is attached by hand afterwards.
    View root = inflater.inflate(R.layout.activity_generate_container, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but calling with attachToParent true and a null parent fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.fl_generate_container;
      FrameLayout flGenerateContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGenerateContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityGenerateContainerBinding((ConstraintLayout) rootView, adViewContainer,
          flGenerateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
