/*
 * Renders the Nutri-Score breakdown for a scanned product from the ProductResultViewModel shared
 * with the host activity. onCreateView inflates the binding, then subscribes to productInfo. Each
 * emission that carries an openfood section fills the grade header from view-model helpers,
 * rebuilds the positive and negative point lists, and shows or hides the nutrient-level rows.
 * Inflation must come before observing, because the observer writes straight into the binding.
 * Point rows are inflated from one shared item layout, and each level dot takes its color from a
 * fixed low, moderate or high mapping.
 */
package com.i.scanner.scanResult.fragment

import databinding.FragmentOpenFoodNutriScoreBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.i.scanner.R
import com.i.scanner.scanResult.viewmodel.ProductResultViewModel
import com.bribeza.base.base.BaseFragment

class OpenFoodNutriScoreFragment : BaseFragment() {
    companion object {
        fun newInstance() = OpenFoodNutriScoreFragment()
    }

    private lateinit var binding: FragmentOpenFoodNutriScoreBinding
    /**
     * activityViewModels returns the instance scoped to the host activity, so product data loaded
     * there or in sibling fragments reaches this screen without being passed in.
     */
    private val viewModel by activityViewModels<ProductResultViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentOpenFoodNutriScoreBinding.inflate(inflater, container, false)
        observeProduct()
        return binding.root
    }

    private fun observeProduct() {
        // Using viewLifecycleOwner ties the observer to the view's lifetime, so a recreated view
        // registers a fresh observer. Emissions whose openfood is null leave every view as it was.
        viewModel.productInfo.observe(viewLifecycleOwner) { productInfo ->
            productInfo?.openfood?.let { openFood ->
                val (title, subtitle) = viewModel.nutriScoreLabel()
                // The grade icon, label pair and subtitle color all come from the view model, not
                // from openFood directly.
                binding.gradeImage.setImageResource(viewModel.nutriScoreIconRes())
                binding.titleText.text = title
                binding.subtitleText.text = subtitle
                binding.subtitleText.setTextColor(viewModel.nutriScoreColor())

                // Setup Nutri Score Explanation
                openFood.nutriscoreData.let { data ->
                    if (data.proteinsPoints.isEmpty() && data.fiberPoints.isEmpty() && data.mergeNutrientPoints.isEmpty()) {
                        // The positive section is hidden only when all three positive point
                        // strings are empty.
                        binding.positivePointsContainer.visibility = View.GONE
                    }
                    binding.positivePointsText.text = data.positivePoints

                    // Add a detail line for each scored nutrient
                    binding.positiveList.removeAllViews()
                    // Both lists are cleared before rows are added, so a repeated emission
                    // rebuilds them instead of appending duplicate rows.
                    binding.negativeList.removeAllViews()
                    if (data.proteinsPoints.isNotEmpty()) {
                        // Positive scores are shown out of 5. For example, proteinsPoints "3" and
                        // proteins "4.2" give "3 / 5" formatted into food_proteins, followed by "
                        // (value: 4.2)". A blank or whitespace-only nutrient value drops the
                        // suffix.
                        val pointsText = "${data.proteinsPoints} / 5"
                        val valueText = if (openFood.nutriments.proteins.isBlank()) "" else " (value: ${openFood.nutriments.proteins})"
                        binding.positiveList.addView(createPointView(String.format(getString(R.string.food_proteins), pointsText) + valueText))
                    }
                    if (data.fiberPoints.isNotEmpty()) {
                        val pointsText = "${data.fiberPoints} / 5"
                        val valueText = if (openFood.nutriments.fiber.isBlank()) "" else " (value: ${openFood.nutriments.fiber})"
                        binding.positiveList.addView(createPointView(String.format(getString(R.string.food_fiber), pointsText) + valueText))
                    }
                    if (data.mergeNutrientPoints.isNotEmpty()) {
                        val pointsText = "${data.mergeNutrientPoints} / 5"
                        val valueText = if (data.mergeNutrient.isEmpty()) "" else " (value: ${data.mergeNutrient})"
                        // Unlike protein and fiber, the fruit label is concatenated rather than
                        // formatted. Its value comes from nutriscoreData.mergeNutrient and is
                        // checked with isEmpty, so a whitespace-only value would still be printed.
                        binding.positiveList.addView(createPointView(getString(R.string.text_fruit) + pointsText + valueText))
                    }

                    if (data.energyPoints.isEmpty() && data.sugarsPoints.isEmpty() && data.sodiumPoints.isEmpty()) {
                        binding.negativePointsContainer.visibility = View.GONE
                    }
                    binding.negativePointsText.text = data.negativePoints
                    if (data.energyPoints.isNotEmpty()) {
                        // Negative scores are shown out of 10. Otherwise each row follows the same
                        // label, score and optional value pattern as the positive rows.
                        val pointsText = "${data.energyPoints} / 10"
                        val valueText = if (openFood.nutriments.energy.isBlank()) "" else " (value: ${openFood.nutriments.energy})"
                        binding.negativeList.addView(createPointView(String.format(getString(R.string.food_energy), pointsText) + valueText))
                    }
                    if (data.sugarsPoints.isNotEmpty()) {
                        val pointsText = "${data.sugarsPoints} / 10"
                        val valueText = when {
                            openFood.nutriments.sugars.isBlank() -> ""
                            else -> " (value: ${openFood.nutriments.sugars})"
                        }
                        binding.negativeList.addView(createPointView(String.format(getString(R.string.food_sugars), pointsText) + valueText))
                    }
                    if (data.sodiumPoints.isNotEmpty()) {
                        val pointsText = "${data.sodiumPoints} / 10"
                        val valueText = when {
                            openFood.nutriments.sodium.isBlank() -> ""
                            else -> " (value: ${openFood.nutriments.sodium})"
                        }
                        binding.negativeList.addView(createPointView(String.format(getString(R.string.food_sodium), pointsText) + valueText))
                    }
                }

                // Setup Nutrient Levels
                val nutriments = openFood.nutriments
                val levels = openFood.nutrientLevels
                if (nutriments.fat.isNotEmpty()) {
                    binding.fatContainer.visibility = View.VISIBLE
                    // The fat and saturated-fat strings receive the level first and then the value
                    // with "%" appended. Sugars and salt pass the value before the level, so each
                    // call's argument order must match its string resource.
                    binding.fatText.text = String.format(getString(R.string.food_fat_levels), levels.levelFat, nutriments.fat + "%")
                    setLevelIndicator(levels.levelFat, binding.fatDot)
                } else binding.fatContainer.visibility = View.GONE // hide fat level if value is empty
                if (nutriments.saturatedFat.isNotEmpty()) {
                    binding.saturatedFatContainer.visibility = View.VISIBLE
                    binding.saturatedFatText.text = String.format(getString(R.string.food_saturated_levels), levels.levelSaturatedFat, nutriments.saturatedFat + "%")
                    setLevelIndicator(levels.levelSaturatedFat, binding.saturatedDot)
                } else binding.saturatedFatContainer.visibility = View.GONE
                if (nutriments.sugars.isNotEmpty()) {
                    binding.sugarsContainer.visibility = View.VISIBLE
                    binding.sugarsText.text = String.format(getString(R.string.food_sugars_levels), nutriments.sugars, levels.levelSugars)
                    setLevelIndicator(levels.levelSugars, binding.sugarsDot)
                } else binding.sugarsContainer.visibility = View.GONE
                if (nutriments.salt100g.isNotEmpty()) {
                    binding.saltContainer.visibility = View.VISIBLE
                    binding.saltText.text = String.format(getString(R.string.food_salt_levels), nutriments.salt100g, levels.levelSalt)
                    setLevelIndicator(levels.levelSalt, binding.saltDot)
                } else binding.saltContainer.visibility = View.GONE
            }
        }
    }

    private fun createPointView(text: String): View {
        // Inflating with a null parent ignores the layout params on the item's root, so addView
        // applies the list's default params instead.
        val view = LayoutInflater.from(requireContext()).inflate(
            R.layout.item_positive_points, null
        )
        view.findViewById<TextView>(R.id.text).text = text
        return view
    }

    private fun setLevelIndicator(level: String, indicator: ImageView) {
        // Levels are matched exactly and case-sensitively. Any other value, including an empty
        // string, leaves the indicator's current image unchanged.
        when (level) {
            "low" -> indicator.setImageResource(R.drawable.circle_60f000)
            "moderate" -> indicator.setImageResource(R.drawable.circle_ffcc01)
            "high" -> indicator.setImageResource(R.drawable.circle_f00000)
            else -> {}
        }
    }
}
