/*
 * Inflates the bottom_navigation_bar_container layout, or wraps an existing tree, and exposes its
 * FrameLayout root plus an item LinearLayout and an overlay FrameLayout. The inflate overloads
 * funnel into bind, which resolves the two children and either constructs the binding or throws,
 * naming the missing id.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomNavigationBarContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomNavigationBarContainer;

  @NonNull
  public final LinearLayout bottomNavigationBarItemContainer;

  @NonNull
  public final FrameLayout bottomNavigationBarOverLay;

  private BottomNavigationBarContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomNavigationBarContainer,
      @NonNull LinearLayout bottomNavigationBarItemContainer,
      @NonNull FrameLayout bottomNavigationBarOverLay) {
    this.rootView = rootView;
    this.bottomNavigationBarContainer = bottomNavigationBarContainer;
    this.bottomNavigationBarItemContainer = bottomNavigationBarItemContainer;
    this.bottomNavigationBarOverLay = bottomNavigationBarOverLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root, not parent.
    // Attaching happens afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_navigation_bar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBarContainerBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // There is no lookup here: the container field is the root view itself, so it and
      // getRoot() return the same object.
      FrameLayout bottomNavigationBarContainer = (FrameLayout) rootView;

      // This is the first assignment to id, so no break may come before it, because id must be
      // definitely assigned on every path that reaches the throw.
      LinearLayout bottomNavigationBarItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.bottom_navigation_bar_item_container);
      if (bottomNavigationBarItemContainer == null) {
        break missingId;
      }

      // If only this lookup fails, id holds R.id.bottom_navigation_bar_overLay from this line, so
      // the error names the overlay rather than the item container.
      FrameLayout bottomNavigationBarOverLay = (FrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.bottom_navigation_bar_overLay);
      if (bottomNavigationBarOverLay == null) {
        break missingId;
      }

      // The root was already cast to FrameLayout above, so this cast cannot fail here; the same
      // object is stored both as rootView and as bottomNavigationBarContainer.
      return new BottomNavigationBarContainerBinding((FrameLayout) rootView,
          bottomNavigationBarContainer, bottomNavigationBarItemContainer,
          bottomNavigationBarOverLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
