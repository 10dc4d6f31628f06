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
      var statusVerbose: String = ""
) : Serializable {
      /**
       * A text field absent from the JSON stays "".
       */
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
             * Values stay text; an absent one is "", so check before parsing as a number.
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
             * The key "saturated-fat" is not a legal Kotlin name, so only this annotation links it
             * to levelSaturatedFat.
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
}
