/*
 * Inflates the toast_remind layout, or wraps an existing root, and exposes its LinearLayout root
 * with one image view and one text view. inflate feeds the new root to bind, which constructs the
 * binding only once both children are found by ID. Otherwise bind throws with the missing ID's
 * name.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The toast_remind binding class.
 */
public final class ToastRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tvToastContent;

  /**
   * Called only by bind, after both children were found non-null.
   */
  private ToastRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToast,
      @NonNull TextView tvToastContent) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.tvToastContent = tvToastContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the toast's own root rather than parent. parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.toast_remind, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRemindBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_toast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.tv_toast_content;
      TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToastContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass, and any other root type
      // throws ClassCastException.
      return new ToastRemindBinding((LinearLayout) rootView, ivToast, tvToastContent);
    }
    // If the image exists but the text view does not, id is R.id.tv_toast_content, and that name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
