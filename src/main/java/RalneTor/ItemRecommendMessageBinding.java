/*
 * Binds the item_recommend_message layout, a CardView root holding a RealtimeBlurView and a text
 * view. inflate builds the tree and calls bind, which finds both children by ID and returns the
 * binding, or throws a NullPointerException naming the missing ID.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.github.mmin18.widget.RealtimeBlurView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

public final class ItemRecommendMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ItemRecommendMessageBinding(@NonNull CardView rootView,
      @NonNull RealtimeBlurView blurView, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does that when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recommend_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // blur_view is looked up before tv_message, so if both are absent only blur_view appears in
    // the message.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemRecommendMessageBinding((CardView) rootView, blurView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
