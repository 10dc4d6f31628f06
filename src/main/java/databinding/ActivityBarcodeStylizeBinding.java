/*
 * Wraps an inflated activity_barcode_stylize view tree and exposes its ConstraintLayout root plus
 * eight required children as final fields. Both inflate overloads end in bind. bind runs one
 * findViewById per child in field order, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. A binding holds nothing beyond
 * these references, so one instance serves for the whole life of the inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the activity_barcode_stylize layout: the code preview, the colour targets and list, the VIP mark, save and the banner container.
 */
public final class ActivityBarcodeStylizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final TextView tvBackgroundColor;

  @NonNull
  public final TextView tvQrColor;

  @NonNull
  public final ImageView vipIndicator;

  /**
   * Only bind calls this, after all eight lookups returned non-null, so every field is set once
   * and is never null.
   */
  private ActivityBarcodeStylizeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer, @NonNull TextView btnSave, @NonNull ImageView ivBack, @NonNull ImageView ivQrCode, @NonNull RecyclerView rvColors, @NonNull TextView tvBackgroundColor, @NonNull TextView tvQrColor, @NonNull ImageView vipIndicator) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.rvColors = rvColors;
    this.tvBackgroundColor = tvBackgroundColor;
    this.tvQrColor = tvQrColor;
    this.vipIndicator = vipIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built detached and gets no parent layout
   * params.
   */
  @NonNull
  public static ActivityBarcodeStylizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeStylizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which is what bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_barcode_stylize, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeStylizeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the later lookups, so only a
    // full set reaches the return; with iv_back and rv_colors both absent, the message names
    // iv_back.
    missingId: {
      id = R.id.ad_view_container;
      // findViewById is generic, so the result is cast to the variable's type; a view of another
      // class under this id throws ClassCastException instead of breaking.
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = rootView.findViewById(id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.tv_background_color;
      TextView tvBackgroundColor = rootView.findViewById(id);
      if (tvBackgroundColor == null) {
        break missingId;
      }

      id = R.id.tv_qr_color;
      TextView tvQrColor = rootView.findViewById(id);
      if (tvQrColor == null) {
        break missingId;
      }

      id = R.id.vip_indicator;
      ImageView vipIndicator = rootView.findViewById(id);
      if (vipIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if activity_barcode_stylize is rooted in anything
      // but a ConstraintLayout.
      return new ActivityBarcodeStylizeBinding((ConstraintLayout) rootView, adViewContainer, btnSave, ivBack, ivQrCode, rvColors, tvBackgroundColor, tvQrColor, vipIndicator);
    }
    // getResourceName yields package:type/name text, so the message names the missing view rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
