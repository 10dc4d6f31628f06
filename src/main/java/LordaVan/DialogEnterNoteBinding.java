package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An immutable class containing a reference to the root view and bindings to
 * the views with an `id`.
 *
 * <p>Instances should be obtained using {@link DialogEnterNoteBinding#inflate(LayoutInflater)}
 * or {@link DialogEnterNoteBinding#bind(View)}.
 */
public final class DialogEnterNoteBinding implements ViewBinding {
  /**
   * Private; returned by getRoot(). The layout field below refers to this same view.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView cancel;
  @NonNull public final YoloTextView ok;
  @NonNull public final ConstraintLayout layout;
  @NonNull public final EditText note;
  @NonNull public final FrameLayout editNote;
  @NonNull public final YoloTextView title;

  /**
   * Private so that bind is the only creator. Bind reaches it only after every lookup has
   * succeeded.
   */
  private DialogEnterNoteBinding(
     @NonNull ConstraintLayout rootView,
     @NonNull ImageView cancel,
     @NonNull YoloTextView ok,
     @NonNull ConstraintLayout layout,
     @NonNull EditText note,
     @NonNull FrameLayout editNote,
     @NonNull YoloTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.layout = layout;
    this.note = note;
    this.editNote = editNote;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views and binding in `dialog_enter_note.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link DialogEnterNoteBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   *
   * @return New binding instance.
   */
  @NonNull
  public static DialogEnterNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views and bindings in `dialog_enter_note.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link DialogEnterNoteBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated views should be attached to the parent view. If false,
   * the parent is only used to set layout parameters.
   *
   * @return New binding instance.
   */
  @NonNull
  public static DialogEnterNoteBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
    // The third argument is false even when attachToParent is true. LayoutInflater would otherwise
    // return the parent instead of the inflated root that bind casts. The parent still sets layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_enter_note, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views and returns a binding instance.
   * The returned instance holds references to each view with an `id`. See
   * {@link DialogEnterNoteBinding} for more information.
   *
   * @return New DialogEnterNoteBinding instance.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static DialogEnterNoteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    // Each id is stored before its lookup, so a break names the first missing view in this order
    // and skips the rest.
    missingId: {
      id = R.id.bt_enter_note_cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bt_enter_note_cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.bt_enter_note_ok;
      YoloTextView ok = (YoloTextView) ViewBindings.findChildViewById(rootView, R.id.bt_enter_note_ok);
      if (ok == null) {
        break missingId;
      }

      // The root view doubles as the dialog's layout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The layout step above does no lookup and leaves id unchanged. A missing view can therefore
      // only be reported for the ids set around it.
      id = R.id.et_enter_note;
      EditText note = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_enter_note);
      if (note == null) {
        break missingId;
      }

      id = R.id.fl_edit_note;
      FrameLayout editNote = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_edit_note);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.tv_enter_note_title;
      YoloTextView title = (YoloTextView) ViewBindings.findChildViewById(rootView, R.id.tv_enter_note_title);
      if (title == null) {
        break missingId;
      }

      // The root is cast here and again for layout, so both fields hold the same view. A root of
      // another type throws ClassCastException at the earlier cast.
      return new DialogEnterNoteBinding((ConstraintLayout) rootView, cancel, ok, layout, note,
          editNote, title);
    }
    // Maps the recorded id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
