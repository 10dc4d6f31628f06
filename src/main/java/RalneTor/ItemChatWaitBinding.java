/*
 * Binds the item_chat_wait layout, a LinearLayoutCompat root holding one TextView. inflate creates
 * the tree, and bind fetches the tv_content text. If that text view is missing, bind throws a
 * NullPointerException carrying the ID's resource name.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

public final class ItemChatWaitBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayoutCompat, so getRoot returns that type and bind casts to it; a
   * root of any other class fails the cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvContent;

  private ItemChatWaitBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off. When attachToParent is true, the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWaitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatWaitBinding((LinearLayoutCompat) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
