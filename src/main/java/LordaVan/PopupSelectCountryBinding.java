/*
 * Inflates the popup_select_country layout, or wraps an existing root, and exposes its
 * ConstraintLayout root, a close image, a RecyclerView and a title text view. inflate delegates to
 * bind, which looks up the three children by ID in order. bind builds the binding only when all of
 * them exist and otherwise throws.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The popup_select_country binding class.
 */
public final class PopupSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final YoloTextView tvTitle;

  /**
   * Private, so it is only reached from bind, after each child was found non-null.
   */
  private PopupSelectCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCountry, @NonNull YoloTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCountry = rvCountry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the returned view is the popup's own root. A non-null parent is still used for
    // its layout params.
    View root = inflater.inflate(R.layout.popup_select_country, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      YoloTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException and not a missing-view error.
      return new PopupSelectCountryBinding((ConstraintLayout) rootView, ivClose, rvCountry,
          tvTitle);
    }
    // For example, if the close image is found but the list is not, id is R.id.rv_country, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
