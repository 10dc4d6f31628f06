/*
 * Binds activity_language, a layout rooted in a NestedScrollView that holds two RecyclerViews and
 * two TextViews, to a holder with one public field per view. The no-parent factory delegates to
 * the parent-aware one, which inflates the layout and hands the root to TreeJumpedRectangular.
 * That method finds the four children in a fixed order and builds the holder only when all of them
 * are found; otherwise it throws.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EndsNumbersRational_2 implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView EastCommonInfinity;

  @NonNull
  public final RecyclerView StopTestingIterations;

  /**
   * This is the same object as the root that getRoot() returns, stored under a second name.
   */
  @NonNull
  public final NestedScrollView BloodCountryCervical;

  @NonNull
  public final TextView NodeSensorTransformed;

  @NonNull
  public final TextView JsDoubleAbsolute;

  private EndsNumbersRational_2(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView otherLanguagesList, @NonNull RecyclerView popularLanguagesList,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvLanguagePopular,
      @NonNull TextView tvOtherLanguage) {
    this.rootView = rootView;
    this.EastCommonInfinity = otherLanguagesList;
    this.StopTestingIterations = popularLanguagesList;
    this.BloodCountryCervical = scrollView;
    this.NodeSensorTransformed = tvLanguagePopular;
    this.JsDoubleAbsolute = tvOtherLanguage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EndsNumbersRational_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
    return StopTestingIterations(inflater, null, false);
  }

  @NonNull
  public static EndsNumbersRational_2 StopTestingIterations(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true the view is added
    // explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TreeJumpedRectangular(root);
  }

  @NonNull
  public static EndsNumbersRational_2 TreeJumpedRectangular(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a NestedScrollView fails
      // with ClassCastException before any missing-id check runs.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.other_languages_list;
      RecyclerView otherLanguagesList = ViewBindings.findChildViewById(rootView, id);
      if (otherLanguagesList == null) {
        break missingId;
      }

      id = R.id.popular_languages_list;
      RecyclerView popularLanguagesList = ViewBindings.findChildViewById(rootView, id);
      if (popularLanguagesList == null) {
        break missingId;
      }

      id = R.id.tv_language_popular;
      TextView tvLanguagePopular = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagePopular == null) {
        break missingId;
      }

      // Example: if only tv_other_language is absent, the three earlier lookups succeed and the
      // break leaves id equal to R.id.tv_other_language. The exception text then ends with that
      // resource's full name, in the form package:id/tv_other_language.
      id = R.id.tv_other_language;
      TextView tvOtherLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLanguage == null) {
        break missingId;
      }

      return new EndsNumbersRational_2((NestedScrollView) rootView, otherLanguagesList,
          popularLanguagesList, scrollView, tvLanguagePopular, tvOtherLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
