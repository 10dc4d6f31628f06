/*
 * Searches the scan history for a typed keyword, one date group at a time, and lists the groups
 * that have matches. Pressing the search key clears the adapter, queues the date groups in
 * filterSources and queries the head of that queue. Each result from searchResult() removes the
 * head, adds the group to the adapter if it has rows, and queries the next group until the queue
 * is empty. Tapping a row passes a ScanResultBean to the shared ScanResultViewModel and opens one
 * of two result screens.
 */
package com.i.scanner.history

import databinding.ActivitySearchBinding

import com.i.scanner.database.entity.ScanResult

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.history.Bean.HistoryByDateBean
import com.i.scanner.history.adapter.HistoryAdapter
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.ResultInfoActivity
import com.i.scanner.scanResult.ResultQRActivity
import com.i.scanner.scanResult.bean.ScanResultBean
import com.i.scanner.ui.ToolbarCommonActivity
import com.blankj.utilcode.util.ActivityUtils as ActivityUtil
import com.bribeza.base.util.HandlerUtils
import com.bribeza.base.util.hide as gone
import com.bribeza.base.util.show as visible

class SearchActivity : ToolbarCommonActivity() {

    private lateinit var binding: ActivitySearchBinding
    /**
     * Created lazily, so it is first built in setupViews, when it is attached to the list.
     */
    private val historyAdapter by lazy { HistoryAdapter(this) }
    private val dbViewModel: DBViewModel by viewModels()
    /**
     * Queue of date groups not yet finished; its head is always the group whose query is in
     * flight.
     */
    private val filterSources = ArrayList<HistoryByDateBean>()
    /**
     * True until some group of the current search returns rows; it is reset to true each time the
     * search key is pressed.
     */
    private var searching = true
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The page's own search_bar (with its back) is its top bar; the toolbar base's bar would be a second one.
        setAppBarVisible(false)
        com.i.scanner.base.util.StatusBarUtil.setStatusBarLightMode(window, false)
        setupViews()
        observeResults()
    }

    // Groups are searched one after another: each result removes its group and starts the next one.
    private fun observeResults() {
        dbViewModel.searchResult().observe(this) { t ->
            filterSources.removeFirst()
            if (t.resultList.isNotEmpty()) {
                // The keyword is read again from the input field, not saved from when the search
                // started.
                historyAdapter.setGroup(t, binding.etHistorySearchInput.text.toString())
            }
            if (filterSources.isNotEmpty()) {
                runSearch(binding.etHistorySearchInput.text.toString())
            }
            // Example: today returns nothing, so the empty views are shown; this week returns 3
            // rows, so they are hidden and searching turns false. Later empty groups then go to
            // the else branch, so the views stay hidden.
            if (t.resultList.isEmpty() && searching) {
                binding.ivNoResult.visible()
                binding.tvNoResult.visible()
            } else {
                searching = false
                binding.ivNoResult.gone()
                binding.tvNoResult.gone()
            }
        }
    }

    private fun runSearch(text: String) {
        // Precondition: filterSources must not be empty. Both callers make sure of this, one by
        // calling loadFilterSources first and one with the isNotEmpty check.
        dbViewModel.queryResultByKey(text, filterSources.first())
    }

    private fun setupViews() {
        if (NetworkUtils.isConnected()) {
            // Later changes in network state are handled by onNetworkConnected and
            // onNetworkDisconnected.
            showNetworkError(false)
        }
        // After 500 ms, the keyboard opens only if the top activity is still a
        // ToolbarCommonActivity and the network is connected.
        HandlerUtils.mainHandler().postDelayed({
            if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() is ToolbarCommonActivity) {
                if (NetworkUtils.isConnected()) {
                    KeyboardUtils.showSoftInput(binding.etHistorySearchInput)
                }
            }
        }, 500)
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.searchBar)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon shows only while the field has text, so clearing the field through
            // ivClear also hides the icon.
            override fun afterTextChanged(editable: Editable?) {
                if (binding.etHistorySearchInput.text.isNotEmpty()) {
                    binding.ivClear.visible()
                } else {
                    binding.ivClear.gone()
                }
            }
        }
        binding.etHistorySearchInput.addTextChangedListener(watcher)
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.adapter = historyAdapter
        // The back and clear icons share one listener, which tells them apart by comparing the
        // clicked view.
        val cervical: View.OnClickListener = View.OnClickListener {
            when (it) {
                binding.ivBack -> {
                    dismissSearch()
                    finish()
                }
                binding.ivClear -> {
                    binding.etHistorySearchInput.setText("")
                }
            }
        }
        listOf(binding.ivBack, binding.ivClear).onEach { it.setOnClickListener(cervical) }
        binding.etHistorySearchInput.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                view.clearFocus()
                historyAdapter.removeAll()
                searching = true
                // Queues the four date groups in a fixed order: today, this week, last week, then older.
                // Results are added to the adapter in this order.
                loadFilterSources()
                runSearch(view.text.toString())
                KeyboardUtils.hideSoftInput(binding.etHistorySearchInput)
            }
            // Returning false lets the default editor-action handling run as well.
            return@setOnEditorActionListener false
        }
        // Copies the stored row into a new bean and hands it to the ScanResultViewModel singleton
        // before starting the next screen. isScan selects ResultInfoActivity, and any other row
        // opens ResultQRActivity.
        historyAdapter.setOnItemClickListener { _, scanResult: ScanResult ->
            val history2 = ScanResultBean().also {
                it.setFrom(2)
                it.setScene(40)
                it.setId(scanResult.id)
                it.setContent(scanResult.rawString)
                it.setFormat(scanResult.barcodeType)
            }
            ScanResultViewModel.getInstance().adoptBean(history2)
            if (scanResult.isScan) {
                val destination = Intent(this, ResultInfoActivity::class.java)
                ActivityUtil.startActivity(this, destination)
            } else {
                val destination = Intent(this, ResultQRActivity::class.java)
                ActivityUtil.startActivity(this, destination)
            }
        }
        historyAdapter.setHideCollection(true)
    }

    private fun loadFilterSources() {
        // Clearing the queue discards any groups still pending from an earlier search, so the new
        // search starts again from the first group.
        filterSources.clear()
        filterSources.add(DateRanges.today(this))
        filterSources.add(DateRanges.thisWeek(this))
        filterSources.add(DateRanges.lastWeek(this))
        filterSources.add(DateRanges.beforeLastWeek())
    }
    
    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        showNetworkError(true)
        // The keyboard is hidden while the network error is shown.
        KeyboardUtils.hideSoftInput(binding.etHistorySearchInput)
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        showNetworkError(false)
    }
    
    private fun dismissSearch() {
        KeyboardUtils.hideSoftInput(binding.etHistorySearchInput)
        AdShowManager.showAd(this, "ad_scenes_open_history_with_search")
    }

    /**
     * The system back action hides the keyboard and shows the ad, just like the back icon.
     */
    override fun onBackPressed() {
        dismissSearch()
        super.onBackPressed()
    }

}
