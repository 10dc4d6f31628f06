/*
 * Builds a nutrition-facts table for the product held in an activity-scoped ViewModel, with values
 * per 100 g and per serving. onCreateView inflates the binding and calls initView, which attaches
 * a lazily created adapter and observes productInfo. Each update that carries openfood data fills
 * in the serving-size text, rebuilds a fixed list of nine rows in a set order, and hands that list
 * to the adapter. The binding must be assigned before initView runs, because the observer writes
 * into it.
 */
package com.i.scanner.scanResult.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.i.scanner.R
import com.i.scanner.scanResult.adapter.NutritionAdapter
import com.i.scanner.scanResult.bean.NutritionFactsBean
import com.i.scanner.scanResult.viewmodel.ProductResultViewModel
import com.bribeza.base.base.BaseFragment
import databinding.FragmentNutritionFactsBinding

class OpenFoodNutritionFactsFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments because all product data comes through the shared ViewModel, not a
         * Bundle.
         */
        fun newInstance() = OpenFoodNutritionFactsFragment()
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNutritionFactsBinding
    /**
     * Scoped to the host activity, so this fragment sees the same productInfo as any other
     * component in that activity that uses activityViewModels.
     */
    private val viewModel: ProductResultViewModel by activityViewModels()
    /**
     * Created once per fragment instance and kept if the view is recreated; its items are replaced
     * in full on every update.
     */
    private val adapter by lazy { NutritionAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = FragmentNutritionFactsBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // With nested scrolling off, the list does not handle nested scroll events itself.
        binding.nutritionList.isNestedScrollingEnabled = false
        binding.nutritionList.adapter = adapter

        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.productInfo.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // If the product is null or has no openfood data, nothing is rebuilt and the table
            // keeps its previous rows.
            val openfood = it.openfood ?: return@observe
            // The serving size is inserted into the string resource's format placeholder.
            binding.servingText.text =
                String.format(getString(R.string.food_nutrition_facts_serving), openfood.servingSize)
            val items = ArrayList<NutritionFactsBean>()
            items.add(
                NutritionFactsBean("Energy").apply {
                    // Empty fields show "?". For example, a fat100g of "" displays as "?", while
                    // "3.2" is shown unchanged.
                    info100 = openfood.nutriments.energy100g.ifEmpty { "?" }
                    infoUnit = openfood.nutriments.energyUnit.ifEmpty { "?" }
                    nameServe = openfood.nutriments.energyServing.ifEmpty { "?" }
                    serveUnit = openfood.nutriments.energyUnit.ifEmpty { "?" }

                    // Missing kcal values become "" rather than "?", but their units fall back to
                    // "kcal", so a product with no kcal data still gets a unit string.
                    kcal100 = openfood.nutriments.energyKcal100g.ifEmpty { "" }
                    kcalUnit = openfood.nutriments.energyKcalUnit.ifEmpty { "kcal" }
                    kcalServe = openfood.nutriments.energyKcalServing.ifEmpty { "" }
                    kcalServeUnit = openfood.nutriments.energyKcalUnit.ifEmpty { "kcal" }
                }
            )
            items.add(NutritionFactsBean("Fat").apply {
                info100 = openfood.nutriments.fat100g.ifEmpty { "?" }
                infoUnit = openfood.nutriments.fatUnit.ifEmpty { "?" }
                nameServe = openfood.nutriments.fatServing.ifEmpty { "?" }
                serveUnit = openfood.nutriments.fatUnit.ifEmpty { "?" }
            })
            items.add(NutritionFactsBean("Saturated fat").apply {
                info100 = openfood.nutriments.saturatedFat100g.ifEmpty { "?" }
                infoUnit = openfood.nutriments.saturatedFatUnit.ifEmpty { "?" }
                nameServe = openfood.nutriments.saturatedFatServing.ifEmpty { "?" }
                serveUnit = openfood.nutriments.saturatedFatUnit.ifEmpty { "?" }
            })
            items.add(NutritionFactsBean("Carbohydrates").apply {
                info100 = openfood.nutriments.carbohydrates100g.ifEmpty { "?" }
                infoUnit = openfood.nutriments.carbohydratesUnit.ifEmpty { "?" }
                nameServe = openfood.nutriments.carbohydratesServing.ifEmpty { "?" }
                serveUnit = openfood.nutriments.carbohydratesUnit.ifEmpty { "?" }
            })
            items.add(NutritionFactsBean("Sugars").apply {
                info100 = openfood.nutriments.sugars100g.ifEmpty { "?" }
                infoUnit = openfood.nutriments.sugarsUnit.ifEmpty { "?" }
                nameServe = openfood.nutriments.sugarsServing.ifEmpty { "?" }
                serveUnit = openfood.nutriments.sugarsUnit.ifEmpty { "?" }
            })
            items.add(NutritionFactsBean("Fiber").apply {
                info100 = openfood.nutriments.fiber100g.ifEmpty { "?" }
                infoUnit = openfood.nutriments.fiberUnit.ifEmpty { "?" }
                nameServe = openfood.nutriments.fiberServing.ifEmpty { "?" }
                serveUnit = openfood.nutriments.fiberUnit.ifEmpty { "?" }
            })
            items.add(NutritionFactsBean("Proteins").apply {
                info100 = openfood.nutriments.proteins100g.ifEmpty { "?" }
                infoUnit = openfood.nutriments.proteinsUnit.ifEmpty { "?" }
                nameServe = openfood.nutriments.proteinsServing.ifEmpty { "?" }
                serveUnit = openfood.nutriments.proteinsUnit.ifEmpty { "?" }
            })
            items.add(NutritionFactsBean("Salt").apply {
                info100 = openfood.nutriments.salt100g.ifEmpty { "?" }
                infoUnit = openfood.nutriments.saltUnit.ifEmpty { "?" }
                nameServe = openfood.nutriments.saltServing.ifEmpty { "?" }
                serveUnit = openfood.nutriments.saltUnit.ifEmpty { "?" }
            })
            // The embedded \n breaks split this long label across several lines in the row.
            items.add(NutritionFactsBean("Fruits‚ vegetables‚ nuts and\nrapeseed‚ walnut and olive\n oils (estimate from\n ingredients list analysis)").apply {
                info100 = openfood.nutriments.combine100g.ifEmpty { "?" }
                // The unit is fixed to "%" and is not read from the nutriments.
                infoUnit = "%"
                nameServe = openfood.nutriments.combineServing.ifEmpty { "?" }
                serveUnit = "%"
            })
            // The whole list is swapped out and fully redrawn, because each update builds a new
            // list of all nine rows.
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }
}
