/*
 * Bottom-sheet popup that lets the user pick one of five colour themes and apply it. A lazily
 * built adapter drives the swatch grid and starts on the saved skin index. Tapping a swatch only
 * restyles the confirm button. Confirm applies the chosen entry's skin package, saves its index
 * and closes. initView must run after the layout is set: it assigns btConfirm before the adapter,
 * whose click callback reads btConfirm, is first created.
 */
package com.i.scanner.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syderix.skin.SkinManager
import com.i.scanner.R
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.ui.adapter.ColorSelectAdapter
import com.i.scanner.ui.adapter.ColorSelectAdapter.ColorTheme as ColorItem
import com.bribeza.cache.storage.CacheStorage
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 颜色主题选择弹窗
 */
class ColorThemeSelectPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var ivBack: ImageView
    private lateinit var rvColor: RecyclerView

    private var isReportDismiss: Boolean = false

    /**
     * List order matters. A position in this list is what gets saved under the skin index key and
     * later used to look an entry up, so reordering changes which theme a saved index means. The
     * third field is the skin package handed to the skin manager, and green carries null.
     */
    private val colorList by lazy {
        listOf(
            ColorItem("green", "#09C28A", null), // 默认绿色，不需要额外皮肤包
            ColorItem("blue", "#0882FF", "skin-blue.yolo"),
            ColorItem("purple", "#7A4CE4", "skin-purple.yolo"),
            ColorItem("yellow", "#FEB502", "skin-yellow.yolo"),
            ColorItem("grey", "#0AA3C7", "skin-grey.yolo"),
        )
    }

    private val colorSelectAdapter by lazy {
        ColorSelectAdapter(colorList).apply {
            // Starts on the saved index, or 0 (green) when nothing is stored; the value indexes
            // colorList directly, so it must stay within its five entries.
            selectedPosition = CacheStorage.getInt("sp_key_skin_skin_index", 0)
            // Each known theme name sets its own button background with white text; any other name
            // leaves the button unchanged.
            onItemClick = { item ->
                when (item.themeName) {
                    "green" -> {
                        btConfirm.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_action_state_main)
                        btConfirm.setTextColor(Color.WHITE)
                    }
                    "blue" -> {
                        btConfirm.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_action_state_blue)
                        btConfirm.setTextColor(Color.WHITE)
                    }
                    "purple" -> {
                        btConfirm.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_action_state_purple)
                        btConfirm.setTextColor(Color.WHITE)
                    }
                    "yellow" -> {
                        btConfirm.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_action_state_yellow)
                        btConfirm.setTextColor(Color.WHITE)
                    }
                    "grey" -> {
                        btConfirm.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_action_state_grey)
                        btConfirm.setTextColor(Color.WHITE)
                    }
                }
            }
        }
    }

    internal lateinit var btConfirm: TextView

    init {
        setContentView(R.layout.popup_color_select)
    }

    /**
     * Slides out to the bottom on dismiss, mirroring the slide-in from the bottom on show.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    fun initView() {
        ivBack = findViewById(R.id.iv_back)
        rvColor = findViewById(R.id.rv_color)
        btConfirm = findViewById(R.id.tv_confirm)

        ivBack.setOnClickListener {
            if (!isReportDismiss) {
                isReportDismiss = true
            }

            dismiss()
        }

        btConfirm.setOnClickListener {
            AdShowManager.showAd(context, "ad_scenes_theme_success")

            // Uses the adapter's current selection, e.g. position 2 applies skin-purple.yolo and
            // stores 2 for the next opening.
            SkinManager.getInstance().setSkin(colorList[colorSelectAdapter.selectedPosition].skinApkName)
            CacheStorage.putInt("sp_key_skin_skin_index", colorSelectAdapter.selectedPosition)
            dismiss()
        }

        // 设置RecyclerView
        rvColor.layoutManager = GridLayoutManager(rvColor.context, 5)
        // Five columns fit all five swatches in one row. This is the first access to the lazy
        // adapter, so it is built only after btConfirm is assigned above.
        rvColor.adapter = colorSelectAdapter
    }
}
