package com.i.scanner.scanResult.viewmodel

import androidx.core.content.ContextCompat
import com.bribeza.base.app.BaseApplication
import com.i.scanner.R
import com.i.scanner.scanResult.bean.IngredientsAnalysisType
import com.i.scanner.scanResult.bean.ProductInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ProductResultViewModelTest {

    @Test
    fun foodAnswerGivesItsNutriScoreAndProcessingPages() {
        val app = RuntimeEnvironment.getApplication()
        val vm = ProductResultViewModel()
        vm.setProductInfo(ProductInfoResponse().apply {
            openfood.nutriscoreGrade = "B"
            openfood.novaGroups = "4"
        })
        assertEquals(Pair("Nutri-Score B", "Good nutritional quality"), vm.nutriScoreLabel())
        assertEquals(R.mipmap.iscan_img_nutriscore_b, vm.nutriScoreIconRes())
        assertEquals(ContextCompat.getColor(app, R.color.color_92C52A), vm.nutriScoreColor())
        assertEquals(R.drawable.ic_nova_group_4, vm.novaGroupInfo().first)
        // six summary tabs; the second is titled by the grade
        val tabs = vm.resourceItems(app.resources)
        assertEquals(6, tabs.size)
        assertEquals("Nutri-Score B", tabs[1].first)
        assertNotNull(tabs[4].second)
        assertEquals(IngredientsAnalysisType.NO, vm.palmOilMap["en:palm-oil"]?.type)

        // an answer without a grade falls back to the unknown pictures
        vm.setProductInfo(ProductInfoResponse())
        assertEquals(R.mipmap.iscan_img_nutriscore_unkown, vm.nutriScoreIconRes())
        assertEquals(R.drawable.ic_qr_img_food_nova_unkown, vm.novaGroupInfo().first)
    }
}
