/*
 * Inflates the fixed_bottom_navigation_item layout, or wraps a root view that is already inflated,
 * and exposes the root plus six children found by ID as final fields. inflate always goes through
 * bind, and bind builds the binding only after every lookup has succeeded. Otherwise bind throws,
 * so the caller gets either a fully populated binding or an exception. The public constraintLayout
 * field is the root itself, not a separate child.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.baseui.bottomnavigation.BadgeTextView;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fixed_bottom_navigation_item binding class.
 */
public final class FixedBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeTextView fixedBottomNavigationBadge;

  /**
   * Filled by casting the root view in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView fixedBottomNavigationIcon;

  @NonNull
  public final ConstraintLayout fixedBottomNavigationIconContainer;

  @NonNull
  public final YoloTextView fixedBottomNavigationTitle;

  /**
   * Typed as a plain View, so any view class carrying R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Bound from the view with ID R.id.sapce. A missing one is reported under that resource name,
   * not under the field name.
   */
  @NonNull
  public final Space space;

  /**
   * Runs only from bind, after all six looked-up views were found non-null.
   */
  private FixedBottomNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView fixedBottomNavigationBadge,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView fixedBottomNavigationIcon,
      @NonNull ConstraintLayout fixedBottomNavigationIconContainer,
      @NonNull YoloTextView fixedBottomNavigationTitle, @NonNull View line, @NonNull Space space) {
    this.rootView = rootView;
    this.fixedBottomNavigationBadge = fixedBottomNavigationBadge;
    this.constraintLayout = constraintLayout;
    this.fixedBottomNavigationIcon = fixedBottomNavigationIcon;
    this.fixedBottomNavigationIconContainer = fixedBottomNavigationIconContainer;
    this.fixedBottomNavigationTitle = fixedBottomNavigationTitle;
    this.line = line;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is this layout's root, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fixed_bottom_navigation_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedBottomNavigationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fixed_bottom_navigation_badge;
      BadgeTextView fixedBottomNavigationBadge = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomNavigationBadge == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here. This cast runs only
      // after the badge was found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.fixed_bottom_navigation_icon;
      ImageView fixedBottomNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomNavigationIcon == null) {
        break missingId;
      }

      id = R.id.fixed_bottom_navigation_icon_container;
      ConstraintLayout fixedBottomNavigationIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomNavigationIconContainer == null) {
        break missingId;
      }

      id = R.id.fixed_bottom_navigation_title;
      YoloTextView fixedBottomNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomNavigationTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The last lookup, so a missing view here is reported only when the five views before it
      // were all found.
      id = R.id.sapce;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new FixedBottomNavigationItemBinding((ConstraintLayout) rootView,
          fixedBottomNavigationBadge, constraintLayout, fixedBottomNavigationIcon,
          fixedBottomNavigationIconContainer, fixedBottomNavigationTitle, line, space);
    }
    // For example, if the badge and icon exist but the icon container does not, the break leaves
    // id at R.id.fixed_bottom_navigation_icon_container. That ID's full resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
