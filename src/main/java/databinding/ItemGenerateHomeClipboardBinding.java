/*
 * Binds the item_generate_home_clipboard layout: a ConstraintLayout root with two ImageViews, a
 * TextView, a YoloTextView and a plain View. The inflate overloads build the view tree and hand
 * its root to bind. bind resolves the five children in a fixed order and returns a binding only
 * when all of them are present; otherwise it throws before any instance exists. Callers then read
 * the public final fields instead of calling findViewById again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class ItemGenerateHomeClipboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGenerateHomeBigArrow;

  @NonNull
  public final ImageView ivGenerateHomeType;

  @NonNull
  public final TextView tvGenerateHomeBigDesc;

  @NonNull
  public final YoloTextView tvGenerateHomeClipboardTitle;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vGenerateHomeClipboardBg;

  private ItemGenerateHomeClipboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGenerateHomeBigArrow, @NonNull ImageView ivGenerateHomeType,
      @NonNull TextView tvGenerateHomeBigDesc,
      @NonNull YoloTextView tvGenerateHomeClipboardTitle,
      @NonNull View vGenerateHomeClipboardBg) {
    this.rootView = rootView;
    this.ivGenerateHomeBigArrow = ivGenerateHomeBigArrow;
    this.ivGenerateHomeType = ivGenerateHomeType;
    this.tvGenerateHomeBigDesc = tvGenerateHomeBigDesc;
    this.tvGenerateHomeClipboardTitle = tvGenerateHomeClipboardTitle;
    this.vGenerateHomeClipboardBg = vGenerateHomeClipboardBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateHomeClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateHomeClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout params for the root, and passing false keeps the
    // return value as the new root rather than parent.
    View root = inflater.inflate(R.layout.item_generate_home_clipboard, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateHomeClipboardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before its lookup, so a break leaves id at the failing resource. For
    // example, if the first three children exist but tv_generate_home_clipboard_title does not,
    // the message names that ID and the fifth lookup never runs.
    missingId: {
      id = R.id.iv_generate_home_big_arrow;
      ImageView ivGenerateHomeBigArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateHomeBigArrow == null) {
        break missingId;
      }

      id = R.id.iv_generate_home_type;
      ImageView ivGenerateHomeType = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateHomeType == null) {
        break missingId;
      }

      id = R.id.tv_generate_home_big_desc;
      TextView tvGenerateHomeBigDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateHomeBigDesc == null) {
        break missingId;
      }

      id = R.id.tv_generate_home_clipboard_title;
      YoloTextView tvGenerateHomeClipboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateHomeClipboardTitle == null) {
        break missingId;
      }

      id = R.id.v_generate_home_clipboard_bg;
      View vGenerateHomeClipboardBg = ViewBindings.findChildViewById(rootView, id);
      if (vGenerateHomeClipboardBg == null) {
        break missingId;
      }

      return new ItemGenerateHomeClipboardBinding((ConstraintLayout) rootView,
          ivGenerateHomeBigArrow, ivGenerateHomeType, tvGenerateHomeBigDesc,
          tvGenerateHomeClipboardTitle, vGenerateHomeClipboardBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
