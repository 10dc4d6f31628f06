/*
 * Binds the popup_result_get_more layout: six icons, six spacer text views and six labels, all
 * resolved once into public final fields. Inflate passes the inflated view to bind, and bind looks
 * up the 18 views in a fixed order. Bind only calls the private constructor once every lookup
 * succeeds, so a binding never holds a null view. A missing id raises a NullPointerException that
 * names the resource, and a root that is not a ConstraintLayout fails on the cast.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupResultGetMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final YoloTextView spaceCollect;

  @NonNull
  public final YoloTextView spaceCopy;

  @NonNull
  public final YoloTextView spaceFaq;

  @NonNull
  public final YoloTextView spaceNote;

  @NonNull
  public final YoloTextView spaceSave;

  @NonNull
  public final YoloTextView spaceShare;

  @NonNull
  public final TextView txtCollect;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtShare;

  /**
   * Only bind calls this, after checking each argument for null, so every field is non-null for
   * the life of the binding.
   */
  private PopupResultGetMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCopy, @NonNull ImageView ivEdit, @NonNull ImageView ivFaq,
      @NonNull ImageView ivSave, @NonNull ImageView ivShare,
      @NonNull YoloTextView spaceCollect, @NonNull YoloTextView spaceCopy,
      @NonNull YoloTextView spaceFaq, @NonNull YoloTextView spaceNote,
      @NonNull YoloTextView spaceSave, @NonNull YoloTextView spaceShare,
      @NonNull TextView txtCollect, @NonNull TextView txtCopy, @NonNull TextView txtEdit,
      @NonNull TextView txtFaq, @NonNull TextView txtSave, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivCopy = ivCopy;
    this.ivEdit = ivEdit;
    this.ivFaq = ivFaq;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.spaceCollect = spaceCollect;
    this.spaceCopy = spaceCopy;
    this.spaceFaq = spaceFaq;
    this.spaceNote = spaceNote;
    this.spaceSave = spaceSave;
    this.spaceShare = spaceShare;
    this.txtCollect = txtCollect;
    this.txtCopy = txtCopy;
    this.txtEdit = txtEdit;
    this.txtFaq = txtFaq;
    this.txtSave = txtSave;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupResultGetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupResultGetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards if asked, so the returned root is
    // the popup layout rather than parent; with attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.popup_result_get_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupResultGetMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing ends in an exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, reaching
    // the shared error path below; the label and the later String named missingId do not clash,
    // because Java keeps labels apart from variables.
    missingId: {
      // Icons are checked first, then spacers, then labels, and this order decides which id is
      // reported when several are missing at once.
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_faq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.space_collect;
      YoloTextView spaceCollect = ViewBindings.findChildViewById(rootView, id);
      if (spaceCollect == null) {
        break missingId;
      }

      id = R.id.space_copy;
      YoloTextView spaceCopy = ViewBindings.findChildViewById(rootView, id);
      if (spaceCopy == null) {
        break missingId;
      }

      id = R.id.space_faq;
      YoloTextView spaceFaq = ViewBindings.findChildViewById(rootView, id);
      if (spaceFaq == null) {
        break missingId;
      }

      // Unlike the other spacers, this one does not share a name with an icon and label pair; no
      // space_edit id is looked up, so the edit pair has no spacer of its own name.
      id = R.id.space_note;
      YoloTextView spaceNote = ViewBindings.findChildViewById(rootView, id);
      if (spaceNote == null) {
        break missingId;
      }

      id = R.id.space_save;
      YoloTextView spaceSave = ViewBindings.findChildViewById(rootView, id);
      if (spaceSave == null) {
        break missingId;
      }

      id = R.id.space_share;
      YoloTextView spaceShare = ViewBindings.findChildViewById(rootView, id);
      if (spaceShare == null) {
        break missingId;
      }

      id = R.id.txt_collect;
      TextView txtCollect = ViewBindings.findChildViewById(rootView, id);
      if (txtCollect == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_faq;
      TextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed, so a root of another type gives a
      // ClassCastException here instead of the missing-view message.
      return new PopupResultGetMoreBinding((ConstraintLayout) rootView, ivCollect, ivCopy, ivEdit,
          ivFaq, ivSave, ivShare, spaceCollect, spaceCopy, spaceFaq, spaceNote, spaceSave,
          spaceShare, txtCollect, txtCopy, txtEdit, txtFaq, txtSave, txtShare);
    }
    // getResourceName gives the name in package:type/entry form; if id is not a known resource it
    // throws Resources.NotFoundException rather than reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers who want to catch a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
