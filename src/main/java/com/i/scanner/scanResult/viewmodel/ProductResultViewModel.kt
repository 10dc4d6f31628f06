/*
 * Holds one product's info response in LiveData and turns its food fields into display values:
 * icon resources, label pairs, colours, and a list of section headers with drawables.
 * setProductInfo is the only writer. Every other method reads the current value when it is called
 * rather than observing it, so callers must query again after a new response arrives. The three
 * maps turn ingredient analysis tag strings into an AnalysisItem with a yes, maybe, no or unknown
 * type and a caption. Drawables and colours are resolved through the application instance from
 * BaseApplication.
 */
package com.i.scanner.scanResult.viewmodel

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.i.scanner.R
import com.i.scanner.scanResult.bean.AnalysisItem
import com.i.scanner.scanResult.bean.IngredientsAnalysisType
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.bribeza.base.app.BaseApplication


class ProductResultViewModel : ViewModel() {
    /**
     * Starts as null, so until setProductInfo runs, every lookup below falls through to its else
     * branch.
     */
    private val mutableProductInfo = MutableLiveData<ProductInfoResponse?>(null)
    val productInfo: LiveData<ProductInfoResponse?>
        get() = mutableProductInfo

    /**
     * Keyed by exact tag string; a tag missing from the map gives null on lookup, so callers must
     * handle that case.
     */
    val palmOilMap = mapOf(
        "en:palm-oil-free" to AnalysisItem(IngredientsAnalysisType.YES, "Palm oil free"),
        "en:may-contain-palm-oil" to AnalysisItem(IngredientsAnalysisType.MAYBE, "May contain palm oil"),
        "en:palm-oil" to AnalysisItem(IngredientsAnalysisType.NO, "Palm oil"),
        "en:palm-oil-content-unknown" to AnalysisItem(IngredientsAnalysisType.UNKNOWN, "Palm oil content unknown"),
    )

    val veganMap = mapOf(
        "en:vegan" to AnalysisItem(IngredientsAnalysisType.YES, "Vegan"),
        "en:maybe-vegan" to AnalysisItem(IngredientsAnalysisType.MAYBE, "Maybe vegan"),
        "en:non-vegan" to AnalysisItem(IngredientsAnalysisType.NO, "Non-vegan"),
        "en:vegan-status-unknown" to AnalysisItem(IngredientsAnalysisType.UNKNOWN, "Vegan status unknown"),
    )

    val vegetarianMap = mapOf(
        "en:vegetarian" to AnalysisItem(IngredientsAnalysisType.YES, "Vegetarian"),
        "en:maybe-vegetarian" to AnalysisItem(IngredientsAnalysisType.MAYBE, "Maybe vegetarian"),
        "en:non-vegetarian" to AnalysisItem(IngredientsAnalysisType.NO, "Non-vegetarian"),
        "en:vegetarian-status-unknown" to AnalysisItem(IngredientsAnalysisType.UNKNOWN, "Vegetarian status unknown"),
    )

//    获取Nova等级的图标
    private fun novaIconRes(): Int {
        // A null or unmatched group, for example a missing openfood object, gets the nova_5 icon,
        // while novaGroupInfo shows an unknown icon in the same case.
        return when (productInfo.value?.openfood?.novaGroups) {
            "1" -> R.mipmap.iscan_nova_1
            "2" -> R.mipmap.iscan_nova_2
            "3" -> R.mipmap.iscan_nova_3
            "4" -> R.mipmap.iscan_nova_4
            else -> R.mipmap.iscan_nova_5
        }
    }

    /**
     * Matches the group as an exact string, so "1" selects the first pair but " 1" falls to the
     * unknown entry.
     */
    fun novaGroupInfo(): Pair<Int, String> {
        return when (productInfo.value?.openfood?.novaGroups) {
            "1" -> Pair(R.drawable.ic_nova_group_1, "Unprocessed or minimally processed foods")
            "2" -> Pair(R.drawable.ic_nova_group_2, "Processed culinary ingredients")
            "3" -> Pair(R.drawable.ic_nova_group_3, "Processed foods")
            "4" -> Pair(R.drawable.ic_nova_group_4, "Ultra-processed food and drink products")
            else -> Pair(R.drawable.ic_qr_img_food_nova_unkown, "Food processing level unknown")
        }
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread; it notifies observers of
     * productInfo at once.
     */
    fun setProductInfo(info: ProductInfoResponse?) {
        mutableProductInfo.value = info
    }

    fun nutriScoreIconRes(): Int {
        // The grade is lowercased first, so "A" and "a" both give the A icon; null or any other
        // letter gives the unknown icon.
        return when (productInfo.value?.openfood?.nutriscoreGrade?.lowercase()) {
            "a" -> R.mipmap.iscan_img_nutriscore_a
            "b" -> R.mipmap.iscan_img_nutriscore_b
            "c" -> R.mipmap.iscan_img_nutriscore_c
            "d" -> R.mipmap.iscan_img_nutriscore_d
            "e" -> R.mipmap.iscan_img_nutriscore_e
            else -> R.mipmap.iscan_img_nutriscore_unkown
        }
    }

    /**
     * Returns a title and a description; with no known grade both are empty, which leaves the
     * second entry of resourceItems with an empty title.
     */
    fun nutriScoreLabel(): Pair<String, String> {
        return when (productInfo.value?.openfood?.nutriscoreGrade?.lowercase()) {
            "a" -> Pair("Nutri-Score A", "Very good nutritional quality")
            "b" -> Pair("Nutri-Score B", "Good nutritional quality")
            "c" -> Pair("Nutri-Score C", "Average nutritional quality")
            "d" -> Pair("Nutri-Score D", "Poor nutritional quality")
            "e" -> Pair("Nutri-Score E", "Bad nutritional quality")
            else -> Pair("", "")
        }
    }

    /**
     * Builds six section headers in a fixed order; only the second title and the fifth icon depend
     * on the product, through nutriScoreLabel and novaIconRes. Titles come from the passed
     * Resources, while drawables come from the application instance.
     */
    fun resourceItems(resources: Resources): List<Pair<String, Drawable?>> {
        return listOf(
            Pair(resources.getString(R.string.basic_info), ContextCompat.getDrawable(BaseApplication.instance, R.mipmap.iscan_ic_info)),
            Pair(nutriScoreLabel().first, ContextCompat.getDrawable(BaseApplication.instance, R.mipmap.iscan_ic_nutri)),
            Pair(resources.getString(R.string.food_nutrition_facts), ContextCompat.getDrawable(BaseApplication.instance, R.mipmap.iscan_ic_nutrition)),
            Pair(resources.getString(R.string.result_food_details_ingredients), ContextCompat.getDrawable(BaseApplication.instance, R.mipmap.iscan_ic_ingredients)),
            Pair(resources.getString(R.string.food_process), ContextCompat.getDrawable(BaseApplication.instance, novaIconRes())),
            Pair(resources.getString(R.string.food_ingredients_analysis), ContextCompat.getDrawable(BaseApplication.instance, R.mipmap.iscan_ic_analysis)),
        )
    }

    /**
     * Uses the same lowercased grade match as nutriScoreIconRes; a null or unknown grade resolves
     * to text_color_ACACAC.
     */
    fun nutriScoreColor(): Int {
        return when(productInfo.value?.openfood?.nutriscoreGrade?.lowercase()) {
            "a" -> ContextCompat.getColor(BaseApplication.instance, R.color.color_008B46)
            "b" -> ContextCompat.getColor(BaseApplication.instance, R.color.color_92C52A)
            "c" -> ContextCompat.getColor(BaseApplication.instance, R.color.color_FFB800)
            "d" -> ContextCompat.getColor(BaseApplication.instance, R.color.color_F18800)
            "e" -> ContextCompat.getColor(BaseApplication.instance, R.color.color_E93A11)
            else -> ContextCompat.getColor(BaseApplication.instance, R.color.text_color_ACACAC)
        }
    }
}
