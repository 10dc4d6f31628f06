/*
 * Shows how processed the scanned food is, using the product that the shared view model publishes.
 * Each time productInfo emits, the observer looks up the marker list for the product's nova group
 * and hides the whole nova section if there is no list for it. It then sets the heading from the
 * first nova tag and rebuilds the tag rows. A row is added only for ingredient, additive and
 * category markers.
 */
package com.i.scanner.scanResult.fragment

import databinding.OpenFoodProcessingBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.i.scanner.R
import com.i.scanner.scanResult.viewmodel.ProductResultViewModel
import com.bribeza.base.base.BaseFragment
import java.util.Locale

class OpenFoodProcessingFragment : BaseFragment() {

    private lateinit var binding: OpenFoodProcessingBinding
    /**
     * Scoped to the activity, so this fragment reads the same product instance as the other result
     * fragments hosted there.
     */
    private val viewModel: ProductResultViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = OpenFoodProcessingBinding.inflate(inflater, container, false)
        // The binding is assigned first because the observer writes to its views.
        observeProduct()
        return binding.root
    }



    private fun observeProduct() {
        viewModel.productInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                it.openfood?.let { openfood ->
                    val list: List<List<String>> = openfood.novaGroupsMarkers[openfood.novaGroups] ?: run {
                        binding.novaContainer.visibility = View.GONE
                        return@observe
                    }
                    if (openfood.novaGroupTags.isNotEmpty()) {
                        // Only the first tag sets the heading; for example "en:3-processed-foods"
                        // becomes "3 - Processed foods", and an unknown tag is shown unchanged.
                        val item = openfood.novaGroupTags[0]
                        val text = when (item) {
                            "en:1-unprocessed-or-minimally-processed-foods" -> "1 - Unprocessed or minimally processed foods"
                            "en:2-processed-culinary-ingredients" -> "2 - Processed culinary ingredients"
                            "en:3-processed-foods" -> "3 - Processed foods"
                            "en:4-ultra-processed-food-and-drink-products" -> "4 - Ultra processed food and drink products"
                            else -> item
                        }
                        binding.novaGroupText.text = String.format(getString(R.string.food_product_nova_group), text)
                    }

                    // Clearing first keeps repeated emissions from stacking duplicate rows.
                    binding.tagsContainer.removeAllViews()
                    for (i in list.indices) {
                        // Each marker is expected as a [kind, value] pair; entries of any other
                        // size are skipped.
                        if (list[i].size == 2) {
                            val key = list[i][0]
                            val text = list[i][1]
                            var actualText: String? = null
                            // Only ingredient, additive and category markers are listed
                            when (key) {
                                "ingredients" -> actualText = "Ingredient: "
                                "additives" -> actualText = "Additive: "
                                "categories" -> actualText = "Category: "
                            }
                            if (actualText == null) continue
                            // For example, "en:salt" splits into ["en", "salt"] and gives
                            // "Ingredient: Salt", and "salt" with no colon gives "Ingredient:
                            // salt". A value with another prefix such as "fr:sel", or with more
                            // than one colon, adds no row.
                            val spildArr = text.split(":")
                            if (text.startsWith("en:") && spildArr.size == 2) {
                                // Drop the language prefix and capitalize the value
                                actualText += (spildArr[1].substring(0, 1).uppercase(Locale.ROOT) + spildArr[1].substring(1))
                                binding.tagsContainer.addView(createNovaItem(actualText))
                            } else if (spildArr.size == 1) {
                                actualText += text
                                binding.tagsContainer.addView(createNovaItem(actualText))
                            }
                        }
                    }
                
                }
            }
        }
    }

    private fun createNovaItem(text: String?): View {
        // With a null parent, the layout_* attributes on the item's root are not applied; addView
        // then gives the row the container's default layout params.
        val siteView =
            LayoutInflater.from(activity).inflate(R.layout.item_food_nova_group, null, false)
        val mTextView = siteView.findViewById<TextView>(R.id.text)
        mTextView.text = text
        return siteView
    }

    companion object {
        fun newInstance(): OpenFoodProcessingFragment = OpenFoodProcessingFragment()
    }
}
