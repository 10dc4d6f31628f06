package LordaVan;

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

/**
 * Binding for fragment_open_food_info: a ScrollView root with nineteen required child views. An
 * instance only exists once every one was found, so callers can use any field without null checks.
 */
public final class FragmentOpenFoodInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView barCodeIcon;

  @NonNull
  public final YoloTextView barCodeValue;

  @NonNull
  public final LinearLayout basicInfoContainer2;

  @NonNull
  public final YoloTextView companyValue;

  @NonNull
  public final YoloTextView countryTitle;

  @NonNull
  public final YoloTextView countryValue;

  @NonNull
  public final ImageFilterView cover;

  @NonNull
  public final YoloTextView fatDesc;

  @NonNull
  public final YoloTextView ingredientsTitle;

  @NonNull
  public final YoloTextView ingredientsValue;

  @NonNull
  public final AppCompatImageView ivCompany;

  @NonNull
  public final YoloTextView name;

  @NonNull
  public final YoloTextView novaDesc;

  @NonNull
  public final AppCompatImageView novaIcon;

  @NonNull
  public final YoloTextView nutriScoreDesc;

  @NonNull
  public final AppCompatImageView nutriScoreIcon;

  @NonNull
  public final YoloTextView saltDesc;

  @NonNull
  public final YoloTextView saturatedDesc;

  @NonNull
  public final YoloTextView sugarsDesc;

  /**
   * Parameter order matches the field order and the lookup order in bind. Many parameters share
   * the YoloTextView or AppCompatImageView type, so a misordered call still compiles and binds the
   * wrong views.
   */
  private FragmentOpenFoodInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView barCodeIcon, @NonNull YoloTextView barCodeValue,
      @NonNull LinearLayout basicInfoContainer2, @NonNull YoloTextView companyValue,
      @NonNull YoloTextView countryTitle, @NonNull YoloTextView countryValue,
      @NonNull ImageFilterView cover, @NonNull YoloTextView fatDesc,
      @NonNull YoloTextView ingredientsTitle, @NonNull YoloTextView ingredientsValue,
      @NonNull AppCompatImageView ivCompany, @NonNull YoloTextView name,
      @NonNull YoloTextView novaDesc, @NonNull AppCompatImageView novaIcon,
      @NonNull YoloTextView nutriScoreDesc, @NonNull AppCompatImageView nutriScoreIcon,
      @NonNull YoloTextView saltDesc, @NonNull YoloTextView saturatedDesc,
      @NonNull YoloTextView sugarsDesc) {
    this.rootView = rootView;
    this.barCodeIcon = barCodeIcon;
    this.barCodeValue = barCodeValue;
    this.basicInfoContainer2 = basicInfoContainer2;
    this.companyValue = companyValue;
    this.countryTitle = countryTitle;
    this.countryValue = countryValue;
    this.cover = cover;
    this.fatDesc = fatDesc;
    this.ingredientsTitle = ingredientsTitle;
    this.ingredientsValue = ingredientsValue;
    this.ivCompany = ivCompany;
    this.name = name;
    this.novaDesc = novaDesc;
    this.novaIcon = novaIcon;
    this.nutriScoreDesc = nutriScoreDesc;
    this.nutriScoreIcon = nutriScoreIcon;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView root rather than parent.
    // parent only contributes layout params until addView, which needs parent non-null.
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
    missingId: {
      // id is set inside each call so that after a break it names the failed lookup. If both
      // bar_code_icon and sugars_desc are missing, only bar_code_icon is reported.
      AppCompatImageView barCodeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.bar_code_icon);
      if (barCodeIcon == null) {
        break missingId;
      }

      YoloTextView barCodeValue = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.bar_code_value);
      if (barCodeValue == null) {
        break missingId;
      }

      LinearLayout basicInfoContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.basic_info_container2);
      if (basicInfoContainer2 == null) {
        break missingId;
      }

      YoloTextView companyValue = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.company_value);
      if (companyValue == null) {
        break missingId;
      }

      YoloTextView countryTitle = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.country_title);
      if (countryTitle == null) {
        break missingId;
      }

      YoloTextView countryValue = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.country_value);
      if (countryValue == null) {
        break missingId;
      }

      // cover is cast to ImageFilterView. A plain ImageView in the layout would throw
      // ClassCastException here rather than the missing-view exception.
      ImageFilterView cover = (ImageFilterView) ViewBindings.findChildViewById(rootView, id = R.id.cover);
      if (cover == null) {
        break missingId;
      }

      YoloTextView fatDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.fat_desc);
      if (fatDesc == null) {
        break missingId;
      }

      YoloTextView ingredientsTitle = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.ingredients_title);
      if (ingredientsTitle == null) {
        break missingId;
      }

      YoloTextView ingredientsValue = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.ingredients_value);
      if (ingredientsValue == null) {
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

      YoloTextView novaDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.nova_desc);
      if (novaDesc == null) {
        break missingId;
      }

      AppCompatImageView novaIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.nova_icon);
      if (novaIcon == null) {
        break missingId;
      }

      YoloTextView nutriScoreDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.nutri_score_desc);
      if (nutriScoreDesc == null) {
        break missingId;
      }

      AppCompatImageView nutriScoreIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.nutri_score_icon);
      if (nutriScoreIcon == null) {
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

      // The root cast assumes the layout's top element is a ScrollView. Calling bind on any other
      // view throws ClassCastException even if all children were found.
      return new FragmentOpenFoodInfoBinding((ScrollView) rootView, barCodeIcon, barCodeValue,
          basicInfoContainer2, companyValue, countryTitle, countryValue, cover, fatDesc,
          ingredientsTitle, ingredientsValue, ivCompany, name, novaDesc, novaIcon, nutriScoreDesc,
          nutriScoreIcon, saltDesc, saturatedDesc, sugarsDesc);
    }
    // Reached only through a break, when id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
