/*
 * Lists the batch of scan results held by the shared ScanResultViewModel, titles the page with
 * their count, and opens the detail screen for a tapped entry. onCreate creates the adapter before
 * the click handler and observer use it. Each observed emission refreshes the adapter and replaces
 * the local list used to resolve tap positions. A tap wraps the chosen result in a ScanResultBean,
 * stores it in the same shared view model and then starts ResultInfoActivity, while page views,
 * back presses and a banner ad are reported or loaded alongside.
 */
package com.i.scanner.scanResult

import com.i.scanner.database.entity.ScanResult
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.constants.AdIds
import com.i.scanner.base.report.ReportUtils
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.bean.ScanResultBean
import com.i.scanner.scanResult.adapter.BatchScanResultAdapter
import com.i.scanner.ui.ToolbarCommonActivity
import com.bribeza.base.app.BaseApplication
import databinding.ActivityBatchScanResultBinding

/**
 * 批量生成结果界面
 */
class BatchScanResultActivity : ToolbarCommonActivity() {

    private lateinit var binding: ActivityBatchScanResultBinding

    private var adapter: BatchScanResultAdapter? = null
    private var scanResults: ArrayList<ScanResult> = ArrayList<ScanResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBatchScanResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupRecyclerView()
        initData()
        setupItemClick()
        observeScanResults()
        setupAd()
        ReportUtils.logEvent(this, "click_scan_batch_page", Bundle())
    }

    /**
     * 设置 RecyclerView
     */
    private fun setupRecyclerView() {
        adapter = BatchScanResultAdapter(this)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
    }

    private fun initData() {}

    /**
     * 设置 item 点击事件
     */
    private fun setupItemClick() {
        // The position indexes scanResults, the list last handed to the adapter, so a tap maps to
        // the row it hit.
        adapter?.onItemClick = { position ->
            val bean = scanResults[position]
            openResultInfo(bean)
        }
    }

    /**
     * 订阅扫描结果
     */
    private fun observeScanResults() {
        // Observing with this activity as owner delivers any list already stored once the activity
        // starts, and stops delivery after it is destroyed.
        ScanResultViewModel.getInstance().results.observe(this) { beans ->
            adapter?.updateItems(beans)
            // For example, 3 results give the title "3 Code".
            setTitle(beans.size.toString() + " Code")
            scanResults = beans
        }
    }

    /**
     * 点击进入详情
     */
    private fun openResultInfo(bean: ScanResult) {
        val resultBean = ScanResultBean()
        resultBean.setFromType(2)
        resultBean.setScanResult(bean)
        resultBean.setResultType(14)
        resultBean.setRawValue(bean.rawString)
        // The bean is stored before the start call, so it is already in the shared instance when
        // ResultInfoActivity opens.
        ScanResultViewModel.getInstance().adoptBean(resultBean)
        startActivity(Intent(this, ResultInfoActivity::class.java))
    }

    /**
     * 初始化广告
     */
    private fun setupAd() {
        val ad = AdView(BaseApplication.getInstance())
        BannerAds.loadBanner(ad, binding.adViewContainer, BannerAds.adSizeFor(this),
            AdIds.BannerAdUnits.unit2, "banner_secondary_page", "ad_scenes_scan_result_list_page")
    }

    @Deprecated("Deprecated in Java") override fun onBackPressed() {
        super.onBackPressed()
        ReportUtils.logEvent(this, "click_scan_batch_page_back", Bundle())
    }
}
