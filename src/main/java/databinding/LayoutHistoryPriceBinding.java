/*
 * Binds the layout_history_price layout into a parent the caller supplies, instead of owning a
 * root of its own. inflate adds the layout's views into parent, and bind then searches that
 * parent, so a binding made through inflate returns parent from getRoot. The binding exposes
 * fourteen child views, among them a LineChatView chart, a LottieAnimationView, a loading
 * LinearLayout and several YoloTextViews. Field names do not always match the IDs they are bound
 * to, so the lookups in bind show which view each field holds.
 */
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

public final class LayoutHistoryPriceBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent, which is why it is typed
   * as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clHistoryPrice;

  @NonNull
  public final ConstraintLayout clNoPrice;

  /**
   * Bound to R.id.iv_ad_icon.
   */
  @NonNull
  public final ImageView tvLockTitle;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LineChatView chartHistoryPrice;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Bound to R.id.lottie_guide.
   */
  @NonNull
  public final LottieAnimationView tvLockHint;

  @NonNull
  public final YoloTextView tvLowestPrice;

  /**
   * Bound to R.id.tv_lowest_price_value, while tvMaxPrice below is bound to
   * R.id.tv_regular_price_value.
   */
  @NonNull
  public final YoloTextView tvMinPrice;

  @NonNull
  public final YoloTextView tvRegularPrice;

  @NonNull
  public final YoloTextView tvMaxPrice;

  /**
   * Bound to R.id.tv_unlock_btn, and vLockMask below is bound to R.id.view_ad_background.
   */
  @NonNull
  public final YoloTextView btnWatchAd;

  @NonNull
  public final View vLockMask;

  private LayoutHistoryPriceBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clHistoryPrice, @NonNull ConstraintLayout clNoPrice,
      @NonNull ImageView tvLockTitle, @NonNull ImageView ivLock, @NonNull ImageView ivMore,
      @NonNull LineChatView chartHistoryPrice, @NonNull LinearLayout llLoading,
      @NonNull LottieAnimationView tvLockHint, @NonNull YoloTextView tvLowestPrice,
      @NonNull YoloTextView tvMinPrice, @NonNull YoloTextView tvRegularPrice,
      @NonNull YoloTextView tvMaxPrice, @NonNull YoloTextView btnWatchAd,
      @NonNull View vLockMask) {
    this.rootView = rootView;
    this.clHistoryPrice = clHistoryPrice;
    this.clNoPrice = clNoPrice;
    this.tvLockTitle = tvLockTitle;
    this.ivLock = ivLock;
    this.ivMore = ivMore;
    this.chartHistoryPrice = chartHistoryPrice;
    this.llLoading = llLoading;
    this.tvLockHint = tvLockHint;
    this.tvLowestPrice = tvLowestPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvRegularPrice = tvRegularPrice;
    this.tvMaxPrice = tvMaxPrice;
    this.btnWatchAd = btnWatchAd;
    this.vLockMask = vLockMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message parent, before the
    // inflater runs, since this overload always attaches into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. Its return value is ignored and
    // parent itself is bound, so lookups see every child already in parent, not only the new ones.
    // If the layout were inflated into the same parent twice, each lookup would return the first
    // match found.
    inflater.inflate(R.layout.layout_history_price, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHistoryPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The fourteen lookups run in declaration order. For example, if line_chart is absent, the
    // five views before it have already been found, the break leaves id at R.id.line_chart, and
    // the message names that resource.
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
      ImageView tvLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTitle == null) {
        break missingId;
      }

      id = R.id.iv_ad_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChatView chartHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (chartHistoryPrice == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lottie_guide;
      LottieAnimationView tvLockHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLockHint == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      YoloTextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price_value;
      YoloTextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_regular_price;
      YoloTextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tv_regular_price_value;
      YoloTextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_unlock_btn;
      YoloTextView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.view_ad_background;
      View vLockMask = ViewBindings.findChildViewById(rootView, id);
      if (vLockMask == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any view that has all fourteen IDs among its
      // children's subtrees is accepted.
      return new LayoutHistoryPriceBinding(rootView, clHistoryPrice, clNoPrice, tvLockTitle, ivLock,
          ivMore, chartHistoryPrice, llLoading, tvLockHint, tvLowestPrice, tvMinPrice,
          tvRegularPrice, tvMaxPrice, btnWatchAd, vLockMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
