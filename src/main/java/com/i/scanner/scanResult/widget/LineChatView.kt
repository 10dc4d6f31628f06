/*
 * Draws a 30-day price history as a filled line chart with the MPAndroidChart library. fillPrices
 * parses dated prices into a map keyed by epoch millis, then walks 30 consecutive days ending at
 * the first price's date, building one entry and one MM-dd label per day index while tracking the
 * highest and lowest price. It then shows the placeholder curve with both axes hidden.
 * showFilledChart later turns the axes on and swaps in the built entries. The x-axis formatter and
 * the marker both receive the labels map, keyed by day index, so fillPrices must run before either
 * can show dates.
 */
package com.i.scanner.scanResult.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.i.scanner.R
import com.i.scanner.scanResult.bean.ProductInfoResponse
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

class LineChatView : LineChart {
    constructor(context: Context) : super(context) {
        initChart()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        initChart()
    }

    // Placeholder curve shown until showFilledChart() is called
    private val sampleEntries: ArrayList<Entry> = ArrayList<Entry>().apply {
        add(Entry(1f, 8f))
        add(Entry(2f, 8f))
        add(Entry(3f, 8f))
        add(Entry(4f, 4f))
        add(Entry(5f, 8f))
        add(Entry(6f, 2f))
        add(Entry(7f, 12f))
        add(Entry(8f, 8f))
        add(Entry(8f, 8f))
        add(Entry(9f, 8f))
    }

    /**
     * Starts at 0, so any positive price raises it; fillPrices also uses it as the height for days
     * that have no price.
     */
    var maxValue: Float = 0f

    /**
     * Starts at Float.MAX_VALUE so the first kept price always lowers it.
     */
    var minValue: Float = Float.MAX_VALUE

    private fun setChartData(data: List<Entry>) {
        // Both axes animate over 1000 ms each, and setChartData calls this every time, so
        // switching datasets replays the animation.
        animateXY(1000, 1000)
        val set1 = LineDataSet(data, "Price").apply {
            setDrawFilled(true)
            color = ContextCompat.getColor(context, R.color.color_ff6295)
            lineWidth = 2.5f
            fillDrawable = ContextCompat.getDrawable(context, R.drawable.bg_history_price_fade)
            setDrawValues(false)
            mode = LineDataSet.Mode.LINEAR
            // Circles are enabled but drawn in a transparent color, so individual points stay
            // invisible.
            setCircleColor(ContextCompat.getColor(context, R.color.transparent))
            setDrawCircles(true)
        }
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)

        val lineData = LineData(dataSets).apply {
            setDrawValues(false)
        }

        setData(lineData)
    }

    /**
     * 初始化图标配置
     */
    private fun initChart() {
        description.isEnabled = false
        setBackgroundColor(Color.WHITE)
        setDrawGridBackground(false)
        setScaleEnabled(false)
        isDragEnabled = false
        legend.isEnabled = false

        xAxis.apply {
            setDrawGridLines(false)
            isEnabled = false
            position = XAxis.XAxisPosition.BOTTOM
            setAxisLineColor(0)
            setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC))
            // Forces exactly four evenly spaced labels, so the formatter is asked for day indices
            // that the truncation below maps onto the labels keys.
            setLabelCount(4, true)
            valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    // X values are day indices 0..29; toInt truncates a fractional position, and
                    // an index with no label (such as before fillPrices runs) yields an empty
                    // string.
                    return labels[value.toInt()] ?: ""
                }
            }
        }

        axisRight.isEnabled = false

        axisLeft.apply {
            isEnabled = false
            setDrawGridLines(false)
            setDrawZeroLine(false)
            setLabelCount(4, false)
            setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC))
            spaceTop = 5f
            // A negative minimum with spaceTop leaves room below and above the line, so the filled
            // area does not touch the edges.
            axisMinimum = -5f
            setAxisLineColor(0)
        }

    }

    /**
     * Day index to MM-dd text, written by fillPrices and read by the x-axis formatter.
     */
    private val labels = LinkedHashMap<Int, String>()

    private val filledEntries = ArrayList<Entry>()

    /**
     * Keys are millis parsed from yyyy-MM-dd strings, so each key falls at the start of a local
     * day.
     */
    private var priceMap = LinkedHashMap<Long, Float>()

    companion object {
        const val ONE_DAY = 24 * 3600 * 1000L
        const val LABEL_COUNT = 4
        const val DAY_COUNT = 30
    }

    /**
     * 填充  后台取回的数据，并处理为每个日期中 的价格
     */
    fun fillPrices(priceList: List<ProductInfoResponse.Amazon.PriceList>): Boolean {
        try {
            // An empty list returns false without touching any state.
            if (priceList.isEmpty()) return false
            val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            // Range starts 29 days before the first price date
            val firstDate = Calendar.getInstance().apply {
                time = TimeUtils.string2Date(priceList.get(0).date, sdf)
                add(Calendar.DAY_OF_YEAR, -29)
            }.timeInMillis
            val priceIterator = priceList.iterator()
            var index = 0
            while (priceIterator.hasNext()) {
                val price = priceIterator.next()
                // index advances with the iterator, so this reads the same element as price; only
                // dates strictly after firstDate are kept.
                if (TimeUtils.string2Date(priceList.get(index).date, sdf).time > firstDate) {
                    if (maxValue < price.price.toFloat()) {
                        maxValue = price.price.toFloat()
                    }
                    if (minValue > price.price.toFloat()) {
                        minValue = price.price.toFloat()
                    }
                    priceMap[TimeUtils.string2Date(price.date, sdf).time] = price.price.toFloat()
                }
                index++
            }

            // This produces day indices 0..29. Index 0 is firstDate and index 29 is the first
            // price's date, for example firstDate plus 29 calendar days.
            for (i in 0 until DAY_COUNT) {
                val flag = Calendar.getInstance().apply {
                    timeInMillis = firstDate
                    add(Calendar.DAY_OF_YEAR, i)
                }.timeInMillis
                // An exact millis match works because Calendar day addition keeps the local
                // start-of-day time, the same time the parsed date strings produce.
                if (priceMap.containsKey(flag)) {
                    labels[i] = TimeUtils.millis2String(flag, "MM-dd")
                    filledEntries.add(Entry(i.toFloat(), priceMap[flag] ?: 0f))
                } else {
                    labels[i] = TimeUtils.millis2String(flag, "MM-dd")
                    // Days without a price are drawn at the running maximum: with prices 10 and
                    // 15, every gap day sits at 15.
                    filledEntries.add(Entry(i.toFloat(), maxValue))
                }
            }
            // The built entries are not shown yet; the placeholder stays until showFilledChart.
            setChartData(sampleEntries)
            return true
        } catch (e: Throwable) {
            // Any parse or lookup failure is reported to Crashlytics and makes the call return
            // false.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }
    }


    fun showFilledChart() {
        axisLeft.isEnabled = true
        xAxis.isEnabled = true
        // Expects fillPrices to have returned true first; otherwise filledEntries is empty.
        setChartData(filledEntries)
    }

    /**
     * 设置数据点击后 在图标上面的数据显示
     */
    fun setMarkView(priceSymbol: String) {
        // Hands the price symbol and the labels map built by fillPrices to the marker.
        marker = CharMarkView(context, R.layout.layout_char_mark, priceSymbol, labels)
    }
}
