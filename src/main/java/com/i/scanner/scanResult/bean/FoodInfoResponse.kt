/*
 * Describes a food lookup reply as Gson-mapped data classes: a status, a nested product record,
 * and a flat copy of many product keys read from the top level of the JSON. Gson fills each
 * annotated field from the key named in @SerializedName. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, and a key missing from the reply keeps
 * its default, usually "", an empty list or an empty map. Every class implements Serializable, so
 * none of the nested types stops a whole response from going through Java serialization.
 */
package com.i.scanner.scanResult.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FoodInfoResponse(
      var isFood: Boolean = false,
      var isSuccessful: Boolean = false,
      @SerializedName("code")
      var code: String = "",
      @SerializedName("product")
      var product: Product = Product(),
      @SerializedName("status")
      var status: Int = 0,
      @SerializedName("status_verbose")
      var statusVerbose: String = "",
      /**
       * The product's own fields, flat, as the food pages and the food table read them.
       */
      var foodTitle: String = "",
      @SerializedName("product_name")
      var productName: String = "",
      @SerializedName("product_name_en")
      var productNameEn: String = "",
      @SerializedName("generic_name")
      var genericName: String = "",
      @SerializedName("generic_name_en")
      var genericNameEn: String = "",
      @SerializedName("categories")
      var categories: String = "",
      @SerializedName("nutriscore_grade")
      var nutriscoreGrade: String = "",
      @SerializedName("image_url")
      var imageUrl: String = "",
      @SerializedName("ingredients_text")
      var ingredientsText: String = "",
      @SerializedName("brands")
      var brands: String = "",
      @SerializedName("nova_groups")
      var novaGroups: String = "",
      @SerializedName("countries")
      var countries: String = "",
      @SerializedName("countries_imported")
      var countriesImported: String = "",
      @SerializedName("serving_size")
      var servingSize: String = "",
      @SerializedName("ingredients_n")
      var ingredientsNum: String = "",
      @SerializedName("nutriments")
      var nutriments: Nutriments = Nutriments(),
      @SerializedName("nutrient_levels")
      var nutrientLevels: Product.NutrientLevels = Product.NutrientLevels(),
      @SerializedName("nutriscore_data")
      var nutriscoreData: NutriscoreData = NutriscoreData(),
      @SerializedName("nova_groups_tags")
      var novaGroupTags: List<String> = listOf(),
      @SerializedName("ingredients")
      var ingredientList: List<Ingredient> = listOf(),
      @SerializedName("nova_groups_markers")
      var novaGroupsMarkers: Map<String, List<List<String>>> = mapOf(),
      @SerializedName("ingredients_analysis")
      var ingredientsAnalysis: Map<String, List<String>> = mapOf(),
      @SerializedName("ingredients_analysis_tags")
      var ingredientsAnalysisTags: List<String> = listOf()
) : Serializable {
      // The record read from the "product" object. Its nutriments field resolves to the nested
      // Product.Nutriments, because Kotlin looks up the innermost class scope first. So it holds
      // only the four "_value" figures, not the per-100 g and per-serving set of the outer
      // Nutriments. Renaming either class changes which one this field refers to.
      data class Product(
            @SerializedName("product_name")
            var productName: String = "",
            @SerializedName("product_name_en")
            var productNameEn: String = "",
            @SerializedName("generic_name")
            var genericName: String = "",
            @SerializedName("generic_name_en")
            var genericNameEn: String = "",
            @SerializedName("countries_imported")
            var countriesImported: String = "",
            @SerializedName("nutriscore_grade")
            var nutriscoreGrade: String = "",
            @SerializedName("image_url")
            var imageUrl: String = "",
            @SerializedName("ingredients_text")
            var ingredientsText: String = "",
            @SerializedName("brands")
            var brands: String = "",
            @SerializedName("nova_groups")
            var novaGroups: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("nutriments")
            var nutriments: Nutriments = Nutriments(),
            @SerializedName("nutrient_levels")
            var nutrientLevels: NutrientLevels = NutrientLevels()
      ) : Serializable {
            /**
             * Holds the texts under "fat_value", "saturated_fat_value", "sugars_value" and
             * "salt_value". Gson's String reading accepts JSON numbers too, so a value of 12.5
             * arrives as "12.5", and callers must parse it before doing any arithmetic. Property
             * names can be renamed freely, but editing an annotation changes which key is read.
             */
            data class Nutriments(
                  @SerializedName("fat_value")
                  var fatValue: String = "",
                  @SerializedName("saturated_fat_value")
                  var saturatedFatValue: String = "",
                  @SerializedName("sugars_value")
                  var sugarsValue: String = "",
                  @SerializedName("salt_value")
                  var saltValue: String = ""
            ) : Serializable
            /**
             * Level labels for four nutrients, kept as the text the reply sends. The key
             * "saturated-fat" contains a hyphen, which no Kotlin identifier can, so the annotation
             * is the only way that key reaches levelSaturatedFat. An absent level stays "", which
             * callers cannot tell apart from an empty label sent in the reply.
             */
            data class NutrientLevels(
                  @SerializedName("fat")
                  var levelFat: String = "",
                  @SerializedName("salt")
                  var levelSalt: String = "",
                  @SerializedName("saturated-fat")
                  var levelSaturatedFat: String = "",
                  @SerializedName("sugars")
                  var levelSugars: String = ""
            ) : Serializable
      }

      /**
       * Nutrient values as text, per 100 g, per serving and their unit; an absent one stays "".
       */
      data class Nutriments(
            @SerializedName("energy")
            var energy: String = "",
            @SerializedName("energy_100g")
            var energy100g: String = "",
            @SerializedName("energy_serving")
            var energyServing: String = "",
            @SerializedName("energy_unit")
            var energyUnit: String = "",
            @SerializedName("energy-kcal")
            var energyKcal: String = "",
            @SerializedName("energy-kcal_100g")
            var energyKcal100g: String = "",
            @SerializedName("energy-kcal_serving")
            var energyKcalServing: String = "",
            @SerializedName("energy-kcal_unit")
            var energyKcalUnit: String = "",
            @SerializedName("fat")
            var fat: String = "",
            @SerializedName("fat_100g")
            var fat100g: String = "",
            @SerializedName("fat_serving")
            var fatServing: String = "",
            @SerializedName("fat_unit")
            var fatUnit: String = "",
            @SerializedName("saturated-fat")
            var saturatedFat: String = "",
            @SerializedName("saturated-fat_100g")
            var saturatedFat100g: String = "",
            @SerializedName("saturated-fat_serving")
            var saturatedFatServing: String = "",
            @SerializedName("saturated-fat_unit")
            var saturatedFatUnit: String = "",
            @SerializedName("carbohydrates")
            var carbohydrates: String = "",
            @SerializedName("carbohydrates_100g")
            var carbohydrates100g: String = "",
            @SerializedName("carbohydrates_serving")
            var carbohydratesServing: String = "",
            @SerializedName("carbohydrates_unit")
            var carbohydratesUnit: String = "",
            @SerializedName("sugars")
            var sugars: String = "",
            @SerializedName("sugars_100g")
            var sugars100g: String = "",
            @SerializedName("sugars_serving")
            var sugarsServing: String = "",
            @SerializedName("sugars_unit")
            var sugarsUnit: String = "",
            @SerializedName("fiber")
            var fiber: String = "",
            @SerializedName("fiber_100g")
            var fiber100g: String = "",
            @SerializedName("fiber_serving")
            var fiberServing: String = "",
            @SerializedName("fiber_unit")
            var fiberUnit: String = "",
            @SerializedName("proteins")
            var proteins: String = "",
            @SerializedName("proteins_100g")
            var proteins100g: String = "",
            @SerializedName("proteins_serving")
            var proteinsServing: String = "",
            @SerializedName("proteins_unit")
            var proteinsUnit: String = "",
            @SerializedName("salt")
            var salt: String = "",
            @SerializedName("salt_100g")
            var salt100g: String = "",
            @SerializedName("salt_serving")
            var saltServing: String = "",
            @SerializedName("salt_unit")
            var saltUnit: String = "",
            @SerializedName("sodium")
            var sodium: String = "",
            @SerializedName("sodium_100g")
            var sodium100g: String = "",
            @SerializedName("sodium_serving")
            var sodiumServing: String = "",
            @SerializedName("sodium_unit")
            var sodiumUnit: String = "",
            var combine: String = "",
            var combine100g: String = "",
            var combineServing: String = "",
            var combineUnit: String = ""
      ) : Serializable

      /**
       * Nutri-Score breakdown; a component absent from the JSON stays "".
       */
      data class NutriscoreData(
            @SerializedName("energy_points")
            var energyPoints: String = "",
            @SerializedName("sugars_points")
            var sugarsPoints: String = "",
            @SerializedName("sodium_points")
            var sodiumPoints: String = "",
            @SerializedName("proteins_points")
            var proteinsPoints: String = "",
            @SerializedName("fiber_points")
            var fiberPoints: String = "",
            @SerializedName("negative_points")
            var negativePoints: String = "",
            @SerializedName("positive_points")
            var positivePoints: String = "",
            var mergeNutrient: String = "",
            var mergeNutrientPoints: String = ""
      ) : Serializable

      // One entry of the "ingredients" array, keeping only its "id" and "text" keys. Gson skips
      // any other keys in an entry because no field matches them, and an entry lacking either key
      // keeps "" for it. Order in ingredientList follows the order of the JSON array.
      data class Ingredient(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("text")
            var text: String = ""
      ) : Serializable
}
