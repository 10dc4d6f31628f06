/*
 * Binds the item_chat_new_conversation layout, a ConstraintLayout holding left and right line
 * views, a text view and two plain views with IDs retry and edit. inflate creates the tree and
 * delegates to bind, which resolves all five children by ID and builds the binding only if every
 * one is found, otherwise it throws. retry and edit are typed as plain View, so callers get no
 * widget-specific methods on them without casting.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

public final class ItemChatNewConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvContextCleaned;

  @NonNull
  public final View retry;

  @NonNull
  public final View edit;

  private ItemChatNewConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftLine, @NonNull View rightLine, @NonNull TextView tvContextCleaned,
      @NonNull View retry, @NonNull View edit) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvContextCleaned = tvContextCleaned;
    this.retry = retry;
    this.edit = edit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that returns an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true, addView attaches
    // it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_new_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNewConversationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. With
    // left_line present and right_line missing, the exception reports right_line and the later IDs
    // are never checked.
    missingId: {
      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tv_context_cleaned;
      TextView tvContextCleaned = rootView.findViewById(id);
      if (tvContextCleaned == null) {
        break missingId;
      }

      id = R.id.retry;
      View retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.edit;
      View edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemChatNewConversationBinding((ConstraintLayout) rootView, leftLine, rightLine,
          tvContextCleaned, retry, edit);
    }
    // The thrown NullPointerException carries the full resource name rather than the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
