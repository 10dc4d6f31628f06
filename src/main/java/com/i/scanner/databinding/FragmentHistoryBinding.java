/*
 * Binds the fragment_history_home layout: fifteen child views, plus two included layouts that are
 * each wrapped in their own binding class. inflate creates the tree and passes its root to bind.
 * bind searches the root's children with ViewBindings.findChildViewById, checks each result,
 * builds the two nested bindings from the include roots it found, and passes everything to the
 * private constructor. Several field names differ from their ids, so bind is where to see which
 * view each field really holds.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.i.scanner.R;
import com.i.scanner.generate.widget.HistoryFilterView;
import com.i.scanner.ui.NetworkErrorView;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the id'd views of fragment_history_home. Instances come only from bind, which
 * either finds all seventeen views or throws, so no public field is ever null.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout here, while the other bindings in this package bind ad_view_container
   * as a FrameLayout. The type follows this layout only.
   */
  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final CoordinatorLayout contentLayout;

  /**
   * Bound from fl_history_collection, not from an id named after the field.
   */
  @NonNull
  public final FrameLayout favoriteButton;

  /**
   * Bound from home_history_app_bar.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bound from home_history_toolbar_layout.
   */
  @NonNull
  public final CollapsingToolbarLayout topBar;

  /**
   * Binding for the i_history_delete_mode include, built by HistoryDeleteModeBinding.bind from the
   * include's root view. The views inside the include are reached through this object.
   */
  @NonNull
  public final HistoryDeleteModeBinding editToolbar;

  /**
   * Binding for the i_history_home_tool_bar include, built the same way from that include's root.
   */
  @NonNull
  public final HistoryHomeToolBarBinding normalToolbar;

  /**
   * Bound from iv_history_home_collection.
   */
  @NonNull
  public final ImageView favoriteIcon;

  /**
   * A plain View from line_create_tab. Only its presence is checked, with no narrower type.
   */
  @NonNull
  public final View generateIndicator;

  /**
   * A plain View from line_scan_tab.
   */
  @NonNull
  public final View scanIndicator;

  @NonNull
  public final YoloTextView tvTabCreate;

  @NonNull
  public final YoloTextView tvTabScan;

  /**
   * Both filters are HistoryFilterView, one from v_generate_filter and one from v_scan_filter.
   * Only their ids tell them apart.
   */
  @NonNull
  public final HistoryFilterView generateFilter;

  @NonNull
  public final HistoryFilterView scanFilter;

  /**
   * Bound from view_history_network_error.
   */
  @NonNull
  public final NetworkErrorView statusView;

  /**
   * Bound from vp_history.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument order must match the call at the end of bind. The two indicators are both plain
   * Views and the two filters share a type, so swapping either pair would compile but cross the
   * fields.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull ConstraintLayout clTab,
      @NonNull CoordinatorLayout contentLayout, @NonNull FrameLayout favoriteButton,
      @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout topBar,
      @NonNull HistoryDeleteModeBinding editToolbar,
      @NonNull HistoryHomeToolBarBinding normalToolbar,
      @NonNull ImageView favoriteIcon, @NonNull View generateIndicator,
      @NonNull View scanIndicator, @NonNull YoloTextView tvTabCreate, @NonNull YoloTextView tvTabScan,
      @NonNull HistoryFilterView generateFilter, @NonNull HistoryFilterView scanFilter,
      @NonNull NetworkErrorView statusView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.clTab = clTab;
    this.contentLayout = contentLayout;
    this.favoriteButton = favoriteButton;
    this.appBar = appBar;
    this.topBar = topBar;
    this.editToolbar = editToolbar;
    this.normalToolbar = normalToolbar;
    this.favoriteIcon = favoriteIcon;
    this.generateIndicator = generateIndicator;
    this.scanIndicator = scanIndicator;
    this.tvTabCreate = tvTabCreate;
    this.tvTabScan = tvTabScan;
    this.generateFilter = generateFilter;
    this.scanFilter = scanFilter;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against. Callers that
    // need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false, because with true LayoutInflater returns the
    // parent instead of the inflated root. bind would then search and cast the wrong view. The
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_history_home, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labelled block is left it still holds the id that
    // came back null, and the error names exactly that view. Lookups run in the order below, so if
    // several views are missing only the first is reported.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches the root's children rather than the root itself, so an id
      // placed on the root element would come back null here and be reported as missing.
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_history_collection;
      FrameLayout favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.home_history_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.home_history_toolbar_layout;
      CollapsingToolbarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped by its own binding class. The field
      // exposes that binding rather than the view itself.
      id = R.id.i_history_delete_mode;
      View editToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editToolbar == null) {
        break missingId;
      }
      // This runs before the next lookup. If the nested bind throws, this method ends before
      // normalToolbar is searched for, and that exception passes through unchanged instead of the
      // missing-view error.
      HistoryDeleteModeBinding binding_iHistoryDeleteMode = HistoryDeleteModeBinding.bind(editToolbar);

      id = R.id.i_history_home_tool_bar;
      View normalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (normalToolbar == null) {
        break missingId;
      }
      // Works the same way as the first include. editToolbar has already been fully bound by the
      // time this runs.
      HistoryHomeToolBarBinding binding_iHistoryHomeToolBar = HistoryHomeToolBarBinding.bind(normalToolbar);

      id = R.id.iv_history_home_collection;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.line_create_tab;
      View generateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (generateIndicator == null) {
        break missingId;
      }

      id = R.id.line_scan_tab;
      View scanIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scanIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_create;
      // The generic result is cast to YoloTextView on assignment, so a view of another class under
      // tv_tab_create throws ClassCastException here rather than the missing-view error.
      YoloTextView tvTabCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCreate == null) {
        break missingId;
      }

      id = R.id.tv_tab_scan;
      YoloTextView tvTabScan = ViewBindings.findChildViewById(rootView, id);
      if (tvTabScan == null) {
        break missingId;
      }

      id = R.id.v_generate_filter;
      HistoryFilterView generateFilter = ViewBindings.findChildViewById(rootView, id);
      if (generateFilter == null) {
        break missingId;
      }

      id = R.id.v_scan_filter;
      HistoryFilterView scanFilter = ViewBindings.findChildViewById(rootView, id);
      if (scanFilter == null) {
        break missingId;
      }

      id = R.id.view_history_network_error;
      NetworkErrorView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vp_history;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, adViewContainer, clTab,
          contentLayout, favoriteButton, appBar, topBar,
          binding_iHistoryDeleteMode, binding_iHistoryHomeToolBar, favoriteIcon,
          generateIndicator, scanIndicator, tvTabCreate, tvTabScan, generateFilter, scanFilter,
          statusView, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into its "package:type/name"
    // form, so a missing vp_history is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
