/*
 * Binds the item_suggest_tab_list layout, a LinearLayoutCompat root holding a text view and a
 * FrameLayout, to typed fields. inflate creates the layout and hands its root to bind. bind looks
 * up both children and builds an instance only when both exist, so an instance never holds a null
 * view.
 */
package RalneTor;

import com.i.scanner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemSuggestTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTabName;

  /**
   * Holds a FrameLayout, not a text view, even though its ID starts like the text view's.
   */
  @NonNull
  public final FrameLayout tvTabUnder;

  private ItemSuggestTabListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTabName, @NonNull FrameLayout tvTabUnder) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
    this.tvTabUnder = tvTabUnder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, not the parent;
    // any attaching is done next.
    View root = inflater.inflate(R.layout.item_suggest_tab_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestTabListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The text view is checked first, so if both views are missing the error names tv_tab_name.
      id = R.id.tv_tab_name;
      AppCompatTextView tvTabName = rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.tv_tab_under;
      FrameLayout tvTabUnder = rootView.findViewById(id);
      if (tvTabUnder == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ItemSuggestTabListBinding((LinearLayoutCompat) rootView, tvTabName, tvTabUnder);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
