package databinding;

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
public final class FragmentHistoryHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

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

  @NonNull
  public final HistoryDeleteModeBinding iHistoryDeleteMode;

  @NonNull
  public final HistoryHomeToolBarBinding iHistoryHomeToolBar;

  @NonNull
  public final ImageView ivHistoryHomeCollection;

  @NonNull
  public final View lineCreateTab;

  @NonNull
  public final View lineScanTab;

  @NonNull
  public final YoloTextView tvTabCreate;

  @NonNull
  public final YoloTextView tvTabScan;

  @NonNull
  public final HistoryFilterView vGenerateFilter;

  @NonNull
  public final HistoryFilterView vScanFilter;

  @NonNull
  public final NetworkErrorView viewHistoryNetworkError;

  @NonNull
  public final ViewPager2 vpHistory;

  private FragmentHistoryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull ConstraintLayout clTab,
      @NonNull CoordinatorLayout contentLayout, @NonNull FrameLayout flHistoryCollection,
      @NonNull AppBarLayout homeHistoryAppBar,
      @NonNull CollapsingToolbarLayout homeHistoryToolbarLayout,
      @NonNull HistoryDeleteModeBinding iHistoryDeleteMode,
      @NonNull HistoryHomeToolBarBinding iHistoryHomeToolBar,
      @NonNull ImageView ivHistoryHomeCollection, @NonNull View lineCreateTab,
      @NonNull View lineScanTab, @NonNull YoloTextView tvTabCreate, @NonNull YoloTextView tvTabScan,
      @NonNull HistoryFilterView vGenerateFilter, @NonNull HistoryFilterView vScanFilter,
      @NonNull NetworkErrorView viewHistoryNetworkError, @NonNull ViewPager2 vpHistory) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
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
    // With no parent, the root's layout_* attributes have nothing to resolve against. Callers that
    // need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryHomeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentHistoryHomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labelled block is left it still holds the id that
    // came back null, and the error names exactly that view. Lookups run in the order below, so if
    // several views are missing only the first is reported.
    int id;
    missingId: {
      id = R.id.ad_view_container;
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
      FrameLayout flHistoryCollection = ViewBindings.findChildViewById(rootView, id);
      if (flHistoryCollection == null) {
        break missingId;
      }

      id = R.id.home_history_app_bar;
      AppBarLayout homeHistoryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeHistoryAppBar == null) {
        break missingId;
      }

      id = R.id.home_history_toolbar_layout;
      CollapsingToolbarLayout homeHistoryToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHistoryToolbarLayout == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped by its own binding class. The field
      // exposes that binding rather than the view itself.
      id = R.id.i_history_delete_mode;
      View iHistoryDeleteMode = ViewBindings.findChildViewById(rootView, id);
      if (iHistoryDeleteMode == null) {
        break missingId;
      }
      HistoryDeleteModeBinding binding_iHistoryDeleteMode = HistoryDeleteModeBinding.bind(iHistoryDeleteMode);

      id = R.id.i_history_home_tool_bar;
      View iHistoryHomeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (iHistoryHomeToolBar == null) {
        break missingId;
      }
      HistoryHomeToolBarBinding binding_iHistoryHomeToolBar = HistoryHomeToolBarBinding.bind(iHistoryHomeToolBar);

      id = R.id.iv_history_home_collection;
      ImageView ivHistoryHomeCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryHomeCollection == null) {
        break missingId;
      }

      id = R.id.line_create_tab;
      View lineCreateTab = ViewBindings.findChildViewById(rootView, id);
      if (lineCreateTab == null) {
        break missingId;
      }

      id = R.id.line_scan_tab;
      View lineScanTab = ViewBindings.findChildViewById(rootView, id);
      if (lineScanTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_create;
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
      HistoryFilterView vGenerateFilter = ViewBindings.findChildViewById(rootView, id);
      if (vGenerateFilter == null) {
        break missingId;
      }

      id = R.id.v_scan_filter;
      HistoryFilterView vScanFilter = ViewBindings.findChildViewById(rootView, id);
      if (vScanFilter == null) {
        break missingId;
      }

      id = R.id.view_history_network_error;
      NetworkErrorView viewHistoryNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryNetworkError == null) {
        break missingId;
      }

      id = R.id.vp_history;
      ViewPager2 vpHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpHistory == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new FragmentHistoryHomeBinding((ConstraintLayout) rootView, adViewContainer, clTab,
          contentLayout, flHistoryCollection, homeHistoryAppBar, homeHistoryToolbarLayout,
          binding_iHistoryDeleteMode, binding_iHistoryHomeToolBar, ivHistoryHomeCollection,
          lineCreateTab, lineScanTab, tvTabCreate, tvTabScan, vGenerateFilter, vScanFilter,
          viewHistoryNetworkError, vpHistory);
    }
    // Reached only through a break. getResourceName turns the int id into its "package:type/name"
    // form, so a missing vp_history is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
