/*
 * Shows one site's name and URL, a switch for whether the site is offered, and a list of browsers.
 * Both controls edit the same userOption object. Each change saves the whole object under the site
 * name, so the switch and the browser choice are always stored together.
 */
package com.i.scanner.drawer.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import LordaVan.ActivitySearchDetailOptionsBinding
import com.i.scanner.base.server.response.OptionItem
import com.i.scanner.ui.ToolbarCommonActivity

/**
 * One search site's page: whether the site is offered as a search option, and which installed
 * browser opens it. Both choices are stored for the site name at once.
 */
class SearchOptionsDetailActivity : ToolbarCommonActivity() {

    companion object {
        private const val KEY_OPTION_ITEM = "key_option_item"

        /**
         * The only launcher shown. OptionItem must be Serializable, since onCreate reads it back
         * with getSerializableExtra.
         */
        fun start(context: Context, item: OptionItem) {
            context.startActivity(
                Intent(context, SearchOptionsDetailActivity::class.java).putExtra(KEY_OPTION_ITEM, item)
            )
        }
    }

    private lateinit var binding: ActivitySearchDetailOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchDetailOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast fails if the activity was opened without this extra.
        val item = intent.getSerializableExtra(KEY_OPTION_ITEM) as OptionItem
        title = item.siteName
        binding.tvSite.text = item.siteName
        binding.tvSiteUrl.text = item.url

        // A site never saved gets its default here; the first change stores it.
        val userOption = SearchOptionManager.userOptionFor(item.siteName)

        // Set before the listener is attached, so showing the stored value does not trigger a
        // save.
        binding.sbDisplayOption.isChecked = userOption.searchable
        binding.sbDisplayOption.setOnCheckedChangeListener { _, b ->
            userOption.searchable = b
            SearchOptionManager.saveUserOption(item.siteName, userOption)
        }
        binding.clDisplayOption.setOnClickListener {
            // Toggling the switch fires its listener, so a tap anywhere on the row also saves.
            binding.sbDisplayOption.isChecked = !binding.sbDisplayOption.isChecked
        }

        binding.rvSiteOptions.adapter =
            UserBrowserAdapter(userOption.browserPkg, SearchOptionManager.browserOptions(this)).apply {
                onItemClick = {
                    userOption.browserPkg = it.pkg
                    SearchOptionManager.saveUserOption(item.siteName, userOption)
                }
            }
    }
}
