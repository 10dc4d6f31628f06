/*
 * Gives typed access to the twenty-nine required views of the activity_food_result_details layout,
 * plus its root. Callers either inflate the layout, which creates the tree and passes its root on,
 * or call bind on a tree that already exists. bind looks up each id with findViewById, which also
 * checks the root itself, and passes every result to the private constructor, so an instance never
 * holds a null view. The first id that is not found stops binding, and the exception reports it by
 * resource name.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the activity_food_result_details layout: the food details page: picture, name, code, Nutri-Score, NOVA group, nutrient levels, ingredients, country, manufacturer, description and the banner container.
 */
public final class ActivityFoodResultDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ad_view_container id, which other bindings in this package also use. Each
   * binding resolves it only within its own tree, so the same id in different layouts never
   * conflicts.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView ivFoodResultImage;

  @NonNull
  public final ImageView ivFoodResultNova;

  @NonNull
  public final ImageView ivFoodResultNutriscore;

  /**
   * The LinearLayout fields from here on are bound by their layout_food_result_* ids. Each one is
   * required on its own, separately from the TextView with a matching name, so a layout and its
   * text view must both exist for binding to succeed.
   */
  @NonNull
  public final LinearLayout layoutFoodResultCountry;

  @NonNull
  public final LinearLayout layoutFoodResultDescription;

  @NonNull
  public final LinearLayout layoutFoodResultFat;

  @NonNull
  public final LinearLayout layoutFoodResultManufacturer;

  @NonNull
  public final LinearLayout layoutFoodResultNova;

  @NonNull
  public final LinearLayout layoutFoodResultNutrientLevels;

  @NonNull
  public final LinearLayout layoutFoodResultNutriscore;

  @NonNull
  public final LinearLayout layoutFoodResultSalt;

  @NonNull
  public final LinearLayout layoutFoodResultSaturatedFat;

  @NonNull
  public final LinearLayout layoutFoodResultSugars;

  /**
   * The TextView fields are looked up in sorted order of their tv_food_result_* ids, from
   * tv_food_result_code through tv_food_result_sugars, which is also the order in which they are
   * declared here.
   */
  @NonNull
  public final TextView tvFoodResultCode;

  @NonNull
  public final TextView tvFoodResultCountryValue;

  @NonNull
  public final TextView tvFoodResultDescription;

  @NonNull
  public final TextView tvFoodResultFat;

  @NonNull
  public final TextView tvFoodResultIngredients;

  @NonNull
  public final TextView tvFoodResultIngredientsTitle;

  @NonNull
  public final TextView tvFoodResultManufacturer;

  @NonNull
  public final TextView tvFoodResultName;

  @NonNull
  public final TextView tvFoodResultNovaDesc;

  @NonNull
  public final TextView tvFoodResultNovaGroup;

  @NonNull
  public final TextView tvFoodResultNutriscore;

  @NonNull
  public final TextView tvFoodResultNutriscoreQuality;

  @NonNull
  public final TextView tvFoodResultSalt;

  @NonNull
  public final TextView tvFoodResultSaturatedFat;

  @NonNull
  public final TextView tvFoodResultSugars;

  /**
   * The argument order must match the call at the end of bind exactly. Many arguments share a
   * type, so swapping two LinearLayout or two TextView arguments would still compile but would put
   * views into the wrong fields.
   */
  private ActivityFoodResultDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer, @NonNull ImageView ivFoodResultImage, @NonNull ImageView ivFoodResultNova, @NonNull ImageView ivFoodResultNutriscore, @NonNull LinearLayout layoutFoodResultCountry, @NonNull LinearLayout layoutFoodResultDescription, @NonNull LinearLayout layoutFoodResultFat, @NonNull LinearLayout layoutFoodResultManufacturer, @NonNull LinearLayout layoutFoodResultNova, @NonNull LinearLayout layoutFoodResultNutrientLevels, @NonNull LinearLayout layoutFoodResultNutriscore, @NonNull LinearLayout layoutFoodResultSalt, @NonNull LinearLayout layoutFoodResultSaturatedFat, @NonNull LinearLayout layoutFoodResultSugars, @NonNull TextView tvFoodResultCode, @NonNull TextView tvFoodResultCountryValue, @NonNull TextView tvFoodResultDescription, @NonNull TextView tvFoodResultFat, @NonNull TextView tvFoodResultIngredients, @NonNull TextView tvFoodResultIngredientsTitle, @NonNull TextView tvFoodResultManufacturer, @NonNull TextView tvFoodResultName, @NonNull TextView tvFoodResultNovaDesc, @NonNull TextView tvFoodResultNovaGroup, @NonNull TextView tvFoodResultNutriscore, @NonNull TextView tvFoodResultNutriscoreQuality, @NonNull TextView tvFoodResultSalt, @NonNull TextView tvFoodResultSaturatedFat, @NonNull TextView tvFoodResultSugars) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.ivFoodResultImage = ivFoodResultImage;
    this.ivFoodResultNova = ivFoodResultNova;
    this.ivFoodResultNutriscore = ivFoodResultNutriscore;
    this.layoutFoodResultCountry = layoutFoodResultCountry;
    this.layoutFoodResultDescription = layoutFoodResultDescription;
    this.layoutFoodResultFat = layoutFoodResultFat;
    this.layoutFoodResultManufacturer = layoutFoodResultManufacturer;
    this.layoutFoodResultNova = layoutFoodResultNova;
    this.layoutFoodResultNutrientLevels = layoutFoodResultNutrientLevels;
    this.layoutFoodResultNutriscore = layoutFoodResultNutriscore;
    this.layoutFoodResultSalt = layoutFoodResultSalt;
    this.layoutFoodResultSaturatedFat = layoutFoodResultSaturatedFat;
    this.layoutFoodResultSugars = layoutFoodResultSugars;
    this.tvFoodResultCode = tvFoodResultCode;
    this.tvFoodResultCountryValue = tvFoodResultCountryValue;
    this.tvFoodResultDescription = tvFoodResultDescription;
    this.tvFoodResultFat = tvFoodResultFat;
    this.tvFoodResultIngredients = tvFoodResultIngredients;
    this.tvFoodResultIngredientsTitle = tvFoodResultIngredientsTitle;
    this.tvFoodResultManufacturer = tvFoodResultManufacturer;
    this.tvFoodResultName = tvFoodResultName;
    this.tvFoodResultNovaDesc = tvFoodResultNovaDesc;
    this.tvFoodResultNovaGroup = tvFoodResultNovaGroup;
    this.tvFoodResultNutriscore = tvFoodResultNutriscore;
    this.tvFoodResultNutriscoreQuality = tvFoodResultNutriscoreQuality;
    this.tvFoodResultSalt = tvFoodResultSalt;
    this.tvFoodResultSaturatedFat = tvFoodResultSaturatedFat;
    this.tvFoodResultSugars = tvFoodResultSugars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, already cast to ConstraintLayout. The field is final,
    // so the same view is returned for the life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityFoodResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_* attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout root and not
    // the parent. When attaching is asked for, it is done by hand right after.
    View root = inflater.inflate(R.layout.activity_food_result_details, parent, false);
    // Despite the @Nullable annotation, a true attachToParent with a null parent reaches addView
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFoodResultDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // The checks run in sorted order of id name: ad_view_container first, then the iv_*, layout_*
    // and tv_* ids. If layout_food_result_salt and tv_food_result_code were both missing, the
    // error would name layout_food_result_salt, because it is reached first.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_food_result_image;
      // findViewById's generic result is cast to ImageView on assignment, so a view of another
      // class under this id throws ClassCastException here rather than the missing-view error.
      ImageView ivFoodResultImage = rootView.findViewById(id);
      if (ivFoodResultImage == null) {
        break missingId;
      }

      id = R.id.iv_food_result_nova;
      ImageView ivFoodResultNova = rootView.findViewById(id);
      if (ivFoodResultNova == null) {
        break missingId;
      }

      id = R.id.iv_food_result_nutriscore;
      ImageView ivFoodResultNutriscore = rootView.findViewById(id);
      if (ivFoodResultNutriscore == null) {
        break missingId;
      }

      id = R.id.layout_food_result_country;
      LinearLayout layoutFoodResultCountry = rootView.findViewById(id);
      if (layoutFoodResultCountry == null) {
        break missingId;
      }

      id = R.id.layout_food_result_description;
      LinearLayout layoutFoodResultDescription = rootView.findViewById(id);
      if (layoutFoodResultDescription == null) {
        break missingId;
      }

      id = R.id.layout_food_result_fat;
      LinearLayout layoutFoodResultFat = rootView.findViewById(id);
      if (layoutFoodResultFat == null) {
        break missingId;
      }

      id = R.id.layout_food_result_manufacturer;
      LinearLayout layoutFoodResultManufacturer = rootView.findViewById(id);
      if (layoutFoodResultManufacturer == null) {
        break missingId;
      }

      id = R.id.layout_food_result_nova;
      LinearLayout layoutFoodResultNova = rootView.findViewById(id);
      if (layoutFoodResultNova == null) {
        break missingId;
      }

      id = R.id.layout_food_result_nutrient_levels;
      LinearLayout layoutFoodResultNutrientLevels = rootView.findViewById(id);
      if (layoutFoodResultNutrientLevels == null) {
        break missingId;
      }

      id = R.id.layout_food_result_nutriscore;
      LinearLayout layoutFoodResultNutriscore = rootView.findViewById(id);
      if (layoutFoodResultNutriscore == null) {
        break missingId;
      }

      id = R.id.layout_food_result_salt;
      LinearLayout layoutFoodResultSalt = rootView.findViewById(id);
      if (layoutFoodResultSalt == null) {
        break missingId;
      }

      id = R.id.layout_food_result_saturated_fat;
      LinearLayout layoutFoodResultSaturatedFat = rootView.findViewById(id);
      if (layoutFoodResultSaturatedFat == null) {
        break missingId;
      }

      id = R.id.layout_food_result_sugars;
      LinearLayout layoutFoodResultSugars = rootView.findViewById(id);
      if (layoutFoodResultSugars == null) {
        break missingId;
      }

      // The text views start here, so tv_food_result_code is checked only after all ten layout_*
      // lookups have succeeded.
      id = R.id.tv_food_result_code;
      TextView tvFoodResultCode = rootView.findViewById(id);
      if (tvFoodResultCode == null) {
        break missingId;
      }

      id = R.id.tv_food_result_country_value;
      TextView tvFoodResultCountryValue = rootView.findViewById(id);
      if (tvFoodResultCountryValue == null) {
        break missingId;
      }

      id = R.id.tv_food_result_description;
      TextView tvFoodResultDescription = rootView.findViewById(id);
      if (tvFoodResultDescription == null) {
        break missingId;
      }

      id = R.id.tv_food_result_fat;
      TextView tvFoodResultFat = rootView.findViewById(id);
      if (tvFoodResultFat == null) {
        break missingId;
      }

      id = R.id.tv_food_result_ingredients;
      TextView tvFoodResultIngredients = rootView.findViewById(id);
      if (tvFoodResultIngredients == null) {
        break missingId;
      }

      id = R.id.tv_food_result_ingredients_title;
      TextView tvFoodResultIngredientsTitle = rootView.findViewById(id);
      if (tvFoodResultIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.tv_food_result_manufacturer;
      TextView tvFoodResultManufacturer = rootView.findViewById(id);
      if (tvFoodResultManufacturer == null) {
        break missingId;
      }

      id = R.id.tv_food_result_name;
      TextView tvFoodResultName = rootView.findViewById(id);
      if (tvFoodResultName == null) {
        break missingId;
      }

      id = R.id.tv_food_result_nova_desc;
      TextView tvFoodResultNovaDesc = rootView.findViewById(id);
      if (tvFoodResultNovaDesc == null) {
        break missingId;
      }

      id = R.id.tv_food_result_nova_group;
      TextView tvFoodResultNovaGroup = rootView.findViewById(id);
      if (tvFoodResultNovaGroup == null) {
        break missingId;
      }

      id = R.id.tv_food_result_nutriscore;
      TextView tvFoodResultNutriscore = rootView.findViewById(id);
      if (tvFoodResultNutriscore == null) {
        break missingId;
      }

      id = R.id.tv_food_result_nutriscore_quality;
      TextView tvFoodResultNutriscoreQuality = rootView.findViewById(id);
      if (tvFoodResultNutriscoreQuality == null) {
        break missingId;
      }

      id = R.id.tv_food_result_salt;
      TextView tvFoodResultSalt = rootView.findViewById(id);
      if (tvFoodResultSalt == null) {
        break missingId;
      }

      id = R.id.tv_food_result_saturated_fat;
      TextView tvFoodResultSaturatedFat = rootView.findViewById(id);
      if (tvFoodResultSaturatedFat == null) {
        break missingId;
      }

      id = R.id.tv_food_result_sugars;
      TextView tvFoodResultSugars = rootView.findViewById(id);
      if (tvFoodResultSugars == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. The root is cast here, so a
      // root of another type throws ClassCastException rather than the missing-view error.
      return new ActivityFoodResultDetailsBinding((ConstraintLayout) rootView, adViewContainer, ivFoodResultImage, ivFoodResultNova, ivFoodResultNutriscore, layoutFoodResultCountry, layoutFoodResultDescription, layoutFoodResultFat, layoutFoodResultManufacturer, layoutFoodResultNova, layoutFoodResultNutrientLevels, layoutFoodResultNutriscore, layoutFoodResultSalt, layoutFoodResultSaturatedFat, layoutFoodResultSugars, tvFoodResultCode, tvFoodResultCountryValue, tvFoodResultDescription, tvFoodResultFat, tvFoodResultIngredients, tvFoodResultIngredientsTitle, tvFoodResultManufacturer, tvFoodResultName, tvFoodResultNovaDesc, tvFoodResultNovaGroup, tvFoodResultNutriscore, tvFoodResultNutriscoreQuality, tvFoodResultSalt, tvFoodResultSaturatedFat, tvFoodResultSugars);
    }
    // id still holds the value set just before the lookup that failed. getResourceName turns it
    // into its package:type/name string, so a missing tv_food_result_name is reported by that name
    // and not by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it. A layout that
    // lacks a required view therefore fails as soon as bind runs, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
