/*
 * Draws the chart's marker popup for a highlighted entry, showing the date looked up by the
 * entry's x index, then the currency symbol and the y value, placed centred above the touched
 * point.
 */
package com.i.scanner.scanResult.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.i.scanner.R

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
class CharMarkView internal constructor(context: Context?, layoutId: Int, private val priceSymbol: String, private val dateMap: Map<Int, String>) :
    MarkerView(context, layoutId) {
    private val tvContent: TextView = findViewById(R.id.tv_content)

    /**
     * Shifts left by half the width and up by the full height plus 20 px, so a 100x40 marker is
     * drawn at (-50, -60) from the point.
     */
    override fun getOffset(): MPPointF {
        // 设置偏向，默认是中间
        return MPPointF((-(width / 2)).toFloat(), (-height - 20).toFloat())
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        try {
            // x is truncated to Int for the map lookup; a missing key prints as null.
            tvContent.text = "${dateMap[e.x.toInt()]}  $priceSymbol ${e.y}"
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        super.refreshContent(e, highlight)
    }
}
