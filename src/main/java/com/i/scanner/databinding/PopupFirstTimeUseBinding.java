/*
 * Holds typed references to the first-time-use popup's root ConstraintLayout and seven child
 * views: two images, a step title and a top title of type YoloTextView, two description texts and
 * a start text. Callers get an instance either from inflate, which loads popup_first_time_use and
 * passes the result to bind, or by calling bind on a view already inflated from that layout. bind
 * searches the views in a fixed order and stops at the first one not found, so the exception names
 * only that first missing ID.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class PopupFirstTimeUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstTimeUseError;

  @NonNull
  public final AppCompatImageView ivFirstTimeUseRight;

  @NonNull
  public final YoloTextView stepTitle;

  @NonNull
  public final TextView tvFirstTimeUseDesc1;

  @NonNull
  public final TextView tvFirstTimeUseDesc2;

  @NonNull
  public final AppCompatTextView tvFirstTimeUseStart;

  @NonNull
  public final YoloTextView tvFirstTimeUseTopTitle;

  private PopupFirstTimeUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstTimeUseError, @NonNull AppCompatImageView ivFirstTimeUseRight,
      @NonNull YoloTextView stepTitle, @NonNull TextView tvFirstTimeUseDesc1,
      @NonNull TextView tvFirstTimeUseDesc2, @NonNull AppCompatTextView tvFirstTimeUseStart,
      @NonNull YoloTextView tvFirstTimeUseTopTitle) {
    this.rootView = rootView;
    this.ivFirstTimeUseError = ivFirstTimeUseError;
    this.ivFirstTimeUseRight = ivFirstTimeUseRight;
    this.stepTitle = stepTitle;
    this.tvFirstTimeUseDesc1 = tvFirstTimeUseDesc1;
    this.tvFirstTimeUseDesc2 = tvFirstTimeUseDesc2;
    this.tvFirstTimeUseStart = tvFirstTimeUseStart;
    this.tvFirstTimeUseTopTitle = tvFirstTimeUseTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFirstTimeUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFirstTimeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens only through addView, so when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.popup_first_time_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFirstTimeUseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path; each step assigns
    // id before searching, so after a break id names the view that was not found.
    missingId: {
      id = R.id.iv_first_time_use_error;
      ImageView ivFirstTimeUseError = rootView.findViewById(id);
      if (ivFirstTimeUseError == null) {
        break missingId;
      }

      id = R.id.iv_first_time_use_right;
      AppCompatImageView ivFirstTimeUseRight = rootView.findViewById(id);
      if (ivFirstTimeUseRight == null) {
        break missingId;
      }

      id = R.id.step_title;
      // The lookup is typed by assignment, so a view with this ID must be a YoloTextView or the
      // assignment fails with ClassCastException.
      YoloTextView stepTitle = rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_time_use_desc_1;
      TextView tvFirstTimeUseDesc1 = rootView.findViewById(id);
      if (tvFirstTimeUseDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_first_time_use_desc_2;
      TextView tvFirstTimeUseDesc2 = rootView.findViewById(id);
      if (tvFirstTimeUseDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_first_time_use_start;
      AppCompatTextView tvFirstTimeUseStart = rootView.findViewById(id);
      if (tvFirstTimeUseStart == null) {
        break missingId;
      }

      id = R.id.tv_first_time_use_top_title;
      YoloTextView tvFirstTimeUseTopTitle = rootView.findViewById(id);
      if (tvFirstTimeUseTopTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new PopupFirstTimeUseBinding((ConstraintLayout) rootView, ivFirstTimeUseError,
          ivFirstTimeUseRight, stepTitle, tvFirstTimeUseDesc1, tvFirstTimeUseDesc2,
          tvFirstTimeUseStart, tvFirstTimeUseTopTitle);
    }
    // getResourceName converts the numeric ID into its package, type and entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
