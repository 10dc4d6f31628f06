/*
 * Displays a distance handed over by start: the value travels as the "key_distance" extra, is read
 * lazily the first time setupViews touches it, and is shown with a "CM" suffix. onCreate must set
 * the binding before setupViews, because the text view and both click handlers go through it, then
 * reports an event and asks for the measure-success ad.
 */
package com.i.scanner.arcoredraw

import databinding.ActivityDistanceResultBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.i.scanner.R
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.report.MeasureReport
import com.i.scanner.base.util.WindowUtils
import com.i.scanner.ui.ToolbarCommonActivity

class DistanceResultActivity : ToolbarCommonActivity() {

    private lateinit var binding: ActivityDistanceResultBinding
    private val distance: Float by lazy {
        // A missing intent or extra yields 0, which the screen shows as "0.0CM".
        intent?.getFloatExtra("key_distance", 0f) ?: 0f
    }

    companion object {
        fun start(activity: Activity, distance: Float) {
            try {
                val intent = Intent(activity, DistanceResultActivity::class.java).apply {
                    putExtra("key_distance", distance)
                }
                activity.startActivity(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDistanceResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MeasureReport.report(30)
        setupViews()
        AdShowManager.showAd(
            this, "ad_scenes_measure_success"
        )
    }

    fun setupViews() {
        setTitle(getString(R.string.result))
        applyToolbarStyle(0)
        WindowUtils.setLightStatusBar(window, false)
        // Float.toString keeps one decimal for whole values, so 30 reads "30.0CM" and 12.5 reads
        // "12.5CM".
        binding.tvDistance.text = this.distance.toString() + "CM"
        binding.btnFirst.setOnClickListener {
            onFirstClick(it)
        }
        binding.btnSecond.setOnClickListener {
            onSecondClick(it)
        }
    }

    private fun onFirstClick(view: View) {
    }

    private fun onSecondClick(view: View) {
    }
}
