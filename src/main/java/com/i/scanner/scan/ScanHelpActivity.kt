/*
 * Shows a scanning help screen. onCreate inflates the view binding and sets it as the content,
 * then setupHelpList fills the screen. setupHelpList sets the toolbar title and style and the
 * status bar font colour. It then builds a fixed list of seven help items, each with a title
 * string, an image and a boolean, and shows them in a two-column grid with 10dp spacing.
 */
package com.i.scanner.scan

import com.i.scanner.scan.adapter.ScanHelpAdapter
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.i.scanner.R
import com.i.scanner.base.util.StatusBarUtils
import com.i.scanner.generate.adapter.GridSpacingItemDecoration
import com.i.scanner.ui.ToolbarCommonActivity
import databinding.ActivityScanHelpBinding

class ScanHelpActivity : ToolbarCommonActivity() {
    /**
     * Assigned in onCreate. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityScanHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityScanHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after binding is assigned, because it configures binding.recyclerView.
        setupHelpList()
    }

    fun setupHelpList() {

        title = getString(R.string.scan_help_bar_title)
        applyToolbarStyle(0)
        StatusBarUtils.setStatusBarFontColor(window,false)
        // Items are added in display order. The grid fills rows left to right, so seven items give
        // four rows, and the last row holds only the seventh item.
        val data: MutableList<ScanHelpAdapter.HelpItem> = ArrayList()
        data.add(
            ScanHelpAdapter.HelpItem(
                title = getString(R.string.scan_help_title_1),
                image = R.mipmap.qrcode_img_help_orientation90,
                true
            )
        )
        data.add(
            ScanHelpAdapter.HelpItem(
                title = getString(R.string.scan_help_title_2),
                image = R.mipmap.qrcode_img_help_orientation0,
                true
            )
        )
        data.add(
            ScanHelpAdapter.HelpItem(
                title = getString(R.string.scan_help_title_3),
                image = R.mipmap.qrcode_img_help_other,
                false
            )
        )
        data.add(
            ScanHelpAdapter.HelpItem(
                title = getString(R.string.scan_help_title_4),
                image = R.mipmap.qrcode_img_help_light,
                false
            )
        )
        data.add(
            ScanHelpAdapter.HelpItem(
                title = getString(R.string.scan_help_title_5),
                image = R.mipmap.qrcode_img_help_too,
                false
            )
        )
        data.add(
            ScanHelpAdapter.HelpItem(
                title = getString(R.string.scan_help_title_6),
                image = R.mipmap.qrcode_img_help_led,
                true
            )
        )
        data.add(
            ScanHelpAdapter.HelpItem(
                title = getString(R.string.scan_help_title_7),
                image = R.mipmap.qrcode_img_help_low,
                false
            )
        )
        val adapter = ScanHelpAdapter(this, data)
        // Two columns, scrolling vertically, not reversed.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // The first argument matches the grid's two columns. Both spacings are 10dp converted to
        // pixels for the device density. Calling setupHelpList again would stack another
        // decoration on the same RecyclerView.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                SizeUtils.dp2px(10F),
                SizeUtils.dp2px(10F)
            )
        )
    }

}
