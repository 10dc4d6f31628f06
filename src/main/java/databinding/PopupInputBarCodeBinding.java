/*
 * Wraps an inflated dialog_input_bar_code tree in an object whose public final fields point at the
 * dialog container, the barcode edit field, the clipboard views, the cancel and confirm controls
 * and the title. Callers either call inflate, which builds the tree from the layout resource and
 * then passes its root to bind, or call bind on a tree they already hold. bind looks up the eight
 * ids in a fixed order and constructs the binding only when every lookup succeeds. Otherwise it
 * throws, naming the first absent id. Nothing changes after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * Binds dialog_input_bar_code. The root and eight descendants are all required and final, so
 * callers can use every field without null checks.
 */
public final class PopupInputBarCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogEnterBarCode;

  @NonNull
  public final AppCompatEditText etBarCode;

  @NonNull
  public final FrameLayout flEditNote;

  /**
   * Holds the view with id iv_clipboard.
   */
  @NonNull
  public final ImageView layoutClipboard;

  /**
   * Holds the view with id iv_input_bar_code_close.
   */
  @NonNull
  public final FrameLayout btnCancel;

  /**
   * Holds the view with id tv_clipboard_content.
   */
  @NonNull
  public final TextView tvClipboard;

  /**
   * Holds the view with id tv_enter_bar_code_ok, typed as the app's YoloTextView.
   */
  @NonNull
  public final YoloTextView btnConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupInputBarCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogEnterBarCode, @NonNull AppCompatEditText etBarCode,
      @NonNull FrameLayout flEditNote, @NonNull ImageView layoutClipboard,
      @NonNull FrameLayout btnCancel, @NonNull TextView tvClipboard,
      @NonNull YoloTextView btnConfirm, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dialogEnterBarCode = dialogEnterBarCode;
    this.etBarCode = etBarCode;
    this.flEditNote = flEditNote;
    this.layoutClipboard = layoutClipboard;
    this.btnCancel = btnCancel;
    this.tvClipboard = tvClipboard;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching through the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.dialog_input_bar_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root is left already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupInputBarCodeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the message after the block names the first absent
    // view.
    missingId: {
      // findViewById also matches the view itself, so this succeeds whether dialog_enter_bar_code
      // is on the root or on a descendant.
      id = R.id.dialog_enter_bar_code;
      // The generic findViewById infers its type from the variable. A view of another class under
      // this id therefore throws ClassCastException at the assignment rather than taking the
      // break.
      ConstraintLayout dialogEnterBarCode = rootView.findViewById(id);
      if (dialogEnterBarCode == null) {
        break missingId;
      }

      id = R.id.et_bar_code;
      AppCompatEditText etBarCode = rootView.findViewById(id);
      if (etBarCode == null) {
        break missingId;
      }

      id = R.id.fl_edit_note;
      FrameLayout flEditNote = rootView.findViewById(id);
      if (flEditNote == null) {
        break missingId;
      }

      id = R.id.iv_clipboard;
      ImageView layoutClipboard = rootView.findViewById(id);
      if (layoutClipboard == null) {
        break missingId;
      }

      id = R.id.iv_input_bar_code_close;
      // The XML element for iv_input_bar_code_close must be a FrameLayout, or this assignment
      // throws ClassCastException.
      FrameLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_clipboard_content;
      TextView tvClipboard = rootView.findViewById(id);
      if (tvClipboard == null) {
        break missingId;
      }

      id = R.id.tv_enter_bar_code_ok;
      YoloTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new PopupInputBarCodeBinding((ConstraintLayout) rootView, dialogEnterBarCode,
          etBarCode, flEditNote, layoutClipboard, btnCancel, tvClipboard,
          btnConfirm, tvTitle);
    }
    // Reached only through one of the breaks above. getResourceName turns the numeric id into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
