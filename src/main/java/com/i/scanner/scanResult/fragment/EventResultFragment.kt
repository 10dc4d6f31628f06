/*
 * Shows the fields of a scanned calendar event (title, description, location and time range) in a
 * result screen. setupResult observes viewModel.resultData, and for each field it hides both the
 * label and content views when the value is blank, and shows them with the text filled in
 * otherwise. onCreateView must inflate the binding before onViewCreated calls setupResult, because
 * the observer writes straight into it. buildTimeRange formats the start and end into one string
 * and also turns the time text red when the end time has already passed.
 */
package com.i.scanner.scanResult.fragment

import databinding.FragmentEventResultBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.i.scanner.R
import com.i.scanner.utils.formatDateTime
import com.i.scanner.utils.formatTime
import com.i.scanner.utils.parseToMillis
import com.bribeza.base.util.hide
import com.bribeza.base.util.show
import java.util.Date

class EventResultFragment : BaseResultFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEventResultBinding

    companion object {
        fun newInstance(): EventResultFragment {
            val fragment = EventResultFragment()
            return fragment
        }
    }

    override fun setupResult() {
        // Observing with viewLifecycleOwner limits updates to the view's lifetime, so the binding
        // is never touched after the view is destroyed.
        viewModel.resultData.observe(viewLifecycleOwner) {
            it.apply {
                //title
                if (eventTitle.isBlank()) {
                    binding.tvResultEventContent.hide()
                    binding.tvResultEvent.hide()
                } else {
                    binding.tvResultEventContent.show()
                    binding.tvResultEvent.show()
                    binding.tvResultEventContent.text = eventTitle
                }

                //ResultDescription
                if (eventDescription.isBlank()) {
                    binding.tvResultDescription.hide()
                    binding.tvResultDescriptionContent.hide()
                } else {
                    binding.tvResultDescription.show()
                    binding.tvResultDescriptionContent.show()
                    binding.tvResultDescriptionContent.text = eventDescription
                }

                //ResultLocation
                if (eventLocation.isBlank()) {
                    binding.tvResultLocationContent.hide()
                    binding.tvResultLocation.hide()
                } else {
                    binding.tvResultLocationContent.show()
                    binding.tvResultLocation.show()
                    binding.tvResultLocationContent.text = eventLocation
                }

                //ResultTime
                val startTime = eventTimeStart
                val endTime = eventTimeEnd
                // buildTimeRange returns an empty string when either end is missing, so that case
                // hides the time row.
                val timeRange = buildTimeRange(startTime, endTime)
                if (timeRange.isBlank()) {
                    binding.tvResultTime.hide()
                    binding.tvResultTimeContent.hide()
                } else {
                    binding.tvResultTime.show()
                    binding.tvResultTimeContent.show()
                    binding.tvResultTimeContent.text = timeRange
                }
            }
        }
    }

    private fun buildTimeRange(startTime: String?, endTime: String?): String {
        // A null value or one made only of whitespace counts as missing, and this check is what
        // makes the later !! assertions hold.
        if (startTime.orEmpty().isBlank() || endTime.orEmpty().isBlank()) {
            return ""
        } else {
            //timer过期
            val nowTime = Date()
            // This branch only ever sets the red color; nothing in this method sets the text back
            // to another color.
            if (nowTime.time > parseToMillis(endTime!!)) {
                //过期事件字体标红
                context?.also { con ->
                    binding.tvResultTimeContent.setTextColor(
                        ContextCompat.getColor(
                            con, R.color.tips_red
                        )
                    )
                }
            }
            // The threshold is 86,400,000 ms. For example, 10:00 to 12:00 on the same day is
            // 7,200,000 ms, so the else branch gives the start date and time, then "-", then only
            // the end time.
            return if (parseToMillis(endTime) - parseToMillis(startTime!!) >= 24 * 60 * 60 * 1000) {
                //结束时间距离开始时间超过24小时
                formatDateTime(startTime) + " - " + formatDateTime(endTime)
            } else {
                formatDateTime(startTime) + "-" + formatTime(endTime)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding already exists when results arrive.
        setupResult()
    }
}
