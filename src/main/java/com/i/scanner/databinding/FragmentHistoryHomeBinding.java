/*
 * Holds typed references to the views of the fragment_history_home layout: containers, a
 * CoordinatorLayout with an AppBarLayout and CollapsingToolbarLayout, tab text and line views, two
 * HistoryFilterViews, a NetworkErrorView, a ViewPager2, and bindings for two included sub-layouts.
 * Instances come only from bind, either directly or through inflate, which inflates the layout and
 * hands its root to bind. bind searches the root for each child id in a fixed order and casts each
 * result to its field type. For the two included layouts, bind passes the found view to that
 * layout's own binding class and keeps the binding it returns. The root must be a
 * ConstraintLayout, and the first child not found ends construction with a NullPointerException
 * naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.i.scanner.R;
import com.i.scanner.generate.widget.HistoryFilterView;
import com.i.scanner.ui.NetworkErrorView;
import com.i.scanner.ui.YoloTextView;

/**
 * {@link ViewBinding} class for {@code fragment_history_home.xml}.
 */
public final class FragmentHistoryHomeBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to ConstraintLayout, and getRoot() returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final ConstraintLayout adViewLayout;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final FrameLayout flHistoryCollection;

  @NonNull
  public final AppBarLayout homeHistoryAppBar;

  @NonNull
  public final CollapsingToolbarLayout homeHistoryToolbarLayout;

  /**
   * This is a binding object, not a View: it is built by IHistoryDeleteModeBinding.bind from the
   * view found under i_history_delete_mode, and its children are reached through it.
   */
  @NonNull
  public final IHistoryDeleteModeBinding iHistoryDeleteMode;

  /**
   * Like iHistoryDeleteMode, this holds the binding that IHistoryHomeToolBarBinding.bind returns
   * for the i_history_home_tool_bar view, not the view itself.
   */
  @NonNull
  public final IHistoryHomeToolBarBinding iHistoryHomeToolBar;

  @NonNull
  public final ImageView ivHistoryHomeCollection;

  /**
   * This field and lineScanTab are typed as plain View and are not cast in bind, so any view class
   * under their ids is accepted.
   */
  @NonNull
  public final View lineCreateTab;

  @NonNull
  public final View lineScanTab;

  @NonNull
  public final YoloTextView tvTabCreate;

  @NonNull
  public final YoloTextView tvTabScan;

  /**
   * Both filter fields share the HistoryFilterView type and are told apart only by their ids,
   * v_generate_filter and v_scan_filter.
   */
  @NonNull
  public final HistoryFilterView vGenerateFilter;

  @NonNull
  public final HistoryFilterView vScanFilter;

  @NonNull
  public final NetworkErrorView viewHistoryNetworkError;

  @NonNull
  public final ViewPager2 vpHistory;

  /**
   * This constructor is private, and only bind calls it, after every lookup has returned non-null.
   * Each field is final and set once here.
   */
  private FragmentHistoryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull ConstraintLayout adViewLayout,
      @NonNull ConstraintLayout clTab, @NonNull CoordinatorLayout contentLayout,
      @NonNull FrameLayout flHistoryCollection, @NonNull AppBarLayout homeHistoryAppBar,
      @NonNull CollapsingToolbarLayout homeHistoryToolbarLayout,
      @NonNull IHistoryDeleteModeBinding iHistoryDeleteMode,
      @NonNull IHistoryHomeToolBarBinding iHistoryHomeToolBar,
      @NonNull ImageView ivHistoryHomeCollection, @NonNull View lineCreateTab,
      @NonNull View lineScanTab, @NonNull YoloTextView tvTabCreate,
      @NonNull YoloTextView tvTabScan, @NonNull HistoryFilterView vGenerateFilter,
      @NonNull HistoryFilterView vScanFilter, @NonNull NetworkErrorView viewHistoryNetworkError,
      @NonNull ViewPager2 vpHistory) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adViewLayout = adViewLayout;
    this.clTab = clTab;
    this.contentLayout = contentLayout;
    this.flHistoryCollection = flHistoryCollection;
    this.homeHistoryAppBar = homeHistoryAppBar;
    this.homeHistoryToolbarLayout = homeHistoryToolbarLayout;
    this.iHistoryDeleteMode = iHistoryDeleteMode;
    this.iHistoryHomeToolBar = iHistoryHomeToolBar;
    this.ivHistoryHomeCollection = ivHistoryHomeCollection;
    this.lineCreateTab = lineCreateTab;
    this.lineScanTab = lineScanTab;
    this.tvTabCreate = tvTabCreate;
    this.tvTabScan = tvTabScan;
    this.vGenerateFilter = vGenerateFilter;
    this.vScanFilter = vScanFilter;
    this.viewHistoryNetworkError = viewHistoryNetworkError;
    this.vpHistory = vpHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_history_home, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflating. If attachToParent is true and parent is null,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one, so after a break it
      // names exactly the view that was missing.
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = (RelativeLayout) rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ad_view_Layout;
      ConstraintLayout adViewLayout = (ConstraintLayout) rootView.findViewById(id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = (ConstraintLayout) rootView.findViewById(id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_history_collection;
      FrameLayout flHistoryCollection = (FrameLayout) rootView.findViewById(id);
      if (flHistoryCollection == null) {
        break missingId;
      }

      id = R.id.home_history_app_bar;
      AppBarLayout homeHistoryAppBar = (AppBarLayout) rootView.findViewById(id);
      if (homeHistoryAppBar == null) {
        break missingId;
      }

      id = R.id.home_history_toolbar_layout;
      CollapsingToolbarLayout homeHistoryToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (homeHistoryToolbarLayout == null) {
        break missingId;
      }

      id = R.id.i_history_delete_mode;
      // This lookup is not cast, because the included layout's root may be any view class; the
      // check only confirms the include is present.
      View iHistoryDeleteMode = rootView.findViewById(id);
      if (iHistoryDeleteMode == null) {
        break missingId;
      }
      // The sub-binding is built as soon as its root is found, so any failure inside
      // IHistoryDeleteModeBinding.bind is raised here, before the lookups that follow.
      IHistoryDeleteModeBinding binding_iHistoryDeleteMode = IHistoryDeleteModeBinding.bind(iHistoryDeleteMode);

      id = R.id.i_history_home_tool_bar;
      View iHistoryHomeToolBar = rootView.findViewById(id);
      if (iHistoryHomeToolBar == null) {
        break missingId;
      }
      IHistoryHomeToolBarBinding binding_iHistoryHomeToolBar = IHistoryHomeToolBarBinding.bind(iHistoryHomeToolBar);

      id = R.id.iv_history_home_collection;
      ImageView ivHistoryHomeCollection = (ImageView) rootView.findViewById(id);
      if (ivHistoryHomeCollection == null) {
        break missingId;
      }

      id = R.id.line_create_tab;
      // This lookup has no cast, since the field type is View. A null result still counts as
      // missing.
      View lineCreateTab = rootView.findViewById(id);
      if (lineCreateTab == null) {
        break missingId;
      }

      id = R.id.line_scan_tab;
      View lineScanTab = rootView.findViewById(id);
      if (lineScanTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_create;
      YoloTextView tvTabCreate = (YoloTextView) rootView.findViewById(id);
      if (tvTabCreate == null) {
        break missingId;
      }

      id = R.id.tv_tab_scan;
      YoloTextView tvTabScan = (YoloTextView) rootView.findViewById(id);
      if (tvTabScan == null) {
        break missingId;
      }

      id = R.id.v_generate_filter;
      HistoryFilterView vGenerateFilter = (HistoryFilterView) rootView.findViewById(id);
      if (vGenerateFilter == null) {
        break missingId;
      }

      id = R.id.v_scan_filter;
      HistoryFilterView vScanFilter = (HistoryFilterView) rootView.findViewById(id);
      if (vScanFilter == null) {
        break missingId;
      }

      id = R.id.view_history_network_error;
      NetworkErrorView viewHistoryNetworkError = (NetworkErrorView) rootView.findViewById(id);
      if (viewHistoryNetworkError == null) {
        break missingId;
      }

      id = R.id.vp_history;
      ViewPager2 vpHistory = (ViewPager2) rootView.findViewById(id);
      if (vpHistory == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after every child lookup has succeeded.
      return new FragmentHistoryHomeBinding((ConstraintLayout) rootView, adViewContainer,
          adViewLayout, clTab, contentLayout, flHistoryCollection, homeHistoryAppBar,
          homeHistoryToolbarLayout, binding_iHistoryDeleteMode, binding_iHistoryHomeToolBar,
          ivHistoryHomeCollection, lineCreateTab, lineScanTab, tvTabCreate, tvTabScan,
          vGenerateFilter, vScanFilter, viewHistoryNetworkError, vpHistory);
    }
    // Reached only by a break. For example, if vp_history is absent, id equals R.id.vp_history,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
