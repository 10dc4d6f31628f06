/*
 * Inflates the item_history_time layout, or binds an existing tree, and holds its ConstraintLayout
 * root and one TextView. Both inflate overloads pass the inflated root to bind, which finds the
 * TextView or throws.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHistoryTime;

  private ItemHistoryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHistoryTime) {
    this.rootView = rootView;
    this.tvHistoryTime = tvHistoryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params for the root view, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTimeBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // With a single lookup, the only missing-view error this bind can raise names
      // tv_history_time, the id stored in id on this line.
      TextView tvHistoryTime = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tv_history_time);
      if (tvHistoryTime == null) {
        break missingId;
      }

      // The cast requires the inflated or given root to be a ConstraintLayout.
      return new ItemHistoryTimeBinding((ConstraintLayout) rootView, tvHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
