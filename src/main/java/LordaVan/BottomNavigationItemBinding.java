/*
 * Inflates the shifting_bottom_navigation_item layout, or wraps a root view that is already
 * inflated, and exposes that root and five child views as typed final fields. Both inflate
 * overloads end in bind. bind finds each child by ID and calls the private constructor only after
 * all of them are found, so a binding never holds a null view. Each call builds a new holder over
 * the given view tree, and instances share no state.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.i.scanner.R;
import com.i.scanner.baseui.bottomnavigation.BadgeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The shifting_bottom_navigation_item binding class.
 */
public final class BottomNavigationItemBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout object as the public frameLayout field, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView shiftingBottomBadge;

  @NonNull
  public final BadgeTextView shiftingBottomNavigationBadge;

  /**
   * This view is not looked up by ID. bind casts the root itself into this field, so it and
   * getRoot() always refer to one view.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView shiftingBottomNavigationIcon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView shiftingBottomNavigationTitle;

  /**
   * Callers reach this only through bind, which has already null-checked every argument.
   */
  private BottomNavigationItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView shiftingBottomBadge,
      @NonNull BadgeTextView shiftingBottomNavigationBadge, @NonNull FrameLayout frameLayout,
      @NonNull ImageView shiftingBottomNavigationIcon, @NonNull FrameLayout iconContainer,
      @NonNull TextView shiftingBottomNavigationTitle) {
    this.rootView = rootView;
    this.shiftingBottomBadge = shiftingBottomBadge;
    this.shiftingBottomNavigationBadge = shiftingBottomNavigationBadge;
    this.frameLayout = frameLayout;
    this.shiftingBottomNavigationIcon = shiftingBottomNavigationIcon;
    this.iconContainer = iconContainer;
    this.shiftingBottomNavigationTitle = shiftingBottomNavigationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root and not parent, which is
    // the view bind needs. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.shifting_bottom_navigation_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.shifting_bottom_badge;
      ImageView shiftingBottomBadge = ViewBindings.findChildViewById(rootView, id);
      if (shiftingBottomBadge == null) {
        break missingId;
      }

      id = R.id.shifting_bottom_navigation_badge;
      BadgeTextView shiftingBottomNavigationBadge = ViewBindings.findChildViewById(rootView, id);
      if (shiftingBottomNavigationBadge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. This cast runs after both
      // badge lookups, so a missing badge is reported before a wrong root type.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.shifting_bottom_navigation_icon;
      ImageView shiftingBottomNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (shiftingBottomNavigationIcon == null) {
        break missingId;
      }

      id = R.id.shifting_bottom_navigation_icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.shifting_bottom_navigation_title;
      TextView shiftingBottomNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (shiftingBottomNavigationTitle == null) {
        break missingId;
      }

      return new BottomNavigationItemBinding((FrameLayout) rootView, shiftingBottomBadge,
          shiftingBottomNavigationBadge, frameLayout, shiftingBottomNavigationIcon, iconContainer,
          shiftingBottomNavigationTitle);
    }
    // id still holds the ID whose lookup failed. For example, if both badges are found but the
    // icon is not, id equals R.id.shifting_bottom_navigation_icon, and the message ends with that
    // ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
