/*
 * Shows a product's price history card. setHistoryPriceData takes the first source that has data,
 * in this order: Amazon history, then the eBay current price, then custom min/max, then the Google
 * Books price. It turns that source into price-list entries and hands them to the chart. If the
 * chart accepts them, the card shows the chart with min and max masked as "???" behind a lock
 * overlay and a watch-ad button. updateChart later fills in the real min and max and removes the
 * lock. With no data, the view is hidden and the no-price area opens the FAQ screen.
 */
package com.i.scanner.scanResult.widget

import databinding.LayoutHistoryPriceBinding

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.TimeUtils
import com.i.scanner.R
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.scanResult.faq.FAQActivity
import com.i.scanner.ui.AdWatchBreakPopup
import com.i.scanner.utils.setVisibilityAll
import com.telsavio.telsavio.util.ActivityStarter
import com.bribeza.base.util.hide
import com.bribeza.base.util.show

import java.util.Date

class HistoryPriceLayout : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private lateinit var binding: LayoutHistoryPriceBinding
    /**
     * The currency symbol of the chosen source, used in the min/max labels and the marker; it is
     * set by setHistoryPriceData before any display call.
     */
    private var symbol = ""
    private var priceList: List<ProductInfoResponse.Amazon.PriceList> = emptyList()

    init {
        initView()
    }

    companion object {
        const val FAQ_KEY = "faq_history_price"
    }

    // 设置广告解锁点击事件回调
    var onAdClickListener: (needScroll: Boolean) -> Unit = {}

    // 报告最后的结果类型
    var reportResultType = ""

    // 判断是否有价格历史
    var havePrice = true

    private fun initView() {
        // The inflated layout is attached to this view, and the ad button reports false (no
        // scroll) through whatever listener is set at click time.
        binding = LayoutHistoryPriceBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_history_price, this))
        binding.btnWatchAd.setOnClickListener {
            onAdClickListener.invoke(false)
        }
    }

    /**
     * Hides the loading row and shows the chart area in its locked state, with real min and max
     * withheld until updateChart runs.
     */
    private fun showLoading() {
        // 显示所有价格报告相关的图标
        binding.llLoading.hide()
        binding.clHistoryPrice.show()

        // 初始化值
        binding.tvMinPrice.text = "$symbol ???"
        binding.tvMaxPrice.text = "$symbol ???"

        // 重绘图表
        binding.chartHistoryPrice.invalidate()

        // 显示解锁部分
        setVisibilityAll(View.VISIBLE,
            binding.btnWatchAd, binding.ivLock, binding.tvLockTitle, binding.vLockMask, binding.tvLockHint)
    }

    private fun showNoPrice() {
        // Hides the whole layout and clears havePrice, which callers can read to learn that no
        // history exists.
        visibility = View.GONE
        havePrice = false
        binding.llLoading.hide()
        binding.clNoPrice.show()
        binding.clNoPrice.setOnClickListener {
            val intent = Intent(context, FAQActivity::class.java)
            // FAQ_KEY tells FAQActivity which answer to open.
            intent.putExtra(FAQActivity.EXTRA_OPEN_ANSWER, FAQ_KEY)
            ActivityStarter.start(context, intent)
        }
    }

    /**
     * Reads min and max from the chart that fillPrices populated, so setHistoryPriceData must have
     * succeeded first. It then switches to the filled style and marker with the current symbol.
     */
    fun updateChart() {
        binding.tvMinPrice.text = "$symbol ${binding.chartHistoryPrice.minValue}"
        binding.tvMaxPrice.text = "$symbol ${binding.chartHistoryPrice.maxValue}"
        binding.chartHistoryPrice.showFilledChart()
        binding.chartHistoryPrice.setMarkView(symbol)

        // 隐藏解锁部分
        setVisibilityAll(View.GONE,
            binding.btnWatchAd, binding.ivLock, binding.tvLockTitle, binding.vLockMask, binding.tvLockHint)
    }

    fun showAdPopup() {
        // The popup gets the same callback as the watch-ad button.
        val adPopup = AdWatchBreakPopup(context, onAdClickListener)
        adPopup.showPopupWindow()
    }

    // 供外部调用来设置价格历史
    fun setHistoryPriceData(responseData: ProductInfoResponse?) {
        // data为null，没有该产品信息，不显示该功能
        if (responseData == null) {
            // A null response means there is no product info, so the feature is hidden.
            showNoPrice()
            return
        }

        // 今天的日期
        val nowDate = TimeUtils.date2String(Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

        // 如果有Amazon价格历史，则使用该价格历史
        if (!responseData.amazon.priceList.isEmpty()) {
            // The first entry's symbol is used for the whole list.
            symbol = responseData.amazon.priceList[0].symbol
            priceList = responseData.amazon.priceList
        } else if (responseData.ebay.price.value.isNotEmpty()) {
            // 如果没Amazon价格历史，但Ebay有，则使用Ebay给出产品当前价格作为历史价格
            symbol = responseData.ebay.price.symbol
            // eBay yields a one-point list dated today from its current price.
            priceList = arrayListOf(
                // 注意将符号也存入，因为这里用的符号是外部变量，不是本组变量
                ProductInfoResponse.Amazon.PriceList(nowDate, responseData.ebay.price.value, symbol)
            )
        }
        // 如果前两个都没有，但custom有价格区间值(min/max)
        else if ((responseData.custom.minPrice.isNotEmpty() && responseData.custom.minPrice.toDouble() != 0.0) || (responseData.custom.maxPrice.isNotEmpty() && responseData.custom.maxPrice.toDouble() != 0.0)) {
            val list = arrayListOf<ProductInfoResponse.Amazon.PriceList>()
            symbol = responseData.custom.currency
            if (responseData.custom.minPrice.isNotEmpty() && responseData.custom.minPrice.toDouble() != 0.0) {
                list.add(
                    ProductInfoResponse.Amazon.PriceList(nowDate, responseData.custom.minPrice, symbol)
                )
            }
            if (responseData.custom.maxPrice.isNotEmpty() && responseData.custom.maxPrice.toDouble() != 0.0) {
                list.add(
                    ProductInfoResponse.Amazon.PriceList(nowDate, responseData.custom.maxPrice, symbol)
                )
            }
            priceList = list

        }
        // 如果前面都没，但Google Book有，则使用Google Book给出的当前价格作为历史价格
        else if (responseData.googlebook.price.isNotEmpty()) {
            // Google Books gives no symbol here, so a dollar sign is used.
            symbol = "$"
            priceList = arrayListOf(
                // 注意将符号也存入，因为这里用的符号是外部变量，不是本组变量
                ProductInfoResponse.Amazon.PriceList(nowDate, responseData.googlebook.price, symbol)
            )
        }
        // 都没有则不显示
        else {
            showNoPrice()
            return
        }

        // 设置图表数据
        if (binding.chartHistoryPrice.fillPrices(priceList)) {
            showLoading()
        } else {
            showNoPrice()
        }
    }

    fun release() {}
}
