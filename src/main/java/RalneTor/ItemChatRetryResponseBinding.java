/*
 * Binds the item_chat_retry_response layout: a ConstraintLayout root holding a button row with
 * edit and retry image buttons. inflate creates the views, and bind looks them up and wraps them,
 * so callers can reach edit and retry through the fields. The field names differ from the layout
 * ids: container comes from button_layout, edit from edit_button and retry from retry_button.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.i.scanner.R;

public final class ItemChatRetryResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final AppCompatImageView retry;

  /**
   * Parameters keep the id-based names but are stored under the shorter field names, so a search
   * for container will not find button_layout in the field list.
   */
  private ItemChatRetryResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull AppCompatImageView editButton,
      @NonNull AppCompatImageView retryButton) {
    this.rootView = rootView;
    this.container = buttonLayout;
    this.edit = editButton;
    this.retry = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRetryResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; it is added to parent afterwards, and only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemChatRetryResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_retry_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRetryResponseBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // If the layout lacked both edit_button and retry_button, the message would name edit_button,
    // the earlier lookup.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppCompatImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      return new ItemChatRetryResponseBinding((ConstraintLayout) rootView, buttonLayout, editButton,
          retryButton);
    }
    // The message gives the resource name of the id, for example button_layout, not the field name
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
