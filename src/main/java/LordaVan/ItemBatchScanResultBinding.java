/*
 * Inflates the item_batch_scan_result layout, or wraps an existing root, into a holder for a
 * ConstraintLayout root, one image and three text views. inflate delegates to bind, which looks
 * each child up by ID in a fixed order and constructs the binding only when all four were found. A
 * missing child causes an exception instead of a partial binding.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The item_batch_scan_result binding class.
 */
public final class ItemBatchScanResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBatchScanResultType;

  @NonNull
  public final TextView tvBatchScanResultRaw;

  @NonNull
  public final TextView tvBatchScanResultTime;

  @NonNull
  public final TextView tvBatchScanResultType;

  /**
   * Private, so the only way in is bind, which guarantees that none of the four child arguments is
   * null.
   */
  private ItemBatchScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBatchScanResultType, @NonNull TextView tvBatchScanResultRaw,
      @NonNull TextView tvBatchScanResultTime, @NonNull TextView tvBatchScanResultType) {
    this.rootView = rootView;
    this.ivBatchScanResultType = ivBatchScanResultType;
    this.tvBatchScanResultRaw = tvBatchScanResultRaw;
    this.tvBatchScanResultTime = tvBatchScanResultTime;
    this.tvBatchScanResultType = tvBatchScanResultType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no container layout params, and the caller is responsible for
    // adding it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the item root itself, which bind needs. The parent,
    // when given, is used only to size the root's layout params.
    View root = inflater.inflate(R.layout.item_batch_scan_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchScanResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This is the first lookup. If rootView is not a ViewGroup, the lookup finds nothing and
      // this ID is the one reported.
      id = R.id.iv_batch_scan_result_type;
      ImageView ivBatchScanResultType = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchScanResultType == null) {
        break missingId;
      }

      id = R.id.tv_batch_scan_result_raw;
      TextView tvBatchScanResultRaw = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchScanResultRaw == null) {
        break missingId;
      }

      id = R.id.tv_batch_scan_result_time;
      TextView tvBatchScanResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchScanResultTime == null) {
        break missingId;
      }

      id = R.id.tv_batch_scan_result_type;
      TextView tvBatchScanResultType = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchScanResultType == null) {
        break missingId;
      }

      // The root is cast only after all four lookups have passed, so a root that is not a
      // ConstraintLayout fails with ClassCastException, never with a missing-view message.
      return new ItemBatchScanResultBinding((ConstraintLayout) rootView, ivBatchScanResultType,
          tvBatchScanResultRaw, tvBatchScanResultTime, tvBatchScanResultType);
    }
    // id keeps the last ID assigned before the break. For example, a missing time view leaves it
    // at R.id.tv_batch_scan_result_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
