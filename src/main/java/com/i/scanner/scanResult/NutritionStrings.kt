/*
 * Holds constant English labels for the nutrition part of a scan result. They cover Nutri-Score
 * grade titles and their lowercase grade keys, NOVA group numbers as strings, quality and
 * processing descriptions, section headings, and the words for levels.
 */
package com.i.scanner.scanResult

object NutritionStrings {

  // Nutri-Score 等级（A-E）
  const val NUTRI_SCORE_A = "Nutri-Score A"
  /**
   * The display titles and the lowercase keys are kept as separate constants, so code that
   * compares grade keys does not have to handle the title text.
   */
  const val NUTRI_SCORE_B = "Nutri-Score B"
  const val NUTRI_SCORE_C = "Nutri-Score C"
  const val NUTRI_SCORE_D = "Nutri-Score D"
  const val NUTRI_SCORE_E = "Nutri-Score E"

  // Nutri-Score 等级小写标识
  const val NUTRI_LEVEL_A = "a"
  const val NUTRI_LEVEL_B = "b"
  const val NUTRI_LEVEL_C = "c"
  const val NUTRI_LEVEL_D = "d"
  const val NUTRI_LEVEL_E = "e"

  // NOVA食品加工程度组别
  const val NOVA_GROUP_1 = "1"
  const val NOVA_GROUP_2 = "2"
  const val NOVA_GROUP_3 = "3"
  const val NOVA_GROUP_4 = "4"

  // 营养分类及描述术语
  const val AVERAGE_NUTRITIONAL_QUALITY = "Average nutritional quality"
  /**
   * These are not ordered by grade, so refer to them by name rather than by their position.
   */
  const val POOR_NUTRITIONAL_QUALITY = "Poor nutritional quality"
  const val BAD_NUTRITIONAL_QUALITY = "Bad nutritional quality"
  const val GOOD_NUTRITIONAL_QUALITY = "Good nutritional quality"
  const val VERY_GOOD_NUTRITIONAL_QUALITY = "Very good nutritional quality"

  // NOVA分类描述
  const val PROCESSED_FOODS = "Processed foods"
  const val PROCESSED_CULINARY_INGREDIENTS = "Processed culinary ingredients"
  const val ULTRA_PROCESSED_FOOD_AND_DRINK = "Ultra-processed food and drink products"
  const val UNPROCESSED_OR_MINIMALLY_PROCESSED = "Unprocessed or minimally processed foods"
  const val FOOD_PROCESSING_LEVEL_UNKNOWN = "Food processing level unknown"

  // 其他通用术语
  const val NUTRITION = "Nutrition"
  const val NUTRITION_FACTS = "Nutrition facts"
  const val INGREDIENTS_ANALYSIS = "Ingredients analysis"

  /**
   * Two spellings of the same name are given, one in mixed case and one in upper case, for use
   * where case matters.
   */
  const val NOVA_NAME = "Nova"
  const val NOVA_UPPER = "NOVA"

  /**
   * The level words are lowercase, so any comparison against them has to match that case.
   */
  const val LEVEL_LOW = "low"
  const val LEVEL_MODERATE = "moderate"
  const val LEVEL_HIGH = "high"
  const val INGREDIENTS = "Ingredients"
}
