/*
 * Holds typed references to the root and ten child views of the activity_result_export layout.
 * inflate turns the layout into a view tree and passes its root to bind. bind finds each child by
 * id in a fixed order, then either builds the holder or throws, naming the first id it could not
 * find. All fields are final, so a binding stays tied to the tree it was built from, and a new
 * inflation needs a new binding.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
      @NonNull RelativeLayout adViewContainer, @NonNull ConstraintLayout clExportContent,
      @NonNull ImageView ivCsvIcon, @NonNull ImageView ivTxtIcon, @NonNull YoloTextView space,
      @NonNull YoloTextView spaceCsv, @NonNull YoloTextView spaceLine,
      @NonNull YoloTextView spaceTxt, @NonNull YoloTextView title, @NonNull YoloTextView tvExport) {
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
    // Returns the top ConstraintLayout of the inflated tree, which is a different view from
    // clExportContent, a child found by id.
    return rootView;
  }

  @NonNull
  public static ActivityResultExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against a container and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is this layout's root rather than the parent.
    // When attachToParent is set, addView below attaches it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_result_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultExportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view, so
    // only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cl_export_content;
      ConstraintLayout clExportContent = ViewBindings.findChildViewById(rootView, id);
      if (clExportContent == null) {
        break missingId;
      }

      id = R.id.iv_csv_icon;
      ImageView ivCsvIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCsvIcon == null) {
        break missingId;
      }

      id = R.id.iv_txt_icon;
      ImageView ivTxtIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTxtIcon == null) {
        break missingId;
      }

      id = R.id.space;
      YoloTextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_csv;
      YoloTextView spaceCsv = ViewBindings.findChildViewById(rootView, id);
      if (spaceCsv == null) {
        break missingId;
      }

      id = R.id.space_line;
      YoloTextView spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.space_txt;
      YoloTextView spaceTxt = ViewBindings.findChildViewById(rootView, id);
      if (spaceTxt == null) {
        break missingId;
      }

      id = R.id.title;
      YoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_export;
      YoloTextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityResultExportBinding((ConstraintLayout) rootView, adViewContainer,
          clExportContent, ivCsvIcon, ivTxtIcon, space, spaceCsv, spaceLine, spaceTxt, title,
          tvExport);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry. If only tv_export were absent, for example, the message would end in
    // id/tv_export.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
