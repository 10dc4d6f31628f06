/*
 * Gives typed access to the views of the dialog_quit_chat_dialog layout: one ImageView and three
 * TextViews under a ConstraintLayout root. Both inflate overloads create the layout and pass its
 * root to bind, and bind can also be called on a view that is already inflated. bind looks up all
 * four child views and only then calls the private constructor, so every instance holds all five
 * views. The fields are final and set only in the constructor.
 */
package RalneTor;

import com.i.scanner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogQuitChatDialogBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuitChatIcon;

  @NonNull
  public final TextView tvQuitChatCancelBtn;

  @NonNull
  public final TextView tvQuitChatConfirmBtn;

  @NonNull
  public final TextView tvQuitChatTitle;

  private DialogQuitChatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuitChatIcon, @NonNull TextView tvQuitChatCancelBtn,
      @NonNull TextView tvQuitChatConfirmBtn, @NonNull TextView tvQuitChatTitle) {
    this.rootView = rootView;
    this.ivQuitChatIcon = ivQuitChatIcon;
    this.tvQuitChatCancelBtn = tvQuitChatCancelBtn;
    this.tvQuitChatConfirmBtn = tvQuitChatConfirmBtn;
    this.tvQuitChatTitle = tvQuitChatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater returns the
    // parent instead of the layout root, and bind's cast and lookups would then run on the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_quit_chat_dialog, parent, false);
    // Passing true here needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitChatDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_quit_chat_icon;
      ImageView ivQuitChatIcon = rootView.findViewById(id);
      if (ivQuitChatIcon == null) {
        break missingId;
      }

      id = R.id.tv_quit_chat_cancel_btn;
      TextView tvQuitChatCancelBtn = rootView.findViewById(id);
      if (tvQuitChatCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_quit_chat_confirm_btn;
      TextView tvQuitChatConfirmBtn = rootView.findViewById(id);
      if (tvQuitChatConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_quit_chat_title;
      TextView tvQuitChatTitle = rootView.findViewById(id);
      if (tvQuitChatTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new DialogQuitChatDialogBinding((ConstraintLayout) rootView, ivQuitChatIcon,
          tvQuitChatCancelBtn, tvQuitChatConfirmBtn, tvQuitChatTitle);
    }
    // id still holds the last ID tried, which is the one that came back null. For example, if the
    // icon is found but the cancel view is not, id is R.id.tv_quit_chat_cancel_btn, and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
