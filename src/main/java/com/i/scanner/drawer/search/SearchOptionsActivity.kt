/*
 * Shows a switch for displaying scan result info, stored under a SpStorage key, together with the
 * selected country's flag and name and the search options for that country. Choosing a new country
 * saves it and then re-reads the flag, name and option list from SearchOptionManager. Tapping an
 * option opens its detail screen. Screen opening, switch changes, country popups and option taps
 * each report a distinct code through SearchOptionsReporter.
 */
package com.i.scanner.drawer.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.i.scanner.R
import com.i.scanner.base.report.SearchOptionsReporter
import com.i.scanner.databinding.ActivitySearchOptionsBinding
import com.i.scanner.ui.SelectCountryPopup
import com.i.scanner.ui.ToolbarCommonActivity
import com.bribeza.cache.storage.CacheStorage as SpStorage

class SearchOptionsActivity : ToolbarCommonActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchOptionsActivity::class.java))
        }
    }

    private lateinit var binding: ActivitySearchOptionsBinding

    /**
     * Built on first access in initView, so the initial list matches the country stored at that
     * moment. A tap opens the detail screen and reports code 40 with the site name.
     */
    private val searchOptionAdapter by lazy {
        SearchOptionAdapter(SearchOptionManager.optionsForCountry()).apply {
            onItemClick = {
                SearchOptionsDetailActivity.start(this@SearchOptionsActivity, it)
                SearchOptionsReporter.searchAction(40, it.siteName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before initView and initEvent, since both read this lateinit
        // field.
        binding = ActivitySearchOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.search_option_title)

        initView()
        initEvent()

        SearchOptionsReporter.searchAction(10)
    }

    private fun initView() {
        // Reads true when the key has never been written. The checked-change listener below writes
        // to the same key.
        binding.switchDisplayResult.isChecked = SpStorage.getBoolean("sp_key_scan_display_result_info", true)

        binding.ivIcon.setImageResource(SearchOptionManager.countryFlagRes())
        binding.tvValue.text = SearchOptionManager.selectedCountry()

        binding.recyclerView.adapter = searchOptionAdapter
    }

    private fun initEvent() {
        binding.switchDisplayResult.setOnCheckedChangeListener { _, b ->
            SpStorage.putBoolean("sp_key_scan_display_result_info", b)
            SearchOptionsReporter.searchAction(20)
        }

        // Both rows share one listener that branches on the clicked view. Flipping the switch from
        // its row also fires the checked-change listener, which saves the value and reports it.
        arrayOf<View?>(binding.layoutSwitch, binding.layoutCountry).forEach {
            it?.setOnClickListener { view ->
                if (view == binding.layoutSwitch) {
                    binding.switchDisplayResult.isChecked = !binding.switchDisplayResult.isChecked
                } else if (view == binding.layoutCountry) {
                    SelectCountryPopup(this).apply {
                        // The stored country is saved first, so the flag, name and options read
                        // back afterwards all reflect the new choice.
                        setOnChangeCountry {
                            SearchOptionManager.saveSelectedCountry(it)

                            binding.ivIcon.setImageResource(SearchOptionManager.countryFlagRes())
                            binding.tvValue.text = SearchOptionManager.selectedCountry()

                            searchOptionAdapter.setData(SearchOptionManager.optionsForCountry())
                            // Redraws the whole list after swapping in the new country's options.
                            searchOptionAdapter.notifyDataSetChanged()
                        }
                        showPopupWindow()
                    }
                    // Reported when the popup opens, whether or not a country is then chosen.
                    SearchOptionsReporter.searchAction(30)
                }
            }
        }
    }
}
