/*
 * Lets the user pick an app language from two lists, a main set of seven and a further set of
 * sixteen, each shown in its own vertical RecyclerView. Each entry pairs a localized label with a
 * language code and a second name, and the entry whose code equals the saved language starts
 * marked as selected. Tapping a row in either list hands that code and an Intent for HomeActivity
 * to LocaleHelper.relaunchActivity, then logs the choice outside debug builds. Pressing back
 * requests an ad for the quit scene before the default back handling runs.
 */
package com.i.scanner.setting

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.i.scanner.R
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.localization.LocaleHelper
import com.blankj.utilcode.util.BarUtils
import com.i.scanner.home.HomeActivity
import com.i.scanner.ui.ToolbarCommonActivity
import com.bribeza.base.util.StatsTracker
import databinding.ActivityLanguageBinding

class LanguageActivity : ToolbarCommonActivity() {

    /**
     * Assigned in onCreate before initViews reads it; any earlier access throws, because the
     * property is lateinit.
     */
    private lateinit var binding: ActivityLanguageBinding

    /**
     * Built lazily on first use in initViews, when the activity can already resolve resources for
     * getString. The third argument is the code that is compared with the saved language and
     * passed on a tap; the fourth is the value that gets logged.
     */
    private val languageAdapter:LanguageAdapter by lazy {
        LanguageAdapter(
            listOf(
                LanguageItemBean(getString(R.string.setting_language_en),false,"en","英语"),
                LanguageItemBean(getString(R.string.setting_language_es),false,"es","西班牙语"),
                LanguageItemBean(getString(R.string.setting_language_fr),false,"fr","法语"),
                LanguageItemBean(getString(R.string.setting_language_pt),false,"pt","葡萄牙语"),
                LanguageItemBean(getString(R.string.setting_language_tr),false,"tr","土耳其语"),
                LanguageItemBean(getString(R.string.setting_language_ru),false,"ru","俄语"),
                LanguageItemBean(getString(R.string.setting_language_hi),false,"hi","印地语")
            ).apply {
                val code = LocaleHelper.getSavedLanguage()
                // find marks only the first exact match, so if the saved code belongs to the other
                // list or matches nothing, no row here is selected. Regional codes such as zh-CN
                // must equal the saved string exactly to match.
                find { it.language == code }?.isSelect = true
            }
        )
    }
    /**
     * Uses the same construction and selection rule as languageAdapter, and no code appears in
     * both lists, so at most one row across the two lists starts selected.
     */
    private val otherAdapter:LanguageAdapter by lazy {
        LanguageAdapter(
            listOf(
                LanguageItemBean(getString(R.string.setting_language_ro),false,"ro","罗马尼亚语"),
                LanguageItemBean(getString(R.string.setting_language_de),false,"de","德语"),
                LanguageItemBean(getString(R.string.setting_language_it),false,"it","意大利语"),
                LanguageItemBean(getString(R.string.setting_language_vi),false,"vi","越南语"),
                LanguageItemBean(getString(R.string.setting_language_ms),false,"ms","马来语"),
                LanguageItemBean(getString(R.string.setting_language_el),false,"el","希腊语"),
                LanguageItemBean(getString(R.string.setting_language_nl),false,"nl","荷兰语"),
                LanguageItemBean(getString(R.string.setting_language_ja),false,"ja","日语"),
                LanguageItemBean(getString(R.string.setting_language_zh_rcn),false,"zh-CN","简体中文"),
                LanguageItemBean(getString(R.string.setting_language_zh_rtw),false,"zh-TW","繁体中文"),
                LanguageItemBean(getString(R.string.setting_language_ko),false,"ko","韩语"),
                LanguageItemBean(getString(R.string.setting_language_fi),false,"fi","芬兰语"),
                LanguageItemBean(getString(R.string.setting_language_is),false,"is","冰岛语"),
                LanguageItemBean(getString(R.string.setting_language_no),false,"no","挪威语"),
                LanguageItemBean(getString(R.string.setting_language_lu),false,"lb","卢森堡语"),
                LanguageItemBean(getString(R.string.setting_language_da),false,"da","丹麦语")

            ).apply {
                val code = LocaleHelper.getSavedLanguage()
                find { it.language == code }?.isSelect = true
            }
        )
    }

    private fun initViews() {
        setTitle(getString(R.string.drawer_language))
        BarUtils.setStatusBarLightMode(window,false)

        binding.languageList.layoutManager = LinearLayoutManager(this)
        // The second callback argument is ignored, and the listener for otherList repeats this
        // same relaunch-then-log flow.
        languageAdapter.setOnItemClickListener { itemBean, _ ->
            val intent = Intent(this@LanguageActivity,HomeActivity::class.java)
            LocaleHelper.relaunchActivity(this@LanguageActivity,itemBean.language,intent)
            //日志打点
            if (!com.i.scanner.base.constants.AppConstants.isDebug()) {
                // The event is logged only in release builds.
                StatsTracker.logLanguageSelected(itemBean.languageWithChinese)
            }
        }
        binding.languageList.adapter = languageAdapter

        binding.otherList.layoutManager = LinearLayoutManager(this)
        otherAdapter.setOnItemClickListener { itemBean, _ ->
            val intent = Intent(this@LanguageActivity,HomeActivity::class.java)
            LocaleHelper.relaunchActivity(this@LanguageActivity,itemBean.language,intent)
            //日志打点
            if (!com.i.scanner.base.constants.AppConstants.isDebug()) {
                StatsTracker.logLanguageSelected(itemBean.languageWithChinese)
            }
        }
        binding.otherList.adapter = otherAdapter
    }

    override fun onBackPressed() {
        AdShowManager.showAd(this,"ad_scenes_feature_page_quit")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, so the lists configured in initViews belong to the layout
        // that is on screen.
        initViews()
    }
}
