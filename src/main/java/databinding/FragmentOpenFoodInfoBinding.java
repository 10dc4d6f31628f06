/*
 * Inflates the fragment_open_food_info layout, or binds an existing tree, and exposes a ScrollView
 * root and nineteen typed child views as final fields. Both inflate overloads feed the root into
 * bind, which looks up every child in a fixed order, stops at the first absent one and throws with
 * its resource name. Only when all nineteen are found does the private constructor store them, so
 * a built instance never holds a null field. Several field names differ from the ids they are
 * bound to, so the mapping in bind shows which view each field holds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOpenFoodInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView barCodeIcon;

  /**
   * Bound to R.id.bar_code_value.
   */
  @NonNull
  public final YoloTextView code;

  @NonNull
  public final LinearLayout basicInfoContainer2;

  /**
   * Bound to R.id.company_value.
   */
  @NonNull
  public final YoloTextView brands;

  /**
   * Bound to R.id.country_title; countries below is bound to R.id.country_value.
   */
  @NonNull
  public final YoloTextView countriesLabel;

  @NonNull
  public final YoloTextView countries;

  @NonNull
  public final ImageFilterView cover;

  @NonNull
  public final YoloTextView fatDesc;

  /**
   * Bound to R.id.ingredients_title, while ingredients below uses R.id.ingredients_value.
   */
  @NonNull
  public final YoloTextView ingredientsLabel;

  @NonNull
  public final YoloTextView ingredients;

  @NonNull
  public final AppCompatImageView ivCompany;

  @NonNull
  public final YoloTextView name;

  /**
   * Bound to R.id.nova_desc, and energyIcon below to R.id.nova_icon.
   */
  @NonNull
  public final YoloTextView energyText;

  @NonNull
  public final AppCompatImageView energyIcon;

  /**
   * Bound to R.id.nutri_score_desc, and gradeIcon below to R.id.nutri_score_icon.
   */
  @NonNull
  public final YoloTextView gradeText;

  @NonNull
  public final AppCompatImageView gradeIcon;

  @NonNull
  public final YoloTextView saltDesc;

  @NonNull
  public final YoloTextView saturatedDesc;

  @NonNull
  public final YoloTextView sugarsDesc;

  private FragmentOpenFoodInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView barCodeIcon, @NonNull YoloTextView code,
      @NonNull LinearLayout basicInfoContainer2, @NonNull YoloTextView brands,
      @NonNull YoloTextView countriesLabel, @NonNull YoloTextView countries,
      @NonNull ImageFilterView cover, @NonNull YoloTextView fatDesc,
      @NonNull YoloTextView ingredientsLabel, @NonNull YoloTextView ingredients,
      @NonNull AppCompatImageView ivCompany, @NonNull YoloTextView name,
      @NonNull YoloTextView energyText, @NonNull AppCompatImageView energyIcon,
      @NonNull YoloTextView gradeText, @NonNull AppCompatImageView gradeIcon,
      @NonNull YoloTextView saltDesc, @NonNull YoloTextView saturatedDesc,
      @NonNull YoloTextView sugarsDesc) {
    this.rootView = rootView;
    this.barCodeIcon = barCodeIcon;
    this.code = code;
    this.basicInfoContainer2 = basicInfoContainer2;
    this.brands = brands;
    this.countriesLabel = countriesLabel;
    this.countries = countries;
    this.cover = cover;
    this.fatDesc = fatDesc;
    this.ingredientsLabel = ingredientsLabel;
    this.ingredients = ingredients;
    this.ivCompany = ivCompany;
    this.name = name;
    this.energyText = energyText;
    this.energyIcon = energyIcon;
    this.gradeText = gradeText;
    this.gradeIcon = gradeIcon;
    this.saltDesc = saltDesc;
    this.saturatedDesc = saturatedDesc;
    this.sugarsDesc = sugarsDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenFoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent produces layout params for the ScrollView root, and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView root itself, which bind casts.
    // Because addView is a separate step, passing attachToParent true with a null parent throws
    // before bind runs.
    View root = inflater.inflate(R.layout.fragment_open_food_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenFoodInfoBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup assigns id inline before the null test, so at the throw id is the id of the
    // first absent view. Example: if bar_code_icon, bar_code_value and basic_info_container2 are
    // found but company_value is not, the checks stop at brands, the remaining fifteen lookups
    // never run, and the message names company_value.
    missingId: {
      AppCompatImageView barCodeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.bar_code_icon);
      if (barCodeIcon == null) {
        break missingId;
      }

      YoloTextView code = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.bar_code_value);
      if (code == null) {
        break missingId;
      }

      LinearLayout basicInfoContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.basic_info_container2);
      if (basicInfoContainer2 == null) {
        break missingId;
      }

      YoloTextView brands = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.company_value);
      if (brands == null) {
        break missingId;
      }

      YoloTextView countriesLabel = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.country_title);
      if (countriesLabel == null) {
        break missingId;
      }

      YoloTextView countries = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.country_value);
      if (countries == null) {
        break missingId;
      }

      // cover is an ImageFilterView, so a view with this id of any other class makes the cast
      // throw ClassCastException instead of taking the missing-view path.
      ImageFilterView cover = (ImageFilterView) ViewBindings.findChildViewById(rootView, id = R.id.cover);
      if (cover == null) {
        break missingId;
      }

      YoloTextView fatDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.fat_desc);
      if (fatDesc == null) {
        break missingId;
      }

      YoloTextView ingredientsLabel = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.ingredients_title);
      if (ingredientsLabel == null) {
        break missingId;
      }

      YoloTextView ingredients = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.ingredients_value);
      if (ingredients == null) {
        break missingId;
      }

      AppCompatImageView ivCompany = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.iv_company);
      if (ivCompany == null) {
        break missingId;
      }

      YoloTextView name = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.name);
      if (name == null) {
        break missingId;
      }

      YoloTextView energyText = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.nova_desc);
      if (energyText == null) {
        break missingId;
      }

      AppCompatImageView energyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.nova_icon);
      if (energyIcon == null) {
        break missingId;
      }

      YoloTextView gradeText = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.nutri_score_desc);
      if (gradeText == null) {
        break missingId;
      }

      AppCompatImageView gradeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.nutri_score_icon);
      if (gradeIcon == null) {
        break missingId;
      }

      YoloTextView saltDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.salt_desc);
      if (saltDesc == null) {
        break missingId;
      }

      YoloTextView saturatedDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.saturated_desc);
      if (saturatedDesc == null) {
        break missingId;
      }

      YoloTextView sugarsDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.sugars_desc);
      if (sugarsDesc == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the fields; the ScrollView cast fails with
      // ClassCastException if the root is of another type.
      return new FragmentOpenFoodInfoBinding((ScrollView) rootView, barCodeIcon, code,
          basicInfoContainer2, brands, countriesLabel, countries, cover, fatDesc,
          ingredientsLabel, ingredients, ivCompany, name, energyText, energyIcon, gradeText,
          gradeIcon, saltDesc, saturatedDesc, sugarsDesc);
    }
    // getResourceName turns the stored int id back into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
