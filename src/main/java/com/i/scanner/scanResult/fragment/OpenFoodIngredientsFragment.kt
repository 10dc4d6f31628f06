/*
 * Fills the ingredients screen from the product info in the activity-scoped
 * ProductResultViewModel. The observer is registered in onCreateView, after binding is inflated.
 * It writes views only when productInfo and its openfood part are both non-null, so a null at
 * either level leaves the views unchanged.
 */
package com.i.scanner.scanResult.fragment

import databinding.FragmentOpenFoodIngredientsBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.i.scanner.R
import com.i.scanner.scanResult.viewmodel.ProductResultViewModel
import com.bribeza.base.base.BaseFragment

class OpenFoodIngredientsFragment : BaseFragment() {
    private val viewModel: ProductResultViewModel by activityViewModels()

    private lateinit var binding: FragmentOpenFoodIngredientsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenFoodIngredientsBinding.inflate(inflater,container,false)
        // Must come after binding is assigned, because the observer writes to binding when a value
        // arrives.
        observeProduct()
        return binding.root
    }

    companion object{
        fun newInstance()=OpenFoodIngredientsFragment()
    }

    private fun observeProduct() {
        viewModel.productInfo.observe(viewLifecycleOwner) { info ->
            info?.let { product ->
                product.openfood?.let { openFoodInfo ->
                    val ingredientsNumText = String.format(
                        getString(R.string.food_ingredients_num2),
                        openFoodInfo.ingredientsNum
                    )
                    binding.ingredientsNum.text = ingredientsNumText
                    val ingredientsText = openFoodInfo.ingredientsText
                    // With empty ingredient text, the view keeps the text it already had from the
                    // layout or an earlier emission.
                    if (ingredientsText.isNotEmpty()) {
                        binding.ingredients.text = ingredientsText
                    }
                }
            }
        }
    }
}
