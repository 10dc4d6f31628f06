/*
 * Binds the item_home_chat_role_list_item layout, whose CardView root holds an image, four text
 * views and a bottom background view. inflate builds the tree and hands it to bind, which finds
 * six children by ID and also exposes the root itself as cardItemWrap. If any lookup fails, bind
 * throws naming the first missing ID instead of returning a partial binding.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

public final class ItemHomeChatRoleListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aiPaint;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root rather than by an ID
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final CardView cardItemWrap;

  @NonNull
  public final ImageView crlImage;

  @NonNull
  public final TextView crlMessage;

  @NonNull
  public final TextView crlName;

  @NonNull
  public final TextView crlUnreadCount;

  @NonNull
  public final View viewItemBottomBg;

  private ItemHomeChatRoleListItemBinding(@NonNull CardView rootView, @NonNull TextView aiPaint,
      @NonNull CardView cardItemWrap, @NonNull ImageView crlImage, @NonNull TextView crlMessage,
      @NonNull TextView crlName, @NonNull TextView crlUnreadCount,
      @NonNull View viewItemBottomBg) {
    this.rootView = rootView;
    this.aiPaint = aiPaint;
    this.cardItemWrap = cardItemWrap;
    this.crlImage = crlImage;
    this.crlMessage = crlMessage;
    this.crlName = crlName;
    this.crlUnreadCount = crlUnreadCount;
    this.viewItemBottomBg = viewItemBottomBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_chat_role_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChatRoleListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order ai_paint, crl_image, crl_message, crl_name, crl_unread_count,
    // view_item_bottom_bg. The first null breaks out with id holding that ID.
    missingId: {
      id = R.id.ai_paint;
      TextView aiPaint = rootView.findViewById(id);
      if (aiPaint == null) {
        break missingId;
      }

      // The cast runs only after ai_paint is found. A root that is not a CardView throws
      // ClassCastException here, but a missing ai_paint is reported first as a
      // NullPointerException.
      CardView cardItemWrap = (CardView) rootView;

      id = R.id.crl_image;
      ImageView crlImage = rootView.findViewById(id);
      if (crlImage == null) {
        break missingId;
      }

      id = R.id.crl_message;
      TextView crlMessage = rootView.findViewById(id);
      if (crlMessage == null) {
        break missingId;
      }

      id = R.id.crl_name;
      TextView crlName = rootView.findViewById(id);
      if (crlName == null) {
        break missingId;
      }

      id = R.id.crl_unread_count;
      TextView crlUnreadCount = rootView.findViewById(id);
      if (crlUnreadCount == null) {
        break missingId;
      }

      id = R.id.view_item_bottom_bg;
      View viewItemBottomBg = rootView.findViewById(id);
      if (viewItemBottomBg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardItemWrap, so getRoot and
      // cardItemWrap return the same CardView.
      return new ItemHomeChatRoleListItemBinding((CardView) rootView, aiPaint, cardItemWrap,
          crlImage, crlMessage, crlName, crlUnreadCount, viewItemBottomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
