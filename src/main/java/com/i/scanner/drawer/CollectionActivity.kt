/*
 * Shows the saved collection of scan results as a list, with an empty-state placeholder and a
 * banner ad. onCreate wires the list, the tap handler, the data observer and the banner in that
 * order. onResume asks DBViewModel to reload, and its itemList updates reach updateUi. A tapped
 * record is wrapped in a ScanResultBean and handed to the ScanResultViewModel singleton before one
 * of two result screens starts.
 */
package com.i.scanner.drawer

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.i.scanner.R
import com.i.scanner.ad.BannerUtils
import com.i.scanner.base.constants.AdIds
import com.i.scanner.base.report.ClickReport
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.databinding.ActivityCollectionBinding
import com.i.scanner.drawer.adapter.HistoryResultAdapter
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.ResultInfoActivity
import com.i.scanner.scanResult.ResultQRActivity
import com.i.scanner.scanResult.bean.ScanResultBean
import com.i.scanner.ui.ToolbarCommonActivity
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.hide as gone
import com.bribeza.base.util.show as visible
import com.telsavio.telsavio.util.ActivityStarter

class CollectionActivity : ToolbarCommonActivity() {

    private lateinit var binding: ActivityCollectionBinding

    /**
     * First accessed in initView. The same instance lives as long as the activity, so the click
     * listener set in initEvent survives every data update.
     */
    private val collectionAdapter by lazy { HistoryResultAdapter() }

    private val dbViewModel: DBViewModel by viewModels()

    private fun initEvent() {
        collectionAdapter.onItemClickListener = { item ->
            ClickReport.clickLowercase(this, item.format)

            // The result is handed over through the ScanResultViewModel singleton, not the Intent. The
            // started screen gets no extras, so adoptBean must run before either activity
            // starts.
            ScanResultBean().apply {
                scanType = 20
                record = item
                this.source = 2
                ScanResultViewModel.getInstance().adoptBean(this)
            }.run {
                // Records with isScan true open ResultInfoActivity, and all others open
                // ResultQRActivity.
                if (item.isScan) {
                    val resultActivity = Intent(this@CollectionActivity, ResultInfoActivity::class.java)
                    ActivityStarter.start(this@CollectionActivity, resultActivity)
                } else {
                    val resultActivity = Intent(this@CollectionActivity, ResultQRActivity::class.java)
                    ActivityStarter.start(this@CollectionActivity, resultActivity)
                }
            }
        }
    }

    private fun initData() {
        // The observer is registered once here. Each loadCollections call in onResume then reaches
        // updateUi through it (getResultByCollection publishes on itemList).
        dbViewModel.itemList.observe(this) { data ->
            updateUi(data)
        }
    }


    /**
     * An empty list shows the placeholder image and text and hides the RecyclerView, and any other
     * list does the reverse. The adapter then gets its own ArrayList copy and a full redraw, since
     * no diffing is done.
     */
    private fun updateUi(data: List<ScanResult>) {
        if (data.isEmpty()) {
            binding.ivNoCollections.visible()
            binding.tvNoCollections.visible()
            binding.rvCollectionList.gone()
        } else {
            binding.ivNoCollections.gone()
            binding.tvNoCollections.gone()
            binding.rvCollectionList.visible()
        }
        collectionAdapter.items = ArrayList(data)
        collectionAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        title = getString(R.string.collection_activity_title)
        binding.rvCollectionList.layoutManager = LinearLayoutManager(this)
        binding.rvCollectionList.adapter = collectionAdapter
    }

    private fun loadBannerAd() {
        val adContainer: FrameLayout = binding.adViewContainer
        // The AdView is built on the application context rather than the activity, and BannerUtils
        // places it in the container.
        val adView = AdView(BaseApplication.instance)
        BannerUtils.showCommonBanner(
            adView, adContainer,
            BannerUtils.adSizeFor(this),
            AdIds.BannerAdUnits.unit2,
            "banner_secondary_page", "ad_scenes_collection_page"
        )
    }


    /**
     * binding must be inflated and set before the init methods touch its views. initData runs
     * after the adapter is attached, so the first delivered list has somewhere to go.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initEvent()
        initData()
        loadBannerAd()
    }

    /**
     * Reloading on every resume, not only once in onCreate, lets the list reflect changes made
     * while another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        dbViewModel.getResultByCollection(true)
    }
}
