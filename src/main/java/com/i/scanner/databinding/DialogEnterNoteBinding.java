/*
 * Holds typed references to the views of the dialog_enter_note layout: an ImageView, two
 * YoloTextViews, an EditText and a FrameLayout. Instances come only from bind, either directly or
 * through inflate, which inflates the layout and passes its root on. bind finds each child by id
 * and casts it to its field type. The root must itself be a ConstraintLayout, and it serves as
 * both getRoot() and dialogEnterNote.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * {@link ViewBinding} class for {@code dialog_enter_note.xml}.
 */
public final class DialogEnterNoteBinding implements ViewBinding {
  /**
   * bind stores the same object here and in dialogEnterNote, so getRoot() and dialogEnterNote are
   * the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btEnterNoteCancel;

  /**
   * bind casts to YoloTextView, so a different view class under this id throws ClassCastException
   * instead of the missing-id error.
   */
  @NonNull
  public final YoloTextView btEnterNoteOk;

  /**
   * The root layout of the dialog.
   */
  @NonNull
  public final ConstraintLayout dialogEnterNote;

  @NonNull
  public final EditText etEnterNote;

  @NonNull
  public final FrameLayout flEditNote;

  @NonNull
  public final YoloTextView tvEnterNoteTitle;

  private DialogEnterNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btEnterNoteCancel, @NonNull YoloTextView btEnterNoteOk,
      @NonNull ConstraintLayout dialogEnterNote, @NonNull EditText etEnterNote,
      @NonNull FrameLayout flEditNote, @NonNull YoloTextView tvEnterNoteTitle) {
    this.rootView = rootView;
    this.btEnterNoteCancel = btEnterNoteCancel;
    this.btEnterNoteOk = btEnterNoteOk;
    this.dialogEnterNote = dialogEnterNote;
    this.etEnterNote = etEnterNote;
    this.flEditNote = flEditNote;
    this.tvEnterNoteTitle = tvEnterNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_enter_note, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterNoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bt_enter_note_cancel;
      ImageView btEnterNoteCancel = (ImageView) rootView.findViewById(id);
      if (btEnterNoteCancel == null) {
        break missingId;
      }

      id = R.id.bt_enter_note_ok;
      YoloTextView btEnterNoteOk = (YoloTextView) rootView.findViewById(id);
      if (btEnterNoteOk == null) {
        break missingId;
      }

      // This view is not looked up, because it is the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout dialogEnterNote = (ConstraintLayout) rootView;

      id = R.id.et_enter_note;
      EditText etEnterNote = (EditText) rootView.findViewById(id);
      if (etEnterNote == null) {
        break missingId;
      }

      id = R.id.fl_edit_note;
      FrameLayout flEditNote = (FrameLayout) rootView.findViewById(id);
      if (flEditNote == null) {
        break missingId;
      }

      id = R.id.tv_enter_note_title;
      YoloTextView tvEnterNoteTitle = (YoloTextView) rootView.findViewById(id);
      if (tvEnterNoteTitle == null) {
        break missingId;
      }

      return new DialogEnterNoteBinding((ConstraintLayout) rootView, btEnterNoteCancel,
          btEnterNoteOk, dialogEnterNote, etEnterNote, flEditNote, tvEnterNoteTitle);
    }
    // Reached only by a break, with id still set to the failed lookup; if et_enter_note is absent,
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
