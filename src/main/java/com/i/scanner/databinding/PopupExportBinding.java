/*
 * Holds typed references to the export popup's root ConstraintLayout and its CSV and TXT TextViews
 * from the popup_export layout. The inflate methods load that layout and hand it to bind, which
 * looks up both children by ID and fails if either is absent.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

public final class PopupExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exportCsv;

  @NonNull
  public final TextView exportTxt;

  private PopupExportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exportCsv,
      @NonNull TextView exportTxt) {
    this.rootView = rootView;
    this.exportCsv = exportCsv;
    this.exportTxt = exportTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply the root's layout parameters, while attachment is left to
    // the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.export_csv;
      TextView exportCsv = rootView.findViewById(id);
      if (exportCsv == null) {
        break missingId;
      }

      id = R.id.export_txt;
      TextView exportTxt = rootView.findViewById(id);
      if (exportTxt == null) {
        break missingId;
      }

      // The cast requires the popup's root view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new PopupExportBinding((ConstraintLayout) rootView, exportCsv, exportTxt);
    }
    // id still holds the ID whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
