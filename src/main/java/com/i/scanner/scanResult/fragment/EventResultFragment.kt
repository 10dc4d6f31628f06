package com.i.scanner.scanResult.fragment

import databinding.FragmentEventResultBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.i.scanner.R
import com.i.scanner.utils.DateUtils
import com.bribeza.base.util.gone
import com.bribeza.base.util.visible
import java.util.Date

class EventResultFragment : BaseResultFragment() {

    private lateinit var binding: FragmentEventResultBinding

    companion object {
        fun newInstance(): EventResultFragment {
            val fragment = EventResultFragment()
            return fragment
        }
    }

    override fun observeResult() {
        resultViewModel().result.observe(viewLifecycleOwner) {
            // A result without an event leaves every view as it was.
            it.event?.apply {
                //title
                if (title.isNullOrBlank()) {
                    binding.tvResultEventContent.gone()
                    binding.tvResultEvent.gone()
                } else {
                    binding.tvResultEventContent.visible()
                    binding.tvResultEvent.visible()
                    binding.tvResultEventContent.text = title
                }

                //ResultDescription
                if (description.isNullOrBlank()) {
                    binding.tvResultDescription.gone()
                    binding.tvResultDescriptionContent.gone()
                } else {
                    binding.tvResultDescription.visible()
                    binding.tvResultDescriptionContent.visible()
                    binding.tvResultDescriptionContent.text = description
                }

                //ResultLocation
                if (location.isNullOrBlank()) {
                    binding.tvResultLocationContent.gone()
                    binding.tvResultLocation.gone()
                } else {
                    binding.tvResultLocationContent.visible()
                    binding.tvResultLocation.visible()
                    binding.tvResultLocationContent.text = location
                }

                //ResultTime
                val startTime = this.start?.date
                val endTime = this.end?.date
                val timeRange = buildTimeRange(startTime, endTime)
                if (timeRange.isBlank()) {
                    binding.tvResultTime.gone()
                    binding.tvResultTimeContent.gone()
                } else {
                    binding.tvResultTime.visible()
                    binding.tvResultTimeContent.visible()
                    binding.tvResultTimeContent.text = timeRange
                }
            }
        }
    }

    private fun buildTimeRange(startTime: String?, endTime: String?): String {
        // Both ends are required. If either is null or blank, the result is "", which hides both
        // time rows.
        if (startTime.orEmpty().isBlank() || endTime.orEmpty().isBlank()) {
            return ""
        } else {
            //timer过期
            val nowTime = Date()
            // An event whose end time is already past gets red time text. The colour is set only
            // while the fragment has a context.
            if (nowTime.time > DateUtils.parseMillis(endTime!!)) {
                //过期事件字体标红
                context?.also { con ->
                    binding.tvResultTimeContent.setTextColor(
                        ContextCompat.getColor(
                            con, R.color.tips_red
                        )
                    )
                }
            }
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day. A span of a day or more shows both
            // dates joined by " - ". A shorter span shows the start date, then "-" and only the
            // end time.
            return if (DateUtils.parseMillis(endTime) - DateUtils.parseMillis(startTime!!) >= 24 * 60 * 60 * 1000) {
                //结束时间距离开始时间超过24小时
                DateUtils.formatDate(startTime) + " - " + DateUtils.formatDate(endTime)
            } else {
                DateUtils.formatDate(startTime) + "-" + DateUtils.formatTime(endTime)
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
        // binding is assigned in onCreateView, which runs before this, so the lateinit field is
        // set before any observer callback uses it.
        observeResult()
    }
}
