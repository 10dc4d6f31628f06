/*
 * Binds the item_scan_help layout and exposes its ConstraintLayout root, two ImageViews and a
 * YoloTextView title as final fields. Either inflate overload leads into bind. bind checks each
 * required child in order and then either returns a complete binding through the private
 * constructor or throws, naming the first missing ID.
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

public final class ItemScanHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScanHelp;

  @NonNull
  public final ImageView ivScanHelpStatus;

  @NonNull
  public final YoloTextView tvScanHelpTitle;

  private ItemScanHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScanHelp,
      @NonNull ImageView ivScanHelpStatus, @NonNull YoloTextView tvScanHelpTitle) {
    this.rootView = rootView;
    this.ivScanHelp = ivScanHelp;
    this.ivScanHelpStatus = ivScanHelpStatus;
    this.tvScanHelpTitle = tvScanHelpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent to derive layout params from and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives all lookups one error path: any break skips the return and falls
    // through to the code below, with id set to the view that was not found.
    missingId: {
      id = R.id.iv_scan_help;
      ImageView ivScanHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivScanHelp == null) {
        break missingId;
      }

      id = R.id.iv_scan_help_status;
      ImageView ivScanHelpStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScanHelpStatus == null) {
        break missingId;
      }

      id = R.id.tv_scan_help_title;
      YoloTextView tvScanHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHelpTitle == null) {
        break missingId;
      }

      return new ItemScanHelpBinding((ConstraintLayout) rootView, ivScanHelp, ivScanHelpStatus,
          tvScanHelpTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
