/*
 * Connects the view_batch_scan_result layout to four typed references: an arrow image and three
 * text views. bind looks each one up by id, stops at the first that is missing and throws with its
 * resource name. Otherwise it casts the root to ConstraintLayout and builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;

public final class ViewBatchScanResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBatchScanResultArrow;

  /**
   * Bound from tv_batch_scan_result_num, not from an id matching the field name.
   */
  @NonNull
  public final TextView tvBatchCount;

  /**
   * Bound from tv_batch_scan_result_title.
   */
  @NonNull
  public final TextView tvBatchContent;

  @NonNull
  public final TextView tvBatchType;

  private ViewBatchScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBatchScanResultArrow, @NonNull TextView tvBatchCount,
      @NonNull TextView tvBatchContent, @NonNull TextView tvBatchType) {
    this.rootView = rootView;
    this.ivBatchScanResultArrow = ivBatchScanResultArrow;
    this.tvBatchCount = tvBatchCount;
    this.tvBatchContent = tvBatchContent;
    this.tvBatchType = tvBatchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatchScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBatchScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.view_batch_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBatchScanResultBinding bind(@NonNull View rootView) {
    int id;
    // If tv_batch_scan_result_title is missing, the arrow and the num lookups succeed first, and
    // id is left at R.id.tv_batch_scan_result_title for the message.
    missingId: {
      id = R.id.iv_batch_scan_result_arrow;
      ImageView ivBatchScanResultArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchScanResultArrow == null) {
        break missingId;
      }

      id = R.id.tv_batch_scan_result_num;
      TextView tvBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCount == null) {
        break missingId;
      }

      id = R.id.tv_batch_scan_result_title;
      TextView tvBatchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchContent == null) {
        break missingId;
      }

      id = R.id.tv_batch_scan_result_type;
      TextView tvBatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchType == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the arguments follow the constructor's field order.
      return new ViewBatchScanResultBinding((ConstraintLayout) rootView, ivBatchScanResultArrow,
          tvBatchCount, tvBatchContent, tvBatchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
