/*
 * Shows the food product details held in the shared ProductResultViewModel. onCreateView inflates
 * the binding and then calls initView, which subscribes to productInfo. Each emitted response that
 * carries an openfood entry fills the cover, name, brands, code, countries, ingredients, grade,
 * group and nutrient rows. Rows whose source text is empty are hidden together with their labels.
 * The grade and group values come from view model helpers rather than from the product object,
 * while loadImage and setLevelIcon serve the observer.
 */
package com.i.scanner.scanResult.fragment

import databinding.FragmentOpenFoodInfoBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.i.scanner.R
import com.i.scanner.scanResult.viewmodel.ProductResultViewModel
import com.telsavio.telsavio.util.ImageLoadUtils
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment

import java.util.Locale

import kotlinx.coroutines.launch

class OpenFoodInfoFragment : BaseFragment() {
    companion object {
        fun newInstance() = OpenFoodInfoFragment()
    }

    /**
     * Assigned in onCreateView before initView runs, so the observer always sees an inflated
     * binding; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOpenFoodInfoBinding

    /**
     * Scoped to the host activity, so this fragment reads the view model instance held by that
     * activity instead of creating its own.
     */
    private val viewModel: ProductResultViewModel by activityViewModels()

    /**
     * Puts a coloured circle at the start edge of the text for the three known levels. Any other
     * value, including an empty string, changes nothing, so the view keeps whatever drawable it
     * already had.
     */
    private fun setLevelIcon(level: String, view: TextView) {
        when (level) {
            "high" -> {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.circle_f00000, 0, 0, 0)
            }
            "moderate" -> {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.circle_ffcc01, 0, 0, 0)
            }
            "low" -> {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.circle_60f000, 0, 0, 0)
            }
        }
    }

    private fun loadImage(url: String, view: ImageView) {
        // Plain http links are switched to https before loading
        val imageUrl = if (url.lowercase(Locale.getDefault()).startsWith("http") && !url.lowercase(Locale.getDefault()).startsWith("https")) {
            url.replace("http", "https")
        } else {
            url
        }
        // Loads through the application context rather than the fragment's context.
        ImageLoadUtils.loadImage(BaseApplication.getContext(), view, imageUrl, 10, false, false, false, false)
    }

    private fun initView() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the fragment's view
        // is destroyed and re-added when the view is recreated.
        lifecycleScope.launch {
            viewModel.productInfo.observe(viewLifecycleOwner) {
                // A null response or a missing openfood entry leaves every view as it was.
                it?.let { response ->
                    response.openfood?.let { product ->
                        if (product.imageUrl.isNotEmpty()) {
                            // An empty imageUrl skips loading, so the cover keeps its layout
                            // default.
                            loadImage(product.imageUrl, binding.cover)
                        }
                        binding.name.text = product.foodTitle
                        binding.brands.text = product.brands
                        binding.code.text = product.code
                        binding.countries.text = product.countries
                        // Label and value are shown or hidden together, so an empty field leaves
                        // no orphan caption.
                        if (product.countries.isNotEmpty()) {
                            binding.countriesLabel.visibility = View.VISIBLE
                            binding.countries.visibility = View.VISIBLE
                            binding.countries.text = product.countries
                        } else {
                            binding.countriesLabel.visibility = View.GONE
                            binding.countries.visibility = View.GONE
                        }
                        if (product.ingredientsText.isNotEmpty()) {
                            binding.ingredientsLabel.visibility = View.VISIBLE
                            binding.ingredients.visibility = View.VISIBLE
                            binding.ingredients.text = product.ingredientsText
                        } else {
                            binding.ingredientsLabel.visibility = View.GONE
                            binding.ingredients.visibility = View.GONE
                        }
                        // The view model computes the label text, icon and colour from its own
                        // state instead of from the product bound here.
                        val (grade, gradeDesc) = viewModel.nutriScoreLabel()
                        binding.gradeIcon.setImageResource(viewModel.nutriScoreIconRes())
                        binding.gradeText.text = gradeDesc
                        binding.gradeText.setTextColor(viewModel.nutriScoreColor())

                        // Returns an icon resource and a description, which are shown in the
                        // energy views.
                        val (energyIcon, energyDesc) = viewModel.novaGroupInfo()
                        binding.energyIcon.setImageResource(energyIcon)
                        binding.energyText.text = energyDesc

                        val nutriments = product.nutriments
                        // If all four values are empty, this block is skipped and the four rows
                        // keep the visibility the layout gives them. For example, with only sugars
                        // filled, fat, saturated and salt are set to GONE and sugars is shown.
                        if (nutriments.fat.isNotEmpty() || nutriments.saturatedFat.isNotEmpty() || nutriments.sugars.isNotEmpty() || nutriments.salt100g.isNotEmpty()) {
                            if (nutriments.fat.isNotEmpty()) {
                                binding.fatDesc.visibility = View.VISIBLE
                                // The amount and the level word fill the format string in that
                                // order, and the same level string picks the icon.
                                binding.fatDesc.text = String.format(getString(R.string.food_info_fat), nutriments.fat, product.nutrientLevels.levelFat)
                                setLevelIcon(product.nutrientLevels.levelFat, binding.fatDesc)
                            } else {
                                binding.fatDesc.visibility = View.GONE
                            }
                            if (nutriments.saturatedFat.isNotEmpty()) {
                                binding.saturatedDesc.visibility = View.VISIBLE
                                binding.saturatedDesc.text =
                                    String.format(getString(R.string.food_info_saturated), nutriments.saturatedFat, product.nutrientLevels.levelSaturatedFat)
                                setLevelIcon(product.nutrientLevels.levelSaturatedFat, binding.saturatedDesc)
                            } else {
                                binding.saturatedDesc.visibility = View.GONE
                            }
                            if (nutriments.sugars.isNotEmpty()) {
                                binding.sugarsDesc.visibility = View.VISIBLE
                                binding.sugarsDesc.text =
                                    String.format(getString(R.string.food_info_sugars), nutriments.sugars, product.nutrientLevels.levelSugars)
                                setLevelIcon(product.nutrientLevels.levelSugars, binding.sugarsDesc)
                            } else {
                                binding.sugarsDesc.visibility = View.GONE
                            }
                            if (nutriments.salt100g.isNotEmpty()) {
                                binding.saltDesc.visibility = View.VISIBLE
                                binding.saltDesc.text = String.format(getString(R.string.food_info_salt), nutriments.salt100g, product.nutrientLevels.levelSalt)
                                setLevelIcon(product.nutrientLevels.levelSalt, binding.saltDesc)
                            } else {
                                binding.saltDesc.visibility = View.GONE
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * initView must run after inflation because the observer writes straight into binding views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOpenFoodInfoBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }
}
