/*
 * A ConstraintLayout that inflates a one-column RecyclerView of site options and holds the option
 * beans behind it. setup(type) has to run first. It builds the list from the country's options,
 * filters it by the user's searchable flag and the scan type, sorts it, and attaches the adapter.
 * The update methods then overwrite the price, name and image on the matching site's bean and
 * refresh the whole adapter. Clicks flow from the adapter out through the two listener properties.
 */
package com.i.scanner.scanResult.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.drawer.search.SearchOptionManager
import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.i.scanner.ui.adapter.ResultOptionViewAdapterNew
import bean.ResultOptionNewBean

class ResultProductOptionBtnView : ConstraintLayout {

    private var contentLayout: ConstraintLayout? = null
    /**
     * setup replaces this whole list, so an update method called before setup finds no beans and
     * changes nothing.
     */
    private var optionItems: MutableList<ResultOptionNewBean> = ArrayList<ResultOptionNewBean>()
    /**
     * The adapter's handlers read this property at click time, so a callback assigned after
     * construction still takes effect.
     */
    var setOnOptionBtnClickListener: (ResultOptionNewBean) -> Unit = {}
    var setOnFoodInfoClickListener: (FoodInfoResponse) -> Unit = {}

    var code: String = ""


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflation comes first so that findViewById can resolve the child views; listener wiring
        // only touches the lazily created adapter.
        initViews()
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
        initListeners()
    }

    constructor(context: Context) : super(context) {
        initViews()
        initListeners()
    }

    private var recyclerView: RecyclerView? = null
    /**
     * The adapter is created on first access in initListeners, and setup later attaches that same
     * instance.
     */
    private val adapter: ResultOptionViewAdapterNew by lazy {
        ResultOptionViewAdapterNew()
    }
    // Sites left out of the list unless the scan type needs them
    private var hiddenSites = arrayListOf<String>()

    private fun initViews() {
        LayoutInflater.from(this.context).inflate(R.layout.view_result_option_btn_view, this)

        recyclerView = findViewById(R.id.rv_result_option)
        contentLayout = findViewById(R.id.cl_option_btn_view_content)
    }

    private fun initListeners() {

        adapter.setOnOptionClickListener { bean ->
            setOnOptionBtnClickListener(bean)
        }

        adapter.setOnFoodInfoClickListener {
            setOnFoodInfoClickListener(it)
        }

    }

    /**
     * Site names match ignoring case, so a bean named "Amazon" is updated too; every matching bean
     * changes, and the adapter refreshes even when none matches.
     */
    fun updateAmazon(priceDesc: String, productName: String, image: String) {
        optionItems.forEach {
            if (it.siteName.equals(AMAZON, true)) {
                it.priceDesc = priceDesc
                it.productName = productName
                it.image = image
            }
        }
        adapter.notifyDataSetChanged()

    }

    fun updateOpenFoodFacts(openfood: FoodInfoResponse) {
        optionItems.forEach {
            if (it.siteName.equals(OPEN_FOOD_FACTS, true)) {
                it.productName = openfood.foodTitle
                it.image = openfood.imageUrl
                // This is called once per matching bean because it sits inside the loop.
                this.adapter.updateFoodInfo(openfood)
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun notifySelectionChanged() {
        // Sets every item to selected before the redraw.
        adapter.setSelectAll(true)
        adapter.notifyDataSetChanged()
    }

    fun updateGoogleBook(priceDesc: String, productName: String, image: String) {
        optionItems.forEach {
            if (it.siteName.equals(GOOGLE_BOOK, true)) {
                it.priceDesc = priceDesc
                it.productName = productName
                it.image = image
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun updateEbay(priceDesc: String, productName: String, image: String) {
        optionItems.forEach {
            if (it.siteName.equals(EBAY, true)) {
                it.priceDesc = priceDesc
                it.productName = productName
                it.image = image
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun setup(type: String) {
        optionItems = ArrayList<ResultOptionNewBean>()
        // Both special sites start hidden on each call, and one is unhidden by type. The
        // comparison is exact, so "food" keeps both hidden.
        hiddenSites = arrayListOf(OPEN_FOOD_FACTS, GOOGLE_BOOK)
        if (type == "Food") {
            hiddenSites.remove(OPEN_FOOD_FACTS)
        } else if (type == "Book") {
            hiddenSites.remove(GOOGLE_BOOK)
        }

        for (i in SearchOptionManager.optionsForCountry()) {

            val siteInfo = SearchOptionManager.userOptionFor(i.siteName )
            // The icon resource is passed as the bean's second argument.
            val rank = SearchOptionManager.siteIconRes( i.siteName )
            val url = i.url
            var isEnableSite = true

            val aa = ResultOptionNewBean(
                i.siteName,
                rank,
                userOptionConfig = SearchOptionManager.userOptionConfig,
                siteUrl = url
            )
            // Sites the user has not made searchable are dropped; searchable ones are dropped only
            // if their name equals a hidden site, ignoring case.
            if (siteInfo.searchable) {
                hiddenSites.forEach { it1 ->
                    if (i.siteName.equals(it1, true)) {
                        isEnableSite = false
                    }
                }
                if (isEnableSite) {
                    optionItems.add(aa)
                }
            }
        }
        // Order by position in siteOrder; unknown sites go last
        optionItems.sortWith { option1, option2 ->
            var index1 = siteOrder.indexOfFirst { option1.siteName.equals(it, ignoreCase = true) }
            if (index1 == -1) index1 = siteOrder.size
            var index2 = siteOrder.indexOfFirst { option2.siteName.equals(it, ignoreCase = true) }
            if (index2 == -1) index2 = siteOrder.size
            // For example, eBay (index 1) against Walmart (5) gives -4, so eBay comes first. An
            // unknown site gets 6 and lands after Walmart. Two unknown sites compare as 0 and,
            // because sortWith is stable, keep their insertion order.
            index1 - index2
        }
        adapter.setData( optionItems )
        // With a span count of one, the grid lays the items out as a vertical list.
        recyclerView?.layoutManager = GridLayoutManager( context, 1 )
        recyclerView?.setHasFixedSize( true )
        recyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val AMAZON: String = "amazon"
        const val EBAY: String = "eBay"
        const val OPEN_FOOD_FACTS: String = "Open Food Facts"
        const val GOOGLE_BOOK: String = "Google Book"
        const val GOOGLE: String = "Google"
        const val WALMART: String = "Walmart"

        /**
         * Sets the display order used by setup's sort; names are matched ignoring case.
         */
        private val siteOrder: List<String> = listOf(
            AMAZON,
            EBAY,
            OPEN_FOOD_FACTS,
            GOOGLE_BOOK,
            GOOGLE,
            WALMART
        )
    }
}
