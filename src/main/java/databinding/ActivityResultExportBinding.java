/*
 * Binds the activity_result_export layout: a ConstraintLayout root with an ad container, an export
 * content area, CSV and TXT icons, several YoloTextViews and an export button view. inflate
 * creates the layout and passes its root to bind. bind resolves all ten child views by ID in a
 * fixed order and only then calls the private constructor, so every public field is non-null once
 * a binding exists. A missing view aborts binding with a NullPointerException naming that view's
 * resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class ActivityResultExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final ConstraintLayout clExportContent;

  @NonNull
  public final ImageView ivCsvIcon;

  @NonNull
  public final ImageView ivTxtIcon;

  @NonNull
  public final YoloTextView space;

  @NonNull
  public final YoloTextView csvContainer;

  @NonNull
  public final YoloTextView spaceLine;

  @NonNull
  public final YoloTextView txtContainer;

  @NonNull
  public final YoloTextView title;

  @NonNull
  public final YoloTextView exportButton;

  private ActivityResultExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer,
      @NonNull ConstraintLayout clExportContent,
      @NonNull ImageView ivCsvIcon, @NonNull ImageView ivTxtIcon,
      @NonNull YoloTextView space, @NonNull YoloTextView csvContainer,
      @NonNull YoloTextView spaceLine, @NonNull YoloTextView txtContainer,
      @NonNull YoloTextView title, @NonNull YoloTextView exportButton) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.clExportContent = clExportContent;
    this.ivCsvIcon = ivCsvIcon;
    this.ivTxtIcon = ivTxtIcon;
    this.space = space;
    this.csvContainer = csvContainer;
    this.spaceLine = spaceLine;
    this.txtContainer = txtContainer;
    this.title = title;
    this.exportButton = exportButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and only uses parent for
    // layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_result_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultExportBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID. That
    // skips the constructor and falls through to the error below.
    missingId: {
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_export_content;
      ConstraintLayout clExportContent = rootView.findViewById(id);
      if (clExportContent == null) {
        break missingId;
      }

      id = R.id.iv_csv_icon;
      ImageView ivCsvIcon = rootView.findViewById(id);
      if (ivCsvIcon == null) {
        break missingId;
      }

      id = R.id.iv_txt_icon;
      ImageView ivTxtIcon = rootView.findViewById(id);
      if (ivTxtIcon == null) {
        break missingId;
      }

      id = R.id.space;
      YoloTextView space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The field csvContainer is looked up under the ID space_csv, and txtContainer below under
      // space_txt, so field names and layout IDs differ here.
      id = R.id.space_csv;
      YoloTextView csvContainer = rootView.findViewById(id);
      if (csvContainer == null) {
        break missingId;
      }

      id = R.id.space_line;
      YoloTextView spaceLine = rootView.findViewById(id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.space_txt;
      YoloTextView txtContainer = rootView.findViewById(id);
      if (txtContainer == null) {
        break missingId;
      }

      id = R.id.title;
      YoloTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // exportButton is bound to the tv_export view, and its type is YoloTextView rather than a
      // button class.
      id = R.id.tv_export;
      YoloTextView exportButton = rootView.findViewById(id);
      if (exportButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityResultExportBinding((ConstraintLayout) rootView, adViewContainer,
          clExportContent, ivCsvIcon, ivTxtIcon, space, csvContainer, spaceLine, txtContainer, title,
          exportButton);
    }
    // getResourceName yields the qualified resource name, so a missing tv_export gives a message
    // ending in :id/tv_export.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
