/*
 * Fills up to three ingredient-analysis panels (palm oil, vegan, vegetarian) for a scanned product
 * from the activity-scoped ProductResultViewModel. onCreateView inflates and stores the binding,
 * then calls initView, which observes productInfo for the life of the view. Each analysis tag of
 * the product's openfood data is looked up in the view model's palmOilMap, veganMap and
 * vegetarianMap. A hit shows that panel and sets its title, colour, icon and description from the
 * bean's type. The binding must be assigned before initView, because the observer writes into it.
 */
package com.i.scanner.scanResult.fragment

import databinding.FragmentOpenFoodIngredientsAnalysisBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.i.scanner.R
import com.i.scanner.scanResult.bean.IngredientsAnalysisType
import com.i.scanner.scanResult.viewmodel.ProductResultViewModel
import com.bribeza.base.base.BaseFragment

class OpenFoodIngredientsAnalysisFragment : BaseFragment() {
    companion object {
        /**
         * Takes no arguments, because all data comes from the shared view model rather than from a
         * Bundle.
         */
        fun newInstance(): OpenFoodIngredientsAnalysisFragment {
            return OpenFoodIngredientsAnalysisFragment()
        }
    }

    /**
     * Set in onCreateView before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOpenFoodIngredientsAnalysisBinding
    /**
     * Scoped to the host activity, so productInfo and the three maps are whatever the activity or
     * sibling fragments put there.
     */
    private val viewModel: ProductResultViewModel by activityViewModels()


    private fun initView() {
        // Tied to the view's lifecycle, so updates stop when the view is destroyed. If productInfo
        // already holds a value, LiveData delivers it once the view is started.
        viewModel.productInfo.observe(viewLifecycleOwner) {
            // With a null product or no openfood data nothing is written, and the panels keep
            // their layout visibility.
            it?.openfood?.let { openfood ->
                openfood.ingredientsAnalysisTags.forEach {
                    // Each tag is matched against the palm oil map first, then vegan, then
                    // vegetarian, and only the first map that contains it is used. Panels are only
                    // ever made visible here, and a later matching tag for the same map overwrites
                    // the earlier one's texts.
                    if (viewModel.palmOilMap.containsKey(it)) {
                        binding.oilContainer.visibility = View.VISIBLE
                        // The non-null assertion leans on the containsKey check above.
                        val oilBean = viewModel.palmOilMap[it]!!
                        binding.oilTitle.text = oilBean.name
                        // A tag with no ingredient list gives an empty tips string.
                        val ingredients = openfood.ingredientsAnalysis[it]
                        // Ingredient names without the "en:" prefix, first letter capitalized
                        val tips = when {
                            ingredients != null -> {
                                ingredients.joinToString(", ") { item ->
                                    if (item.startsWith("en:")) {
                                        // replace removes every "en:" in the item, not only the
                                        // prefix.
                                        val temp = item.replace("en:", "")
                                        // Upper-cases the first character, e.g. "en:palm-oil"
                                        // becomes "palm-oil" and then "Palm-oil". An item that is
                                        // exactly "en:" leaves an empty string, and substring(0,
                                        // 1) on it throws.
                                        temp.substring(0, 1).uppercase() + temp.substring(1)
                                    } else {
                                        // Items without the prefix are kept as they are, case
                                        // included.
                                        item
                                    }
                                }
                            }
                            else -> {
                                ""
                            }
                        }
                        // Colour and icon follow the type: green for YES, orange for MAYBE, red
                        // for NO, grey for UNKNOWN. Any other type leaves the title colour, icon
                        // and description as they were.
                        when (oilBean.type) {
                            IngredientsAnalysisType.YES -> {
                                binding.oilTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_41AB00))
                                binding.oilIcon.setImageResource(R.mipmap.iscan_img_palm_green)
                                // The YES text is a fixed string, so tips is not shown in this
                                // case.
                                binding.oilDesc.text = getString(R.string.text_no_oil)
                            }
                            IngredientsAnalysisType.MAYBE -> {
                                binding.oilTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_F17400))
                                binding.oilIcon.setImageResource(R.mipmap.iscan_img_palm_orange)
                                // tips fills the placeholder of the format string using the
                                // default locale.
                                binding.oilDesc.text = String.format(getString(R.string.text_maybe_oil), tips)
                            }
                            IngredientsAnalysisType.NO -> {
                                binding.oilTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF3D68))
                                binding.oilIcon.setImageResource(R.mipmap.iscan_img_palm_red)
                                binding.oilDesc.text = String.format(getString(R.string.text_has_oil), tips)
                            }
                            IngredientsAnalysisType.UNKNOWN -> {
                                binding.oilTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_778C9F))
                                binding.oilIcon.setImageResource(R.mipmap.iscan_img_palm_grey)
                                binding.oilDesc.text = String.format(getString(R.string.text_unrecoginzed_ingredients), tips)
                            }
                            else -> {

                            }
                        }
                    } else if (viewModel.veganMap.containsKey(it)) {
                        // Same derivation as the palm oil panel, written to the vegan views.
                        binding.vegetaContainer.visibility = View.VISIBLE
                        val oilBean = viewModel.veganMap[it]!!
                        binding.veganTitle.text = oilBean.name
                        // Looked up by the same tag key that matched veganMap.
                        val ingredients = openfood.ingredientsAnalysis[it]
                        val tips = when {
                            ingredients != null -> {
                                ingredients.joinToString(", ") { item ->
                                    if (item.startsWith("en:")) {
                                        val temp = item.replace("en:", "")
                                        temp.substring(0, 1).uppercase() + temp.substring(1)
                                    } else {
                                        item
                                    }
                                }
                            }
                            else -> {
                                ""
                            }
                        }
                        when (oilBean.type) {
                            IngredientsAnalysisType.YES -> {
                                binding.veganTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_41AB00))
                                // The YES case again shows fixed text without tips.
                                binding.veganDesc.text = getString(R.string.text_no_vegan_info)
                                binding.veganIcon.setImageResource(R.mipmap.iscan_img_vegeta_green)
                            }
                            IngredientsAnalysisType.MAYBE -> {
                                binding.veganTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_F17400))
                                binding.veganIcon.setImageResource(R.mipmap.iscan_img_vegeta_orange)
                                // Only MAYBE, NO and UNKNOWN list the matched ingredients.
                                binding.veganDesc.text = String.format(getString(R.string.food_maybe_vegan_ingredients), tips)
                            }
                            IngredientsAnalysisType.NO -> {
                                binding.veganTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF3D68))
                                binding.veganDesc.text = String.format(getString(R.string.text_no_vegan), tips)
                                binding.veganIcon.setImageResource(R.mipmap.iscan_img_vegeta_red)
                            }
                            IngredientsAnalysisType.UNKNOWN -> {
                                binding.veganTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_778C9F))
                                binding.veganDesc.text = String.format(getString(R.string.text_unrecoginzed_ingredients), tips)
                                binding.veganIcon.setImageResource(R.mipmap.iscan_img_vegeta_grey)
                            }
                            else -> {

                            }
                        }
                    } else if (viewModel.vegetarianMap.containsKey(it)) {
                        // Reached only for tags found in neither palmOilMap nor veganMap.
                        binding.vegetarianContainer.visibility = View.VISIBLE
                        val oilBean = viewModel.vegetarianMap[it]!!
                        binding.vegetarianTitle.text = oilBean.name
                        // Ingredient names are built the same way as above, e.g. "en:gelatin"
                        // becomes "Gelatin".
                        val ingredients = openfood.ingredientsAnalysis[it]
                        val tips = when {
                            ingredients != null -> {
                                ingredients.joinToString(", ") { item ->
                                    if (item.startsWith("en:")) {
                                        val temp = item.replace("en:", "")
                                        temp.substring(0, 1).uppercase() + temp.substring(1)
                                    } else {
                                        item
                                    }
                                }
                            }
                            else -> {
                                ""
                            }
                        }
                        // Same colour and icon scheme as the other two panels, with vegetarian
                        // strings and images.
                        when (oilBean.type) {
                            IngredientsAnalysisType.YES -> {
                                binding.vegetarianTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_41AB00))
                                // Fixed text for YES; tips is unused.
                                binding.vegetarianDesc.text = getString(R.string.text_no_vegetarian_info)
                                binding.vegetarianIcon.setImageResource(R.mipmap.iscan_img_vegetarian_green)
                            }
                            IngredientsAnalysisType.MAYBE -> {
                                binding.vegetarianTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_F17400))
                                binding.vegetarianDesc.text = String.format(getString(R.string.food_maybe_vgetarian_ingredients), tips)
                                binding.vegetarianIcon.setImageResource(R.mipmap.iscan_img_vegetarian_orange)
                            }
                            IngredientsAnalysisType.NO -> {
                                binding.vegetarianTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF3D68))
                                binding.vegetarianDesc.text = String.format(getString(R.string.food_non_vegetarian_ingredients), tips)
                                binding.vegetarianIcon.setImageResource(R.mipmap.iscan_img_vegetarian_red)
                            }
                            IngredientsAnalysisType.UNKNOWN -> {
                                binding.vegetarianTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_778C9F))
                                binding.vegetarianDesc.text = String.format(getString(R.string.text_unrecoginzed_ingredients), tips)
                                binding.vegetarianIcon.setImageResource(R.mipmap.iscan_img_vegetarian_grey)
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the returned root is added to the container by the fragment
        // framework.
        return FragmentOpenFoodIngredientsAnalysisBinding.inflate(inflater, container, false).apply {
            // Assigned before initView, so the observer can reach the views when it fires.
            binding = this
            initView()
        }.root
    }

}
