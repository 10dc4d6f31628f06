package com.i.scanner.databinding;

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
    // With no parent, layout_* attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching through the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.dialog_input_bar_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBarCodeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the message after the block names the first absent
    // view.
    missingId: {
      // findViewById also matches the view itself, so this succeeds whether dialog_enter_bar_code
      // is on the root or on a descendant.
      id = R.id.dialog_enter_bar_code;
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
      ImageView ivClipboard = rootView.findViewById(id);
      if (ivClipboard == null) {
        break missingId;
      }

      id = R.id.iv_input_bar_code_close;
      // The XML element for iv_input_bar_code_close must be a FrameLayout, or this assignment
      // throws ClassCastException.
      FrameLayout ivInputBarCodeClose = rootView.findViewById(id);
      if (ivInputBarCodeClose == null) {
        break missingId;
      }

      id = R.id.tv_clipboard_content;
      TextView tvClipboardContent = rootView.findViewById(id);
      if (tvClipboardContent == null) {
        break missingId;
      }

      id = R.id.tv_enter_bar_code_ok;
      YoloTextView tvEnterBarCodeOk = rootView.findViewById(id);
      if (tvEnterBarCodeOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new DialogInputBarCodeBinding((ConstraintLayout) rootView, dialogEnterBarCode,
          etBarCode, flEditNote, ivClipboard, ivInputBarCodeClose, tvClipboardContent,
          tvEnterBarCodeOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
