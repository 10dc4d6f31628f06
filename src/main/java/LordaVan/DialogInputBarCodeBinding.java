/*
 * Connects the dialog_input_bar_code layout to typed references for its input field, clipboard
 * row, close control, confirm button and title. Both inflate overloads end in bind, which resolves
 * eight children by id in a fixed order and passes them to the private constructor. A missing
 * child stops binding with an exception that names it, so a caller never receives a partly filled
 * binding.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

public final class DialogInputBarCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogEnterBarCode;

  @NonNull
  public final AppCompatEditText etBarCode;

  @NonNull
  public final FrameLayout flEditNote;

  @NonNull
  public final ImageView ivClipboard;

  @NonNull
  public final FrameLayout ivInputBarCodeClose;

  @NonNull
  public final TextView tvClipboardContent;

  @NonNull
  public final YoloTextView tvEnterBarCodeOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogInputBarCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogEnterBarCode, @NonNull AppCompatEditText etBarCode,
      @NonNull FrameLayout flEditNote, @NonNull ImageView ivClipboard,
      @NonNull FrameLayout ivInputBarCodeClose, @NonNull TextView tvClipboardContent,
      @NonNull YoloTextView tvEnterBarCodeOk, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dialogEnterBarCode = dialogEnterBarCode;
    this.etBarCode = etBarCode;
    this.flEditNote = flEditNote;
    this.ivClipboard = ivClipboard;
    this.ivInputBarCodeClose = ivInputBarCodeClose;
    this.tvClipboardContent = tvClipboardContent;
    this.tvEnterBarCodeOk = tvEnterBarCodeOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_input_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBarCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first id that is missing is the one reported. If only
    // iv_clipboard is absent, the first three lookups succeed and the message names iv_clipboard.
    missingId: {
      id = R.id.dialog_enter_bar_code;
      ConstraintLayout dialogEnterBarCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnterBarCode == null) {
        break missingId;
      }

      id = R.id.et_bar_code;
      AppCompatEditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
        break missingId;
      }

      id = R.id.fl_edit_note;
      FrameLayout flEditNote = ViewBindings.findChildViewById(rootView, id);
      if (flEditNote == null) {
        break missingId;
      }

      id = R.id.iv_clipboard;
      ImageView ivClipboard = ViewBindings.findChildViewById(rootView, id);
      if (ivClipboard == null) {
        break missingId;
      }

      id = R.id.iv_input_bar_code_close;
      FrameLayout ivInputBarCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInputBarCodeClose == null) {
        break missingId;
      }

      id = R.id.tv_clipboard_content;
      TextView tvClipboardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvClipboardContent == null) {
        break missingId;
      }

      id = R.id.tv_enter_bar_code_ok;
      YoloTextView tvEnterBarCodeOk = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterBarCodeOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new DialogInputBarCodeBinding((ConstraintLayout) rootView, dialogEnterBarCode,
          etBarCode, flEditNote, ivClipboard, ivInputBarCodeClose, tvClipboardContent,
          tvEnterBarCodeOk, tvTitle);
    }
    // Only reached by a break, when id still holds the failed lookup's identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
