/*
 * Binds the dialog_sensitive_check_failure layout: close and icon images plus content, tips and
 * confirm texts on a ConstraintLayout root. inflate builds the views, and bind fetches all five by
 * id, failing with an exception that names the first absent id. Four fields share their id's name,
 * but confirm does not: it is filled from the view with id remove_limit. A search by field name
 * and a search by id therefore lead to different words.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.i.scanner.R;

public final class DialogSensitiveCheckFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Filled from the view with id remove_limit; the layout has no id named confirm for it.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tips;

  private DialogSensitiveCheckFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull TextView content,
      @NonNull AppCompatImageView icon, @NonNull TextView confirm, @NonNull TextView tips) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.icon = icon;
    this.confirm = confirm;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensitiveCheckFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout parameters but added only through addView
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogSensitiveCheckFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sensitive_check_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensitiveCheckFailureBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // A layout without remove_limit fails here, and the message names remove_limit, not confirm,
      // so the field name will not appear in the error.
      id = R.id.remove_limit;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the fifth argument, the remove_limit view,
      // becomes the confirm field.
      return new DialogSensitiveCheckFailureBinding((ConstraintLayout) rootView, close, content,
          icon, confirm, tips);
    }
    // The message names the failing id by resource name, for example remove_limit when the confirm
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
