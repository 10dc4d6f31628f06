/*
 * Binds the activity_language layout, whose root is a NestedScrollView, and exposes two
 * RecyclerViews and two TextViews beneath it. The inflate overloads pass the inflated root to
 * bind. bind first casts the root itself, then looks up four children by id and builds the holder.
 * Two fields do not match their ids by name: otherList comes from other_languages_list and
 * languageList from popular_languages_list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * contentLayout is the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final RecyclerView otherList;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView tvLanguagePopular;

  @NonNull
  public final TextView tvOtherLanguage;

  private ActivityLanguageBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView contentLayout, @NonNull RecyclerView otherList,
      @NonNull RecyclerView languageList, @NonNull TextView tvLanguagePopular,
      @NonNull TextView tvOtherLanguage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.otherList = otherList;
    this.languageList = languageList;
    this.tvLanguagePopular = tvLanguagePopular;
    this.tvOtherLanguage = tvOtherLanguage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    missingId: {
      // No id is assigned before this cast because the root is taken directly instead of searched
      // for. A root of another type throws ClassCastException here, before any lookup can report a
      // missing id.
      NestedScrollView contentLayout = (NestedScrollView) rootView;

      id = R.id.other_languages_list;
      RecyclerView otherList = rootView.findViewById(id);
      if (otherList == null) {
        break missingId;
      }

      id = R.id.popular_languages_list;
      RecyclerView languageList = rootView.findViewById(id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.tv_language_popular;
      TextView tvLanguagePopular = rootView.findViewById(id);
      if (tvLanguagePopular == null) {
        break missingId;
      }

      id = R.id.tv_other_language;
      TextView tvOtherLanguage = rootView.findViewById(id);
      if (tvOtherLanguage == null) {
        break missingId;
      }

      // The first two constructor arguments both come from rootView, cast to the same type.
      return new ActivityLanguageBinding((NestedScrollView) rootView, contentLayout,
          otherList, languageList, tvLanguagePopular, tvOtherLanguage);
    }
    // Only the four lookups can break to this point, and each sets id first, so id always names a
    // real lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
