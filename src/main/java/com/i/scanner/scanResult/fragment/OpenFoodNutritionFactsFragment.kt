package com.i.scanner.scanResult.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.i.scanner.R
import com.i.scanner.scanResult.adapter.NutritionAdapter
import com.i.scanner.scanResult.bean.NutritionItem
import com.i.scanner.scanResult.viewmodel.ProductViewModel
import com.bribeza.base.base.BaseFragment
import databinding.FragmentNutritionFactsBinding

/**
 * Shows the Open Food Facts nutrition table for the product held by the activity-scoped
 * ProductViewModel, so sibling fragments see the same product.
 */
class OpenFoodNutritionFactsFragment : BaseFragment() {

    companion object {
        fun newInstance() = OpenFoodNutritionFactsFragment()
    }

    private lateinit var binding: FragmentNutritionFactsBinding
    private val viewModel: ProductViewModel by activityViewModels()
    private val adapter by lazy { NutritionAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNutritionFactsBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        binding.nutritionList.isNestedScrollingEnabled = false
        binding.nutritionList.adapter = adapter

        // Bound to the view lifecycle, so a recreated view registers again and receives the latest
        // product.
        viewModel.productInfo.observe(viewLifecycleOwner) {
            // A null product or one without Open Food Facts data keeps the rows and serving text
            // already shown.
            if (it == null) return@observe
            val openfood = it.openfood ?: return@observe
            binding.servingText.text =
                String.format(getString(R.string.food_nutrition_facts_serving), openfood.servingSize)
            val items = ArrayList<NutritionItem>()
            items.add(
                NutritionItem("Energy").apply {
                    // Any empty nutrient value or unit is shown as "?".
                    value = openfood.nutriments.energy100g.ifEmpty { "?" }
                    unit = openfood.nutriments.energyUnit.ifEmpty { "?" }
                    serving = openfood.nutriments.energyServing.ifEmpty { "?" }
                    // The serving column reuses the per-100 g unit, since each nutrient has one
                    // unit field for both columns.
                    servingUnit = openfood.nutriments.energyUnit.ifEmpty { "?" }

                    // Kcal fields fall back to an empty value rather than "?", while their units
                    // still default to "kcal".
                    kcalValue = openfood.nutriments.energyKcal100g.ifEmpty { "" }
                    kcalUnit = openfood.nutriments.energyKcalUnit.ifEmpty { "kcal" }
                    kcalServing = openfood.nutriments.energyKcalServing.ifEmpty { "" }
                    kcalServingUnit = openfood.nutriments.energyKcalUnit.ifEmpty { "kcal" }
                }
            )
            items.add(NutritionItem("Fat").apply {
                value = openfood.nutriments.fat100g.ifEmpty { "?" }
                unit = openfood.nutriments.fatUnit.ifEmpty { "?" }
                serving = openfood.nutriments.fatServing.ifEmpty { "?" }
                servingUnit = openfood.nutriments.fatUnit.ifEmpty { "?" }
            })
            items.add(NutritionItem("Saturated fat").apply {
                value = openfood.nutriments.saturatedFat100g.ifEmpty { "?" }
                unit = openfood.nutriments.saturatedFatUnit.ifEmpty { "?" }
                serving = openfood.nutriments.saturatedFatServing.ifEmpty { "?" }
                servingUnit = openfood.nutriments.saturatedFatUnit.ifEmpty { "?" }
            })
            items.add(NutritionItem("Carbohydrates").apply {
                value = openfood.nutriments.carbohydrates100g.ifEmpty { "?" }
                unit = openfood.nutriments.carbohydratesUnit.ifEmpty { "?" }
                serving = openfood.nutriments.carbohydratesServing.ifEmpty { "?" }
                servingUnit = openfood.nutriments.carbohydratesUnit.ifEmpty { "?" }
            })
            items.add(NutritionItem("Sugars").apply {
                value = openfood.nutriments.sugars100g.ifEmpty { "?" }
                unit = openfood.nutriments.sugarsUnit.ifEmpty { "?" }
                serving = openfood.nutriments.sugarsServing.ifEmpty { "?" }
                servingUnit = openfood.nutriments.sugarsUnit.ifEmpty { "?" }
            })
            items.add(NutritionItem("Fiber").apply {
                value = openfood.nutriments.fiber100g.ifEmpty { "?" }
                unit = openfood.nutriments.fiberUnit.ifEmpty { "?" }
                serving = openfood.nutriments.fiberServing.ifEmpty { "?" }
                servingUnit = openfood.nutriments.fiberUnit.ifEmpty { "?" }
            })
            items.add(NutritionItem("Proteins").apply {
                value = openfood.nutriments.proteins100g.ifEmpty { "?" }
                unit = openfood.nutriments.proteinsUnit.ifEmpty { "?" }
                serving = openfood.nutriments.proteinsServing.ifEmpty { "?" }
                servingUnit = openfood.nutriments.proteinsUnit.ifEmpty { "?" }
            })
            items.add(NutritionItem("Salt").apply {
                value = openfood.nutriments.salt100g.ifEmpty { "?" }
                unit = openfood.nutriments.saltUnit.ifEmpty { "?" }
                serving = openfood.nutriments.saltServing.ifEmpty { "?" }
                servingUnit = openfood.nutriments.saltUnit.ifEmpty { "?" }
            })
            // The line breaks are embedded in the label itself, so the row text wraps at these
            // fixed points.
            items.add(NutritionItem("Fruits‚ vegetables‚ nuts and\nrapeseed‚ walnut and olive\n oils (estimate from\n ingredients list analysis)").apply {
                value = openfood.nutriments.combine100g.ifEmpty { "?" }
                // This estimate has no unit field, so both columns are always shown as a
                // percentage.
                unit = "%"
                serving = openfood.nutriments.combineServing.ifEmpty { "?" }
                servingUnit = "%"
            })
            // Each update replaces the whole list in fixed order and redraws every row.
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }
    }
}
