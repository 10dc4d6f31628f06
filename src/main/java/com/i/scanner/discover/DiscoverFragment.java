/*
 * Shows the discover tab: three four-column grids of DiscoverItem entries, a banner ad slot, an
 * animated badge that opens the purchase screen, and an overlay for lost connectivity.
 * onViewCreated runs initViews first, which assigns bannerContainer, proBadge and
 * networkErrorView, and only then setupBanner and observeNetwork, which use those fields. The VIP
 * state LiveData drives both the badge and the banner, while the connectivity and tab-event
 * LiveData drive the error overlay. StoreAdapter calls back into onItemClick, which opens the
 * tapped entry's address and reports the click.
 */
package com.i.scanner.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.NetworkUtils;
import com.i.scanner.R;
import com.i.scanner.ad.BannerUtils;
import com.i.scanner.base.constants.AdIds;
import com.i.scanner.base.report.ClickReporter;
import com.i.scanner.common.AppViewModel;
import com.i.scanner.purchase.PurchaseActivity;
import com.i.scanner.purchase.VipInfoManager;
import com.i.scanner.ui.NetworkErrorView;
import com.bribeza.base.util.YoloExtKt;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.base.BaseFragment;

import java.util.List;

public class DiscoverFragment extends BaseFragment implements StoreAdapter.OnItemClickListener {

    /**
     * Null until initViews assigns it, which is why loadBannerAd and hideBanner check it before
     * use.
     */
    private ViewGroup bannerContainer;

    private NetworkErrorView networkErrorView;

    private LottieAnimationView proBadge;

    /**
     * Reads the current VIP flag rather than a passed value, so it can serve both the first setup
     * call and every later state change.
     */
    private void updateProBadge() {
        if (VipInfoManager.getInstance().isVip()) {
            proBadge.setVisibility(View.GONE);
        } else {
            proBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until initViews has assigned bannerContainer. BannerUtils keeps one banner view
     * for the scene and reuses it.
     */
    private void loadBannerAd() {
        if (bannerContainer != null) {
            BannerUtils.INSTANCE.loadBanner(
                    bannerContainer,
                    BannerUtils.INSTANCE.adSizeFor(getActivity()),
                    "ad_scenes_home_shoping",
                    BannerUtils.INSTANCE.buildAdBundle(AdIds.BannerAdUnits.getUnit1(), "banner_shop")
            );
        }
    }

    private void initViews(View view) {
        // Pads the content layout's top by the status bar height so the grids start below the
        // status bar.
        int paddingTop = com.i.scanner.base.util.ScreenUtil.INSTANCE.statusBarHeight(getContext());
        view.findViewById(R.id.discover_content_layout).setPadding(0, paddingTop, 0, 0);
        networkErrorView = view.findViewById(R.id.discover_view_network_error);

        // Each list gets its own adapter, and all three share this fragment as click listener.
        setupList((RecyclerView) view.findViewById(R.id.discover_store_list_view), DiscoverData.storeItems);
        setupList((RecyclerView) view.findViewById(R.id.discover_category_list_view), DiscoverData.categoryItems);
        setupList((RecyclerView) view.findViewById(R.id.discover_recommend_list_view), DiscoverData.recommendItems);

        // Must be assigned before setupBanner runs, because setupBanner calls setVisibility on it
        // with no null check.
        bannerContainer = view.findViewById(R.id.discover_banner_ad_view_container);

        proBadge = view.findViewById(R.id.lottie_pro);
        updateProBadge();
        // The cast requires the view's context to implement LifecycleOwner; any other context
        // would throw ClassCastException here.
        VipInfoManager.getInstance().vipState().observe(((LifecycleOwner) view.getContext()), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                updateProBadge();
            }
        });
        proBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string tells the purchase screen which entry point opened it.
                PurchaseActivity.Companion.start(requireActivity(), "home_shopping_page");
            }
        });
    }

    /**
     * Shows the overlay at once if there is no connection, then follows the shared LiveData for as
     * long as the fragment's view lives.
     */
    private void observeNetwork() {
        // 进页面主动检测网络
        if (!NetworkUtils.isConnected()) {
            networkErrorView.showView();
        }
        AppViewModel networkWrapper = AppViewModel.Companion.obtain();
        networkWrapper.getConnectedLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean available) {
                // Updates arriving while the fragment is hidden are dropped, so the overlay can be
                // stale until the next update or tab event.
                if (!isHidden()) {
                    // Unboxes the Boolean, so a null value would throw NullPointerException.
                    if (available) {
                        networkErrorView.fadeOut();
                    } else {
                        networkErrorView.showView();
                    }
                }
            }
        });

        networkWrapper.getTabEvent().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                if (!isHidden()) {
                    // Only the value 0 is handled: the overlay is reset, then shown or faded
                    // according to a fresh connectivity check instead of the last delivered value.
                    // The Integer is unboxed, so null would throw.
                    if (status == 0) {
                        networkErrorView.resetState();
                        if (!NetworkUtils.isConnected()) {
                            networkErrorView.showView();
                        } else {
                            networkErrorView.fadeOut();
                        }
                    }
                }
            }
        });
    }

    private void setupList(@NonNull RecyclerView listView, List<DiscoverItem> items) {
        // Four columns per row; eight entries per list give two full rows in each grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);

        // 用于优化性能, 如果RecyclerView中 Item的高度是固定的, 那么可以设置为true
        listView.setHasFixedSize(true);

        // 用于设置是否允许子View对父View在处理过程中触发的滑动事件进行嵌套滑动
        listView.setNestedScrollingEnabled(true);
        listView.setLayoutManager(gridLayoutManager);

        // The adapter copies the items into its own list and routes taps to onItemClick below.
        StoreAdapter itemAdapter = new StoreAdapter(getContext());
        itemAdapter.setItems(items);
        itemAdapter.setListener(this);
        listView.setAdapter(itemAdapter);
    }

    /**
     * Runs on every VIP state change. Becoming VIP hides the slot. Otherwise a banner is loaded
     * only when the container is not already visible, so a banner on screen is not reloaded on
     * each update.
     */
    private void onVipChanged(Boolean isVip) {
        if (isVip) {
            hideBanner();
        } else {
            if (bannerContainer.getVisibility() != View.VISIBLE) {
                loadBannerAd();
            }
        }
    }

    private void setupBanner() {
        // The load is requested before the VIP check, so it runs for VIP users too; their
        // container is then hidden.
        loadBannerAd();
        bannerContainer.setVisibility(VipInfoManager.getInstance().isVip() ? View.GONE : View.VISIBLE);

        // LiveData delivers its latest value to a new active observer, so onVipChanged may run
        // once right after this call as well as on later changes.
        VipInfoManager.getInstance()
                .vipState()
                .observe(getViewLifecycleOwner(), this::onVipChanged);
    }

    @Override
    public void onItemClick(DiscoverItem item) {
        if (item == null) {
            return;
        }

        // Opens the address first, then resolves the display name in the current locale. The event
        // name is "click_" + type + "_" + lowercased name, so an entry tagged "stores" named
        // "Shop" reports "click_stores_shop", and reports vary with the app's language.
        YoloExtKt.openUrl(requireActivity(), item.url);
        String typeName = requireActivity().getResources().getString(item.nameRes);
        ClickReporter.INSTANCE.clickWithAction(requireActivity(), "click_" + item.type + "_" + typeName.toLowerCase());
    }

    /**
     * Public so code outside the fragment can hide the slot; it does nothing before initViews has
     * run.
     */
    public void hideBanner() {
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned view itself.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_discover, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: setupBanner and observeNetwork use fields that initViews assigns.
        initViews(view);

        setupBanner();
        observeNetwork();
    }
}
