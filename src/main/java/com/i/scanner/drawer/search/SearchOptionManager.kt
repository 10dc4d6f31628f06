/*
 * Works out which search sites to offer for a country, and keeps the user's choices about them.
 * The site config is taken from memory first, then from the stored copy, then from a bundled
 * asset. A remote fetch replaces it until one fetch succeeds. The country is the user's saved pick
 * or, failing that, is derived from the phone network's operator code and then used as the key
 * into the config. Per-site user settings live in `userOptionConfig` and are written back as JSON
 * on each save. The helpers list browsers that can open web links and map country and site names
 * to drawable resources.
 */
package com.i.scanner.drawer.search

import searchoption.SearchOptionResult

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.blankj.utilcode.util.GsonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.base.server.response.OptionItem
import com.bribeza.base.app.BaseApplication
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.ResourceUtils
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.RequestClient
import com.bribeza.networklibrary.http.librequest.task.RequestResult

/**
 * Holds process-wide state (`cachedConfig`, `userOptionConfig`), so every caller sees the same
 * config and settings.
 */
object SearchOptionManager {
    /**
     * Display order for country pickers; "*" comes first and stands for automatic selection,
     * matching the "*" fallback of `selectedCountry`.
     */
    val countryNames = listOf(
        "*",
        "Australia",
        "Austria",
        "Belgium",
        "Brazil",
        "Canada",
        "China mainland",
        "Czechia",
        "Denmark",
        "Finland",
        "France",
        "Germany",
        "Hong Kong",
        "India",
        "Ireland",
        "Italy",
        "Japan",
        "Liechtenstein",
        "Luxembourg",
        "Malaysia",
        "Mexico",
        "Monaco",
        "Netherlands",
        "New Zealand",
        "Norway",
        "Philippines",
        "Poland",
        "Portugal",
        "Russia",
        "San Marino",
        "Singapore",
        "South Korea",
        "Spain",
        "Sweden",
        "Switzerland",
        "Turkey",
        "United Kingdom",
        "United States"
    )
    /**
     * Keyed by the same strings as `countryNames`, so any name added there needs a flag here or
     * `countryFlagRes` falls back to the auto icon.
     */
    val countryFlags = hashMapOf(
        "*" to R.mipmap.iscan_ic_flag_auto,
        "Australia" to R.mipmap.iscan_ic_flag_au,
        "Austria" to R.mipmap.iscan_ic_flag_ai,
        "Belgium" to R.mipmap.iscan_ic_flag_be,
        "Brazil" to R.mipmap.iscan_ic_flag_br,
        "Canada" to R.mipmap.iscan_ic_flag_ca,
        "China mainland" to R.mipmap.iscan_ic_flag_cn,
        "Czechia" to R.mipmap.iscan_ic_flag_cz,
        "Denmark" to R.mipmap.iscan_ic_flag_dk,
        "Finland" to R.mipmap.iscan_ic_flag_fi,
        "France" to R.mipmap.iscan_ic_flag_fr,
        "Germany" to R.mipmap.iscan_ic_flag_de,
        "Hong Kong" to R.mipmap.iscan_ic_flag_hk,
        "India" to R.mipmap.iscan_ic_flag_in,
        "Ireland" to R.mipmap.iscan_ic_flag_ie,
        "Italy" to R.mipmap.iscan_ic_flag_it,
        "Japan" to R.mipmap.iscan_ic_flag_jp,
        "Liechtenstein" to R.mipmap.iscan_ic_flag_li,
        "Luxembourg" to R.mipmap.iscan_ic_flag_lu,
        "Malaysia" to R.mipmap.iscan_ic_flag_ma,
        "Mexico" to R.mipmap.iscan_ic_flag_me,
        "Monaco" to R.mipmap.iscan_ic_flag_mo,
        "Netherlands" to R.mipmap.iscan_ic_flag_ne,
        "New Zealand" to R.mipmap.iscan_ic_flag_nz,
        "Norway" to R.mipmap.iscan_ic_flag_nf,
        "Philippines" to R.mipmap.iscan_ic_flag_ph,
        "Poland" to R.mipmap.iscan_ic_flag_po,
        "Portugal" to R.mipmap.iscan_ic_flag_pt,
        "Russia" to R.mipmap.iscan_ic_flag_ru,
        "San Marino" to R.mipmap.iscan_ic_flag_sa,
        "Singapore" to R.mipmap.iscan_ic_flag_si,
        "South Korea" to R.mipmap.iscan_ic_flag_ko,
        "Spain" to R.mipmap.iscan_ic_flag_sp,
        "Sweden" to R.mipmap.iscan_ic_flag_sw,
        "Switzerland" to R.mipmap.iscan_ic_flag_ch,
        "Turkey" to R.mipmap.iscan_ic_flag_tr,
        "United Kingdom" to R.mipmap.iscan_ic_flag_uk,
        "United States" to R.mipmap.iscan_ic_flag_us,
    )

    /**
     * Maps the first three characters of the network operator string to a country name; the empty
     * key covers devices with no operator, giving "*".
     */
    private val mccCountries = hashMapOf(
        "" to "*",
        "505" to "Australia",
        "206" to "Belgium",
        "724" to "Brazil",
        "302" to "Canada",
        "460" to "China mainland",
        "461" to "China mainland",
        "230" to "Czechia",
        "238" to "Denmark",
        "244" to "Finland",
        "208" to "France",
        "262" to "Germany",
        "454" to "Hong Kong",
        "404" to "India",
        "405" to "India",
        "406" to "India",
        "272" to "Ireland",
        "222" to "Italy",
        "440" to "Japan",
        "441" to "Japan",
        "295" to "Liechtenstein",
        "270" to "Luxembourg",
        "502" to "Malaysia",
        "334" to "Mexico",
        "212" to "Monaco",
        "204" to "Netherlands",
        "530" to "New Zealand",
        "242" to "Norway",
        "515" to "Philippines",
        "260" to "Poland",
        "268" to "Portugal",
        "250" to "Russia",
        "292" to "San Marino",
        "525" to "Singapore",
        "450" to "South Korea",
        "214" to "Spain",
        "240" to "Sweden",
        "228" to "Switzerland",
        "286" to "Turkey",
        "234" to "United Kingdom",
        "235" to "United Kingdom",
        "266" to "United Kingdom",
        "346" to "United Kingdom",
        "348" to "United Kingdom",
        "350" to "United Kingdom",
        "354" to "United Kingdom",
        "376" to "United Kingdom",
        "750" to "United Kingdom",
        "310" to "United States",
        "311" to "United States",
        "312" to "United States",
        "313" to "United States",
        "314" to "United States",
        "315" to "United States",
        "316" to "United States",
    )

    private const val searchOptionFileName = "search_option_config.json"

    /**
     * Set on a successful fetch or on the first non-empty read of the stored copy; the asset
     * fallback is never put here, so it is re-read on each call.
     */
    private var cachedConfig: SearchOptionResult? = null

    /**
     * Read once when the object is first touched; later changes go through `saveUserOption`, which
     * updates this instance and persists it.
     */
    var userOptionConfig: UserOptionConfig = CacheStorage.getData(
        "sp_key_scan_user_state_config",
        UserOptionConfig(),
        UserOptionConfig::class.java
    )

    /**
     * On failure nothing is changed, so the updated flag stays false and the next
     * `fetchSearchOptionConfig` call requests again.
     */
    private fun onConfigFetched(result: RequestResult<SearchOptionResult>) {
        if (result.isSuccess()) {
            // 缓存拉取到的数据
            CacheStorage.putBoolean("sp_key_scan_search_option_updated", true)
            CacheStorage.putObject(
                "sp_key_scan_search_option_config_data",
                result.getData(),
                true
            )
            // Updating memory as well as storage makes later `searchOptionResult` calls return the
            // new config without reading storage.
            cachedConfig = result.getData()
        }
    }

    // Requests the remote config only until one fetch has succeeded.
    @JvmStatic
    fun fetchSearchOptionConfig() {
        // Once any fetch has succeeded this flag short-circuits every later call, so the remote
        // config is downloaded at most once.
        if (CacheStorage.getBoolean(
                "sp_key_scan_search_option_updated",
                false
            )
        ) {
            return
        }
        RequestClient
            .getInstance()
            .post(
                "${ApiUrls.apiBaseUrl}/search_option_config",
                BaseRequest(),
                SearchOptionResult::class.java,
            ) {
                // The response goes straight to `onConfigFetched`, which decides whether anything
                // is stored.
                onConfigFetched(it)
            }
    }

    /**
     * Last fallback of `searchOptionResult`: parses the bundled JSON asset on each call.
     */
    private fun loadDefaultSearchOptionResult(): SearchOptionResult {
        val result = ResourceUtils.readAssets2String(
            searchOptionFileName
        )

        // An empty asset is a packaging error and fails loudly, unlike malformed JSON below.
        if (result.isEmpty()) {
            throw RuntimeException("DefaultSearchConfig is null,please init!!!")
        }

        // `runCatching` then `getOrThrow` rethrows any parse error into the catch, which reports
        // it and returns an empty result instead of crashing.
        return try {
            Result.runCatching { GsonUtils.fromJson(result, SearchOptionResult::class.java) }
                .getOrThrow()
        } catch (error: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(error)
            error.printStackTrace()
            SearchOptionResult()
        }
    }

    /**
     * Lookup order is memory, then stored copy, then asset; a stored copy whose `optionItem` map
     * is empty counts as missing.
     */
    fun searchOptionResult(): SearchOptionResult {
        val c = cachedConfig
        if (c != null) {
            return c
        }
        val localResult = CacheStorage.getData(
            "sp_key_scan_search_option_config_data",
            SearchOptionResult(),
            SearchOptionResult::class.java
        )
        return if (localResult.optionItem.isEmpty()) {
            loadDefaultSearchOptionResult()
        } else {
            cachedConfig = localResult
            localResult
        }
    }

    fun optionsForCountry(): List<OptionItem> {
        val result = searchOptionResult()
        // `optionItem` is keyed by country name, e.g. a selected "France" reads
        // `optionItem["France"]`; a country with no entry yields an empty list.
        return result.optionItem[selectedCountry()] ?: emptyList()
    }

    /**
     * Builds a picker list whose first entry is a default label with an empty package, followed by
     * every activity that resolves a plain http VIEW intent.
     */
    fun browserOptions(context: Context): ArrayList<BrowserItem> {
        val options = ArrayList<BrowserItem>()
        val pm = context.packageManager
        val uri = Uri.parse("http://www.google.com")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Flags 0 return all matching activities, not only the default one.
        val resolveInfoList = pm.queryIntentActivities(intent, 0)
        val defPkg = context.getString(R.string.search_option_open_url_default)
        options.add(BrowserItem(defPkg, ""))
        resolveInfoList.forEach { resolveInfo ->
            val name = resolveInfo.loadLabel(pm).toString()
            val pkg = resolveInfo.activityInfo.packageName
            options.add(BrowserItem(name, pkg))
        }
        return options
    }

    /**
     * An unsaved site gets a default that is not stored: names containing "Google.", "Amazon" or
     * "*" (case-sensitive) start unsearchable, e.g. "Amazon.de" gives false and "eBay" gives true.
     */
    fun userOptionFor(siteName: String): UserOptionItem {
        return userOptionConfig.data[siteName]
            ?: UserOptionItem(
                searchable = !siteName.contains("Google.")
                        && !siteName.contains("Amazon")
                        && !siteName.contains("*")
            )
    }

    /**
     * Mutates the shared map first, then serialises the whole config under the key
     * `userOptionConfig` is loaded from.
     */
    fun saveUserOption(siteName: String, userOptionItem: UserOptionItem) {
        userOptionConfig.data[siteName] = userOptionItem
        CacheStorage.putString(
            "sp_key_scan_user_state_config",
            GsonUtils.toJson(userOptionConfig)
        )
    }

    /**
     * The default argument is evaluated on each call, so it follows the current selection; unknown
     * names get the auto flag.
     */
    fun countryFlagRes(country: String = selectedCountry()): Int {
        return countryFlags[country] ?: R.mipmap.iscan_ic_flag_auto
    }

    fun saveSelectedCountry(countryName: String) {
        CacheStorage.putString("sp_key_scan_user_select_country_name", countryName)
    }

    /**
     * A saved name always wins; only when none is saved is the country derived from the network.
     */
    fun selectedCountry(): String {
        val name = CacheStorage.getString(
            "sp_key_scan_user_select_country_name",
            ""
        )
        return if (name.isNotEmpty()) {
            CacheStorage.getString(
                "sp_key_scan_user_select_country_name",
                ""
            )
        } else {
            // `networkOperator` starts with the three-digit country code, e.g. "20801" takes
            // "208", which maps to "France".
            val mcc = (BaseApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperator.take(3)
            // Codes missing from the map fall back to "*", the same value as no operator.
            mccCountries[mcc] ?: "*"
        }
    }

    /**
     * Matches case-insensitively and the first hit wins, so the order of branches matters;
     * unmatched names get the Google icon.
     */
    fun siteIconRes(name: String) = when {
        name.contains("americanas", true) -> R.mipmap.iscan_ic_result_americanas
        name.contains("open food", true) -> R.mipmap.iscan_ic_result_open_food
        name.contains("fnac", true) -> R.mipmap.iscan_ic_result_fnac
        name.contains("auchan", true) -> R.mipmap.iscan_ic_result_auchan
        // Must stay above the plain "google" branch, or "Google Books" would get the generic
        // Google icon.
        name.contains("google book", true) -> R.mipmap.iscan_ic_result_google_book
        name.contains("google", true) -> R.mipmap.iscan_ic_result_google
        name.contains("amazon", true) -> R.mipmap.iscan_ic_result_amazon
        name.contains("ebay", true) -> R.mipmap.iscan_ic_result_ebay
        name.contains("submarino", true) -> R.mipmap.iscan_ic_result_submarino
        name.contains("hepsiburada", true) -> R.mipmap.iscan_ic_result_hepsiburada
        name.contains("allegro", true) -> R.mipmap.iscan_ic_result_allegro
        name.contains("bestbuy", true) -> R.mipmap.iscan_ic_result_bestbuy
        name.contains("rakuten", true) -> R.mipmap.iscan_ic_result_rakuten
        name.contains("baidu", true) -> R.mipmap.iscan_ic_result_baidu
        name.contains("walmart", true) -> R.mipmap.iscan_ic_result_walmart
        name.contains("homedepot", true) -> R.mipmap.iscan_ic_result_home
        name.contains("target", true) -> R.mipmap.iscan_ic_result_target
        // Any name containing "bol" anywhere that no earlier branch caught lands here.
        name.contains("bol", true) -> R.mipmap.iscan_ic_result_bol
        name.contains("ratengoods", true) -> R.mipmap.iscan_ic_result_ratengoods
        else -> R.mipmap.iscan_ic_result_google
    }
}
