/*
 * Holds typed references to the eight views of the item_chat_home_view_pager layout: a card, cover
 * and mask images, a video view, a chat label, and name and description text with a background
 * view behind the name. Both inflate overloads end in bind, so a layout that lacks any of these
 * ids fails at inflation rather than later, when a field is used. bind finds each view by id under
 * the root and creates the instance, or throws naming the first id it could not find. Callers then
 * reach the views through the fields and the root through getRoot.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.i.scanner.R;

public final class ItemChatHomeViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chat;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView entranceMask;

  @NonNull
  public final TextView name;

  @NonNull
  public final View nameBackground;

  @NonNull
  public final VideoView videoView;

  /**
   * Each argument is a view already found under rootView, so every field points into the same tree
   * that getRoot returns.
   */
  private ItemChatHomeViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView chat,
      @NonNull AppCompatImageView coverImage, @NonNull TextView description,
      @NonNull AppCompatImageView entranceMask, @NonNull TextView name,
      @NonNull View nameBackground, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chat = chat;
    this.coverImage = coverImage;
    this.description = description;
    this.entranceMask = entranceMask;
    this.name = name;
    this.nameBackground = nameBackground;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to apply to, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static ItemChatHomeViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation, not by the inflater. Passing true with a
   * null parent throws from addView before bind runs.
   */
  @NonNull
  public static ItemChatHomeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_home_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHomeViewPagerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // With eight lookups in this fixed order, a layout missing both name and videoView reports
    // name, because name is looked up earlier.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.coverImage;
      AppCompatImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.entranceMask;
      AppCompatImageView entranceMask = rootView.findViewById(id);
      if (entranceMask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameBackground;
      View nameBackground = rootView.findViewById(id);
      if (nameBackground == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The views are passed in the same order as the
      // lookups above.
      return new ItemChatHomeViewPagerBinding((ConstraintLayout) rootView, cardView, chat,
          coverImage, description, entranceMask, name, nameBackground, videoView);
    }
    // The message uses the resource name of the failing id, which here matches the field name
    // because ids and fields share names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
