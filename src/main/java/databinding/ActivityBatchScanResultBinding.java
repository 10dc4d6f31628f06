/*
 * Connects the activity_batch_scan_result layout to a container kept for an ad view and the list
 * that shows batch results. Both inflate overloads end in bind, which requires both children and a
 * ConstraintLayout root. It throws with the missing view's resource name otherwise.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;

public final class ActivityBatchScanResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBatchScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_batch_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchScanResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // The recyclerView field is bound from rv_batch_scan_result.
      id = R.id.rv_batch_scan_result;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityBatchScanResultBinding((ConstraintLayout) rootView, adViewContainer,
          recyclerView);
    }
    // Reached after a break, when id names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
