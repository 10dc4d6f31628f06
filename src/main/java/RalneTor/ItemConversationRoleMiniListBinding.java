/*
 * Binds the item_conversation_role_mini_list layout, whose root is a LinearLayoutCompat holding
 * one image view. inflate builds the layout and passes the root to bind. bind checks that
 * mini_item_image exists before wrapping the root and the image in a new instance; a layout
 * without that id fails with an exception naming it.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.i.scanner.R;

public final class ItemConversationRoleMiniListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView miniItemImage;

  private ItemConversationRoleMiniListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView miniItemImage) {
    this.rootView = rootView;
    this.miniItemImage = miniItemImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationRoleMiniListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, and in that case parent must not
   * be null.
   */
  @NonNull
  public static ItemConversationRoleMiniListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation_role_mini_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationRoleMiniListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Only one lookup runs here, so any exception thrown below always names mini_item_image.
    missingId: {
      id = R.id.mini_item_image;
      AppCompatImageView miniItemImage = rootView.findViewById(id);
      if (miniItemImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemConversationRoleMiniListBinding((LinearLayoutCompat) rootView, miniItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
