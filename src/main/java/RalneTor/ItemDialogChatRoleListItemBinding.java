/*
 * Binds one row of item_dialog_chat_role_list_item: an image inside a CardView, plus name, message
 * and unread-count texts, all under a ConstraintLayout root. inflate creates the tree and passes
 * its root to bind. bind looks up five child views by ID and throws a NullPointerException at the
 * first one that is missing. The crlItemWrap field and getRoot refer to the same root object.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

public final class ItemDialogChatRoleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crlImage;

  /**
   * Same object as rootView: bind takes it from the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout crlItemWrap;

  @NonNull
  public final TextView crlMessage;

  @NonNull
  public final TextView crlName;

  @NonNull
  public final TextView crlUnreadCount;

  @NonNull
  public final CardView imageContainer;

  private ItemDialogChatRoleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crlImage, @NonNull ConstraintLayout crlItemWrap,
      @NonNull TextView crlMessage, @NonNull TextView crlName, @NonNull TextView crlUnreadCount,
      @NonNull CardView imageContainer) {
    this.rootView = rootView;
    this.crlImage = crlImage;
    this.crlItemWrap = crlItemWrap;
    this.crlMessage = crlMessage;
    this.crlName = crlName;
    this.crlUnreadCount = crlUnreadCount;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_chat_role_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChatRoleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crl_image;
      ImageView crlImage = (ImageView) rootView.findViewById(id);
      if (crlImage == null) {
        break missingId;
      }

      // Taken from the root without findViewById, so this step cannot fail and id is left
      // unchanged. The cast to ConstraintLayout happens here, before the remaining lookups.
      ConstraintLayout crlItemWrap = (ConstraintLayout) rootView;

      id = R.id.crl_message;
      TextView crlMessage = (TextView) rootView.findViewById(id);
      if (crlMessage == null) {
        break missingId;
      }

      id = R.id.crl_name;
      TextView crlName = (TextView) rootView.findViewById(id);
      if (crlName == null) {
        break missingId;
      }

      id = R.id.crl_unread_count;
      TextView crlUnreadCount = (TextView) rootView.findViewById(id);
      if (crlUnreadCount == null) {
        break missingId;
      }

      // This is the last check. If it passes, all five looked-up views are non-null, and the
      // constructor receives the root twice, as rootView and as crlItemWrap.
      id = R.id.imageContainer;
      CardView imageContainer = (CardView) rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      return new ItemDialogChatRoleListItemBinding((ConstraintLayout) rootView, crlImage,
          crlItemWrap, crlMessage, crlName, crlUnreadCount, imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
