/*
 * Inflates or binds the generate home layout and exposes its ad container, tab bar, pager, network
 * error view and other children as final fields. Both inflate overloads end in bind, and the
 * private constructor means every instance has passed bind's checks. bind resolves each child by
 * ID in a fixed order and stops at the first one not found, reporting its resource name in a
 * NullPointerException. getRoot returns the same view that bind received.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.i.scanner.R;
import com.i.scanner.ui.NetworkErrorView;
import com.i.scanner.ui.YoloTextView;

public final class FragmentGenerateHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NetworkErrorView generateViewNetworkError;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final YoloTextView tvDrawerLayout;

  @NonNull
  public final ViewPager2 vpGenerateHome;

  private FragmentGenerateHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout contentLayout, @NonNull NetworkErrorView generateViewNetworkError,
      @NonNull TabLayout tabLayout, @NonNull YoloTextView tvDrawerLayout,
      @NonNull ViewPager2 vpGenerateHome) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.content = content;
    this.contentLayout = contentLayout;
    this.generateViewNetworkError = generateViewNetworkError;
    this.tabLayout = tabLayout;
    this.tvDrawerLayout = tvDrawerLayout;
    this.vpGenerateHome = vpGenerateHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attaching is done separately below, which lets bind always receive that root.
    View root = inflater.inflate(R.layout.fragment_generate_home, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing view's ID for the message after the block.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root layout itself is the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.generate_view_network_error;
      NetworkErrorView generateViewNetworkError = (NetworkErrorView) rootView.findViewById(id);
      if (generateViewNetworkError == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDrawerLayout;
      YoloTextView tvDrawerLayout = (YoloTextView) rootView.findViewById(id);
      if (tvDrawerLayout == null) {
        break missingId;
      }

      id = R.id.vp_generate_home;
      ViewPager2 vpGenerateHome = (ViewPager2) rootView.findViewById(id);
      if (vpGenerateHome == null) {
        break missingId;
      }

      // Reached only when all six ID lookups succeed, so every public field is non-null.
      return new FragmentGenerateHomeBinding((ConstraintLayout) rootView, adViewContainer, content,
          contentLayout, generateViewNetworkError, tabLayout, tvDrawerLayout, vpGenerateHome);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
