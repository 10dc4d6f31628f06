package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;
import com.i.scanner.scanResult.widget.LineChatView;
import com.i.scanner.ui.YoloTextView;

/**
 * The root of this binding is the parent passed to inflate, not a view of its own, so getRoot
 * returns that parent and the root is typed as plain View.
 */
public final class LayoutHistoryPriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clHistoryPrice;

  @NonNull
  public final ConstraintLayout clNoPrice;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final ImageView ivAdLock;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LineChatView lineChart;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LottieAnimationView lottieGuide;

  @NonNull
  public final YoloTextView tvLowestPrice;

  @NonNull
  public final YoloTextView tvLowestPriceValue;

  @NonNull
  public final YoloTextView tvRegularPrice;

  @NonNull
  public final YoloTextView tvRegularPriceValue;

  @NonNull
  public final YoloTextView tvUnlockBtn;

  @NonNull
  public final View viewAdBackground;

  private LayoutHistoryPriceBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clHistoryPrice, @NonNull ConstraintLayout clNoPrice,
      @NonNull ImageView ivAdIcon, @NonNull ImageView ivAdLock, @NonNull ImageView ivMore,
      @NonNull LineChatView lineChart, @NonNull LinearLayout llLoading,
      @NonNull LottieAnimationView lottieGuide, @NonNull YoloTextView tvLowestPrice,
      @NonNull YoloTextView tvLowestPriceValue, @NonNull YoloTextView tvRegularPrice,
      @NonNull YoloTextView tvRegularPriceValue, @NonNull YoloTextView tvUnlockBtn,
      @NonNull View viewAdBackground) {
    this.rootView = rootView;
    this.clHistoryPrice = clHistoryPrice;
    this.clNoPrice = clNoPrice;
    this.ivAdIcon = ivAdIcon;
    this.ivAdLock = ivAdLock;
    this.ivMore = ivMore;
    this.lineChart = lineChart;
    this.llLoading = llLoading;
    this.lottieGuide = lottieGuide;
    this.tvLowestPrice = tvLowestPrice;
    this.tvLowestPriceValue = tvLowestPriceValue;
    this.tvRegularPrice = tvRegularPrice;
    this.tvRegularPriceValue = tvRegularPriceValue;
    this.tvUnlockBtn = tvUnlockBtn;
    this.viewAdBackground = viewAdBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the views are attached into parent and then looked up from it;
    // without a parent there is nothing to bind to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed and bind reads the children from parent itself.
    inflater.inflate(R.layout.layout_history_price, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHistoryPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Fourteen children are required; lookups run in field order, so when several are missing only
    // the first in this order is named in the exception.
    missingId: {
      id = R.id.cl_history_price;
      ConstraintLayout clHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryPrice == null) {
        break missingId;
      }

      id = R.id.cl_no_price;
      ConstraintLayout clNoPrice = ViewBindings.findChildViewById(rootView, id);
      if (clNoPrice == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_ad_lock;
      ImageView ivAdLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLock == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChatView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lottie_guide;
      LottieAnimationView lottieGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuide == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      YoloTextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price_value;
      YoloTextView tvLowestPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_regular_price;
      YoloTextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tv_regular_price_value;
      YoloTextView tvRegularPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_unlock_btn;
      YoloTextView tvUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockBtn == null) {
        break missingId;
      }

      // Typed only as View, so any view class with this id satisfies the lookup.
      id = R.id.view_ad_background;
      View viewAdBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBackground == null) {
        break missingId;
      }

      // No cast here: rootView is kept as given, so any View type works as root as long as all
      // fourteen children are found under it.
      return new LayoutHistoryPriceBinding(rootView, clHistoryPrice, clNoPrice, ivAdIcon, ivAdLock,
          ivMore, lineChart, llLoading, lottieGuide, tvLowestPrice, tvLowestPriceValue,
          tvRegularPrice, tvRegularPriceValue, tvUnlockBtn, viewAdBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
