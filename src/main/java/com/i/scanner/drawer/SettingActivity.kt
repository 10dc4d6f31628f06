/*
 * Settings screen for four scan preferences, backed by boolean keys in CacheStorage. onCreate
 * inflates the binding and then calls setupViews, which loads each stored value into its
 * SwitchButton and then attaches this activity as the shared change listener. Toggling a switch,
 * directly or by tapping its row, reaches onCheckedChanged, which reports an open or close action
 * and writes the new value back. Separately, ten taps on the version label within five seconds
 * show the signed-in user's uid in a toast.
 */
package com.i.scanner.drawer

import databinding.ActivitySettingBinding
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.i.scanner.R
import com.i.scanner.base.constants.AppConstants
import com.i.scanner.base.report.ClickReporter
import com.i.scanner.ui.ToolbarCommonActivity
import com.suke.widget.SwitchButton
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.cache.storage.CacheStorage as KeyValueStorage

class SettingActivity : ToolbarCommonActivity(), SwitchButton.OnCheckedChangeListener {

    private lateinit var binding: ActivitySettingBinding
    /**
     * Uptime timestamps of the last ten version taps, with the oldest at index 0; unused slots
     * stay 0.
     */
    private var clickTimes = LongArray(10)
    private val maxClicks = 10
    private val windowMillis = 5000L


    private fun onVersionClick(v: View) {
        checkClickBurst()
    }

    private fun setupViews() {
        setTitle(getString(R.string.drawer_settings))
        binding.versionText.text = if (AppConstants.isDebug()) {
            "V6.1.38 debug"
        } else {
            "V6.1.38"
        }
        binding.versionText.setOnClickListener {
            onVersionClick(it)
        }

        // Defaults are off, except warning tone, which is on. These assignments run before the
        // listeners are attached below, so restoring saved values does not reach onCheckedChanged
        // and does not write or report anything.
        binding.vibrateSwitch.isChecked =
            KeyValueStorage.getBoolean("sp_key_scan_vibrate", false)
        binding.warningToneSwitch.isChecked =
            KeyValueStorage.getBoolean("sp_key_scan_warning_tone", true)
        binding.autoCopySwitch.isChecked =
            KeyValueStorage.getBoolean("sp_key_scan_auto_copy", false)
        binding.openWebsiteSwitch.isChecked =
            KeyValueStorage.getBoolean("sp_key_scan_open_website", false)

        binding.vibrateSwitch.setOnCheckedChangeListener(this)
        binding.warningToneSwitch.setOnCheckedChangeListener(this)
        binding.autoCopySwitch.setOnCheckedChangeListener(this)
        binding.openWebsiteSwitch.setOnCheckedChangeListener(this)

        // Tapping a row toggles its switch
        listOf(
            binding.vibrateRow,
            binding.warningToneRow,
            binding.autoCopyRow,
            binding.openWebsiteRow
        ).forEach {
            // One listener serves all four rows and picks the target switch by comparing the
            // clicked view with each row reference.
            it?.setOnClickListener(View.OnClickListener { v ->
                when (v) {
                    binding.vibrateRow -> {
                        binding.vibrateSwitch.isChecked = !binding.vibrateSwitch.isChecked
                    }

                    binding.warningToneRow -> {
                        binding.warningToneSwitch.isChecked = !binding.warningToneSwitch.isChecked
                    }

                    binding.autoCopyRow -> {
                        binding.autoCopySwitch.isChecked = !binding.autoCopySwitch.isChecked
                    }

                    binding.openWebsiteRow -> {
                        binding.openWebsiteSwitch.isChecked = !binding.openWebsiteSwitch.isChecked
                    }
                }
            })
        }
    }

    /**
     * 判断 10 次点击都在 5 秒内
     */
    private fun checkClickBurst() {
        // 左移一位，最后一位 放置当前时间
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.size - 1)
        // After the shift, index 0 holds the tap from nine taps earlier. With taps at 1000 and
        // then 5800 ms, 1000 >= 800 holds and the burst fires. Until ten taps have been recorded,
        // index 0 is still 0, so the check fails once uptime is past 5000.
        clickTimes[clickTimes.size - 1] = SystemClock.uptimeMillis()
        if (clickTimes[0] >= (clickTimes[clickTimes.size - 1] - windowMillis)) {
            // Clearing the history means another full set of ten taps is needed before the toast
            // can show again.
            clickTimes = LongArray(maxClicks)
            // Nothing is shown when no user is signed in.
            BaseAuthManager.getCurrentUser()?.apply {
                ToastUtils.showShort(uid)
            }
        }
    }

    /**
     * Each branch uses the same storage key that setupViews reads. The report is chosen from the
     * switch's current state, while the stored value comes from the isChecked argument. A view
     * that is not one of the four switches falls through with no effect.
     */
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        when (view) {
            binding.vibrateSwitch -> {
                if (binding.vibrateSwitch.isChecked) {
                    ClickReporter.clickWithAction(this, "open_vibrate")
                } else {
                    ClickReporter.clickWithAction(this, "close_vibrate")
                }
                KeyValueStorage.putBoolean("sp_key_scan_vibrate", isChecked)
            }

            binding.warningToneSwitch -> {
                if (binding.warningToneSwitch.isChecked) {
                    ClickReporter.clickWithAction(
                        this,
                        "open_warning_tone"
                    )
                } else {
                    ClickReporter.clickWithAction(
                        this,
                        "close_warning_tone"
                    )
                }
                KeyValueStorage.putBoolean("sp_key_scan_warning_tone", isChecked)
            }

            binding.autoCopySwitch -> {
                if (binding.autoCopySwitch.isChecked) {
                    ClickReporter.clickWithAction(this, "open_auto_copy")
                } else {
                    ClickReporter.clickWithAction(this, "close_auto_copy")
                }
                KeyValueStorage.putBoolean("sp_key_scan_auto_copy", isChecked)
            }

            binding.openWebsiteSwitch -> {
                if (binding.openWebsiteSwitch.isChecked) {
                    ClickReporter.clickWithAction(
                        this,
                        "open_auto_jump_website"
                    )
                } else {
                    ClickReporter.clickWithAction(
                        this,
                        "close_auto_jump_website"
                    )
                }
                KeyValueStorage.putBoolean(
                    "sp_key_scan_open_website",
                    isChecked
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupViews runs, because setupViews reads the
        // lateinit field.
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }
}
