/*
 * Wraps an inflated activity_get_distance tree and exposes its ConstraintLayout root plus seven
 * required children as final fields. Callers get an instance either through the inflate overloads,
 * which both end in bind, or by passing an already inflated view to bind. bind resolves every
 * child before constructing, so a binding is either complete or never created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * Binding for activity_get_distance: a ConstraintLayout root with seven required children, two
 * images and five YoloTextViews.
 */
public final class ActivityDistanceResultBinding implements ViewBinding {
  /**
   * getRoot returns this same view, which bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  /**
   * Bound from the save_space id, not one matching its own name; the label beside it comes from
   * text_save.
   */
  @NonNull
  public final YoloTextView btnFirst;

  /**
   * Bound from share_space, while the matching label is textShare from text_share.
   */
  @NonNull
  public final YoloTextView btnSecond;

  @NonNull
  public final YoloTextView textSave;

  @NonNull
  public final YoloTextView textShare;

  @NonNull
  public final YoloTextView tvDistance;

  /**
   * Private and reached only from bind after every lookup succeeded, so each final field is
   * non-null for the binding's whole life.
   */
  private ActivityDistanceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSave, @NonNull ImageView ivShare, @NonNull YoloTextView btnFirst,
      @NonNull YoloTextView btnSecond, @NonNull YoloTextView textSave,
      @NonNull YoloTextView textShare, @NonNull YoloTextView tvDistance) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.textSave = textSave;
    this.textShare = textShare;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_get_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistanceResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Seven lookups in field order; the first one that returns null jumps to the failure path with
    // id set to that child.
    missingId: {
      id = R.id.iv_save;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null if rootView is not a ViewGroup. The result is cast to ImageView by type
      // inference, so a view of another class under this id throws ClassCastException.
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // This order decides which id is named when several are absent: with save_space and
      // tv_distance both missing, only save_space is reported.
      id = R.id.save_space;
      YoloTextView btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.share_space;
      YoloTextView btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.text_save;
      YoloTextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.text_share;
      YoloTextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      YoloTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout's root is not a ConstraintLayout.
      return new ActivityDistanceResultBinding((ConstraintLayout) rootView, ivSave, ivShare, btnFirst,
          btnSecond, textSave, textShare, tvDistance);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the name is thrown instead of returning null, so callers
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
