/*
 * Binds the dialog_chat_suggest layout: a RecyclerView held in the field tabLayout and a
 * ViewPager2, both under a ConstraintLayout root. inflate creates the view tree and passes its
 * root to bind. bind finds both views by ID and throws a NullPointerException naming the first one
 * that is absent.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

public final class DialogChatSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogChatSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView afterwards, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSuggestBinding bind(@NonNull View rootView) {
    int id;
    // tab_layout is checked before view_pager, so if both are absent the error names tab_layout,
    // because the break happens at the first miss.
    missingId: {
      id = R.id.tab_layout;
      RecyclerView tabLayout = (RecyclerView) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogChatSuggestBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
