package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;
import com.i.scanner.baseui.bottomnavigation.BottomNavigationBar;

/**
 * A view binding class for the layout resource {@code activity_home.xml}.
 * <p>
 * This class provides type-safe access to the views defined in the layout file,
 * eliminating the need for {@code findViewById()} calls. It also provides static
 * methods to inflate and bind the layout.
 *
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * This is the same object as rootFrame. Both fields hold the root view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root {@link FrameLayout} view of the layout.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * The custom {@link BottomNavigationBar} view.
   * Corresponds to the view with ID {@code home_bottom_navigation_bar} in the layout.
   */
  @NonNull
  public final BottomNavigationBar homeBottomNavigationBar;

  /**
   * The {@link FrameLayout} that serves as the container for the main content area.
   * Corresponds to the view with ID {@code home_content_container} in the layout.
   */
  @NonNull
  public final FrameLayout homeContentContainer;

  /**
   * This view is required like the others, so bind fails if the layout loses the view with ID
   * surprise.
   */
  @NonNull
  public final LottieAnimationView surprise;

  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull BottomNavigationBar homeBottomNavigationBar,
      @NonNull FrameLayout homeContentContainer, @NonNull LottieAnimationView surprise) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.homeBottomNavigationBar = homeBottomNavigationBar;
    this.homeContentContainer = homeContentContainer;
    this.surprise = surprise;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the ActivityHomeBinding from the layout inflater.
   * @param inflater the LayoutInflater used to inflate the layout.
   * @return a new instance of {@link ActivityHomeBinding}.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the ActivityHomeBinding from the layout inflater and optionally attaches it to a parent.
   * @param inflater the LayoutInflater used to inflate the layout.
   * @param parent the parent view to which the inflated layout will be attached.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return a new instance of {@link ActivityHomeBinding}.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. The parent, when given, is used
    // only to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified view and creates an instance of ActivityHomeBinding.
   * @param rootView the root view of the layout.
   * @return a new instance of {@link ActivityHomeBinding}.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // On any missing child, control leaves this labeled block with id still set to that child's
    // ID.
    missingId: {
      // The root is cast directly because findChildViewById only searches below the root. This
      // cast runs before any lookup, so a non-FrameLayout root fails with ClassCastException
      // first.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.home_bottom_navigation_bar;
      // findChildViewById is generic, so a view with this ID but of another type fails this
      // assignment with ClassCastException.
      BottomNavigationBar homeBottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.home_content_container;
      FrameLayout homeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContentContainer == null) {
        break missingId;
      }

      id = R.id.surprise;
      LottieAnimationView surprise = ViewBindings.findChildViewById(rootView, id);
      if (surprise == null) {
        break missingId;
      }

      return new ActivityHomeBinding((FrameLayout) rootView, rootFrame, homeBottomNavigationBar,
          homeContentContainer, surprise);
    }
    // The message carries the full resource name in package:type/entry form, ending in id/ and the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
