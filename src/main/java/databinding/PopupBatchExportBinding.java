/*
 * Binds the popup_batch_export layout: a ConstraintLayout root with an image view, two
 * LinearLayouts and a title. inflate creates the view tree and passes its root to bind. bind
 * resolves the children by id and builds the holder, or throws a NullPointerException naming the
 * first id not found. The field names differ from the ids they are bound to, so a layout change
 * must be checked against the ids used in bind, not the field names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupBatchExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with id iv_back.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Bound to the view with id ll_csv; txtButton is bound to ll_txt in the same way.
   */
  @NonNull
  public final LinearLayout csvButton;

  @NonNull
  public final LinearLayout txtButton;

  @NonNull
  public final YoloTextView tvTitle;

  private PopupBatchExportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout csvButton, @NonNull LinearLayout txtButton, @NonNull YoloTextView tvTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.csvButton = csvButton;
    this.txtButton = txtButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBatchExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBatchExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind sees the popup's own root. Attaching to parent, if asked
    // for, happens just below.
    View root = inflater.inflate(R.layout.popup_batch_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBatchExportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is iv_back, ll_csv, ll_txt, tv_title. For example, if both ll_csv and tv_title
    // are missing, the break at ll_csv comes first and only ll_csv is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_csv;
      LinearLayout csvButton = ViewBindings.findChildViewById(rootView, id);
      if (csvButton == null) {
        break missingId;
      }

      id = R.id.ll_txt;
      LinearLayout txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      YoloTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupBatchExportBinding((ConstraintLayout) rootView, closeButton, csvButton, txtButton,
          tvTitle);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
