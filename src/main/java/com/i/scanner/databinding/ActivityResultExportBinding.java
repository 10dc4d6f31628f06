package com.i.scanner.databinding;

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

/**
 * Binding for activity_result_export. Ten child views are looked up, and the binding is only built
 * when all of them exist.
 */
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
  public final YoloTextView spaceCsv;

  @NonNull
  public final YoloTextView spaceLine;

  @NonNull
  public final YoloTextView spaceTxt;

  @NonNull
  public final YoloTextView title;

  @NonNull
  public final YoloTextView tvExport;

  private ActivityResultExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer,
      @NonNull ConstraintLayout clExportContent,
      @NonNull ImageView ivCsvIcon, @NonNull ImageView ivTxtIcon,
      @NonNull YoloTextView space, @NonNull YoloTextView spaceCsv,
      @NonNull YoloTextView spaceLine, @NonNull YoloTextView spaceTxt,
      @NonNull YoloTextView title, @NonNull YoloTextView tvExport) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.clExportContent = clExportContent;
    this.ivCsvIcon = ivCsvIcon;
    this.ivTxtIcon = ivTxtIcon;
    this.space = space;
    this.spaceCsv = spaceCsv;
    this.spaceLine = spaceLine;
    this.spaceTxt = spaceTxt;
    this.title = title;
    this.tvExport = tvExport;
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
    // attachToRoot stays false so that bind receives the inflated root rather than the parent. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_result_export, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultExportBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_export_content;
      // This nested ConstraintLayout is searched from rootView like the others, so it must be the
      // root or one of its descendants.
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

      // The space fields are typed YoloTextView, so a view of another class with these IDs causes
      // ClassCastException on assignment.
      id = R.id.space;
      YoloTextView space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_csv;
      YoloTextView spaceCsv = rootView.findViewById(id);
      if (spaceCsv == null) {
        break missingId;
      }

      id = R.id.space_line;
      YoloTextView spaceLine = rootView.findViewById(id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.space_txt;
      YoloTextView spaceTxt = rootView.findViewById(id);
      if (spaceTxt == null) {
        break missingId;
      }

      id = R.id.title;
      YoloTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_export;
      YoloTextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new ActivityResultExportBinding((ConstraintLayout) rootView, adViewContainer,
          clExportContent, ivCsvIcon, ivTxtIcon, space, spaceCsv, spaceLine, spaceTxt, title,
          tvExport);
    }
    // An ID taken from R normally resolves, so the message gives the resource name rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
