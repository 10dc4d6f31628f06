/*
 * Provides a form for an event's title, location, description and start and end date-times, checks
 * it, and turns it into QR text that it hands to the host activity. Text watchers on the three
 * text fields call updateTextCount, which sets the shared isCountValid and isOverLimit flags that
 * the save button reads. The date and time views open a date picker, which then opens a time
 * picker unless the all-day toggle is on. On save, buildDateTimeStrings fills startDateTime and
 * endDateTime, and these go into a QRScanResultData whose toQrText output is passed to
 * GenerateContainerActivity.onQrScanned. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.i.scanner.generate.fragment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.i.scanner.R
import databinding.FragmentEventGenerateBinding
import com.i.scanner.generate.GenerateContainerActivity
import com.i.scanner.scanResult.bean.QRScanResultData
import com.i.scanner.ui.ToastHelper
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.utils.toIcsString
import com.i.scanner.utils.toQrText
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.HandlerUtils
import java.util.Calendar

class EventGenerateFragment : BaseFragment() {
    companion object {
        /**
         * Stores the source under "generate_source", which onViewCreated reads back into
         * generateSource.
         */
        fun newInstance(generateSource: Int): EventGenerateFragment {
            val bundle = Bundle()
            bundle.putInt("generate_source", generateSource)
            return EventGenerateFragment().apply { arguments = bundle }
        }
    }

    private var _binding: FragmentEventGenerateBinding? = null
    /**
     * The !! throws if this is used before onCreateView or after onDestroyView, so the delayed
     * keyboard callback reads _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * When true, the time views are hidden and the event spans 00:00 to 23:59 of the picked dates.
     */
    private var isAllDay = false
    var generateSource = 1
    /**
     * True only when the combined length of the three text fields is between 1 and maxLength.
     */
    private var isCountValid = false
    var isOverLimit: Boolean = false
    var isSubmitted = false

    // Sơ lược thao tác: Giới hạn tổng số ký tự của tiêu đề, địa điểm và mô tả.
    private val maxLength = 1000
    /**
     * After buildDateTimeStrings this holds the toIcsString form of the start, an empty string, or
     * a single space.
     */
    private var startDateTime = ""
    private var endDateTime = ""

    private fun updateTextCount() {
        // The limit applies to the sum of the three fields, not to each one. For example, title
        // 600 + location 300 + description 200 = 1100, which turns the counter red and sets
        // isOverLimit.
        val totalLength = binding.etEventTitle.text.length +
            binding.etEventLocation.text.length + (binding.etEventDesc.text?.length ?: 0)
        binding.tvTextCount.text = "$totalLength/$maxLength"
        if (totalLength > maxLength) {
            binding.tvTextCount.setTextColor(
                ContextCompat.getColor(BaseApplication.instance, R.color.tips_red),
            )
            isCountValid = false
            isOverLimit = true
        } else if (totalLength == 0) {
            // An empty form is neither valid nor over the limit, and the counter keeps its
            // previous color.
            isCountValid = false
            isOverLimit = false
        } else {
            binding.tvTextCount.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.instance,
                    R.color.color_939CA4,
                ),
            )
            isCountValid = true
            isOverLimit = false
        }
    }

    private fun showDatePicker(isStart: Boolean) {
        val ctx = context ?: return
        val calendar = Calendar.getInstance()
        // The dialog opens on today's date. DatePicker months are zero-based, so the callback adds
        // 1: month 0, day 5 is written as "-01-05".
        val datePickerDialog = DatePickerDialog(
            ctx,
            R.style.CustomPickerTheme,
            { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = String.format(
                    "%d-%02d-%02d",
                    year,
                    monthOfYear + 1,
                    dayOfMonth,
                )
                if (isStart) {
                    binding.tvEventStartDate.text = selectedDate
                } else {
                    binding.tvEventEndDate.text = selectedDate
                }
                // Choosing a date leads straight into picking a time for the same side, unless
                // all-day is on.
                if (!isAllDay) showTimePicker(isStart)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        // Sơ lược thao tác: Ngày kết thúc không trước ngày bắt đầu, ngày bắt đầu không sau ngày kết thúc.
        if (!isStart && binding.tvEventStartDate.text.toString().isNotBlank()) {
            // The end picker cannot go earlier than the start date, parsed with the same
            // yyyy-MM-dd pattern the callback writes.
            datePickerDialog.datePicker.minDate = TimeUtils.string2Millis(binding.tvEventStartDate.text.toString(), "yyyy-MM-dd")
        } else if (binding.tvEventEndDate.text.isNotBlank()) {
            // For the start picker, an end date that is already set caps the choice.
            datePickerDialog.datePicker.maxDate = TimeUtils.string2Millis(binding.tvEventEndDate.text.toString(), "yyyy-MM-dd")
        }
        datePickerDialog.show()
    }

    private fun showTimePicker(isStart: Boolean) {
        val ctx = context ?: return
        val calendar = Calendar.getInstance()
        // Sơ lược thao tác: Tô đỏ hint giờ khi đang mở picker.
        if (isStart) {
            binding.tvEventStartTime.setHintTextColor(resources.getColor(R.color.tips_red))
        } else {
            binding.tvEventEndTime.setHintTextColor(resources.getColor(R.color.tips_red))
        }
        // Opens a 24-hour dialog at the current time. The hint goes back to grey only in the set
        // callback, so cancelling leaves it red.
        TimePickerDialog(
            ctx,
            R.style.CustomPickerTheme,
            { _, hourOfDay, minute ->
                val selectedTime = String.format("%02d:%02d", hourOfDay, minute)
                if (isStart) {
                    binding.tvEventStartTime.text = selectedTime
                    binding.tvEventStartTime.setHintTextColor(resources.getColor(R.color.text_color_ACACAC))
                } else {
                    binding.tvEventEndTime.text = selectedTime
                    binding.tvEventEndTime.setHintTextColor(resources.getColor(R.color.text_color_ACACAC))
                }
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true,
        ).show()
    }

    /**
     * Sơ lược thao tác: Khi !isAllDay và người dùng có nhập ngày nhưng chưa nhập giờ -> không hợp lệ.
     */
    private fun isDateTimeComplete(): Boolean {
        // This only applies when all-day is off. A side with no date passes, and a date without a
        // time fails.
        if (!isAllDay && binding.tvEventStartDate.text.isNotBlank() &&
            binding.tvEventStartTime.text.isBlank()
        ) return false
        if (!isAllDay && binding.tvEventEndDate.text.isNotBlank() &&
            binding.tvEventEndTime.text.isBlank()
        ) return false
        return true
    }

    private fun setupDescription() {
        // Sơ lược thao tác: Cho phép mô tả hiển thị nhiều dòng.
        binding.etEventDesc.setHorizontallyScrolling(false)
        // Together with turning off horizontal scrolling, this lets the description wrap onto as
        // many lines as it needs.
        binding.etEventDesc.maxLines = Int.MAX_VALUE
    }

    private fun buildDateTimeStrings() {
        // With no dates at all, the event carries empty start and end values.
        if (binding.tvEventEndDate.text.isBlank() && binding.tvEventStartDate.text.isBlank()) {
            startDateTime = ""
            endDateTime = ""
            return
        }
        // Joins date and time, for example "date 14:30", into the yyyy-MM-dd HH:mm pattern that is
        // parsed below.
        startDateTime =
            binding.tvEventStartDate.text.toString() + " " + binding.tvEventStartTime.text.toString()
        endDateTime =
            binding.tvEventEndDate.text.toString() + " " + binding.tvEventEndTime.text.toString()
        // All-day replaces both times with whole-day bounds and ignores any time left in the
        // hidden views.
        if (isAllDay) {
            startDateTime = binding.tvEventStartDate.text.toString() + " 00:00"
            endDateTime = binding.tvEventEndDate.text.toString() + " 23:59"
        }
        // A side with neither date nor time is just " ", so the trim check skips parsing and the
        // space remains.
        if (startDateTime.trim().isNotBlank()) {
            // If parsing fails, for example " 23:59" when all-day is on but no end date was
            // chosen, string2Date returns null and the value becomes empty.
            startDateTime = TimeUtils.string2Date(startDateTime, "yyyy-MM-dd HH:mm")?.let { toIcsString(it) } ?: ""
        }
        if (endDateTime.trim().isNotBlank()) {
            endDateTime = TimeUtils.string2Date(endDateTime, "yyyy-MM-dd HH:mm")?.let { toIcsString(it) } ?: ""
        }
    }

    private fun setupListeners() {
        // Sơ lược thao tác: Lắng nghe thay đổi text để validate.
        binding.etEventTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // For all three watchers, the isCountValid value that counts is the one
            // updateTextCount works out from the total length.
            override fun afterTextChanged(s: Editable?) {
                isCountValid = !s.isNullOrBlank()
                updateTextCount()
            }
        })
        binding.etEventDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateTextCount()
            }
        })
        binding.etEventLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateTextCount()
            }
        })

        binding.tvEventEndDate.setOnClickListener {
            showDatePicker(false)
        }

        binding.tvEventStartDate.setOnClickListener {
            showDatePicker(true)
        }

        // The time views open the date picker, which then goes on to the time picker, so a time is
        // always picked together with its date.
        binding.tvEventEndTime.setOnClickListener {
            showDatePicker(false)
        }
        binding.tvEventStartTime.setOnClickListener {
            showDatePicker(true)
        }

        binding.tvAllDay.setOnClickListener {
            // Hiding the time views matches isDateTimeComplete and buildDateTimeStrings, which
            // both skip the times while all-day is on.
            isAllDay = !isAllDay
            if (isAllDay) {
                binding.tvAllDay.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.mipmap.qrcode_ic_checkbox_selected, 0,
                )
                binding.tvEventStartTime.visibility = View.GONE
                binding.tvEventEndTime.visibility = View.GONE
            } else {
                binding.tvAllDay.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.mipmap.qrcode_ic_checkbox, 0,
                )
                binding.tvEventStartTime.visibility = View.VISIBLE
                binding.tvEventEndTime.visibility = View.VISIBLE
            }
        }

        binding.btnSave.setOnClickListener {
            // Over-limit text stops saving without a toast. The next two checks show the same
            // empty toast.
            if (isOverLimit) return@setOnClickListener
            // Sơ lược thao tác: Thiếu giờ thì hiển thị toast và dừng.
            if (!isDateTimeComplete()) {
                ToastHelper.show(false, resources.getString(R.string.generate_empty_toast))
                return@setOnClickListener
            }
            if (!isCountValid) {
                ToastHelper.show(false, resources.getString(R.string.generate_empty_toast))
                return@setOnClickListener
            }

            // Date strings are built only after validation, so startDateTime and endDateTime match
            // the views at the moment save is pressed.
            isSubmitted = true
            buildDateTimeStrings()
            val qrScanResultData = QRScanResultData(
                type = "Event",
                eventTitle = binding.etEventTitle.text.toString(),
                eventDescription = binding.etEventDesc.text.toString(),
                eventLocation = binding.etEventLocation.text.toString(),
                eventTimeStart = startDateTime,
                eventTimeEnd = endDateTime,
            )
            val stringContent = qrScanResultData.toQrText()
            // The QR text is delivered only when the host is a GenerateContainerActivity; under
            // any other host, save does nothing further.
            if (activity is GenerateContainerActivity) {
                (activity as GenerateContainerActivity).onQrScanned(stringContent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEventGenerateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view hierarchy is no longer referenced.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // If the bundle exists but lacks the key, getInt gives 0 rather than the default of 1.
            generateSource = it.getInt("generate_source")
        }
        setupDescription()
        setupListeners()
        // Records when the view was created, using the monotonic elapsed-realtime clock.
        startTime = SystemClock.elapsedRealtime()
        // After 500 ms the view may already be gone, so _binding is read null-safely. The keyboard
        // opens on the title only if the top activity is a ToolbarCommonActivity and the network
        // is connected.
        HandlerUtils.getMainHandler().postDelayed({
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity is ToolbarCommonActivity && NetworkUtils.isConnected()) {
                _binding?.let { KeyboardUtils.showSoftInput(it.etEventTitle) }
            }
        }, 500)
    }

    var startTime: Long = 0
}
