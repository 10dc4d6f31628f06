/*
 * The content view is set in init, and the popup library later calls onViewCreated, where the list
 * adapter is built from SearchOptionManager.countryNames. Rows bind by looking up views in the
 * inflated item layout. A tap calls the current listener, which does nothing until
 * setOnChangeCountry replaces it.
 */
package com.i.scanner.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import LordaVan.PopupSelectCountryBinding
import com.i.scanner.R
import com.i.scanner.drawer.search.SearchOptionManager
import com.i.scanner.ui.adapter.BaseAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * Lists the countries search options are kept for, each with its flag. A tap hands the country's
 * name to the listener and closes the popup; the caller stores the choice.
 */
class SelectCountryPopup(context: Context) : BasePopupWindow(context) {

    private var onChangeCountry: (String) -> Unit = {}

    init {
        setContentView(R.layout.popup_select_country)
    }

    fun setOnChangeCountry(listener: (String) -> Unit) {
        onChangeCountry = listener
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = PopupSelectCountryBinding.bind(contentView)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvCountry.adapter = object : BaseAdapter<String>(SearchOptionManager.countryNames, R.layout.item_select_country) {
            // The binding's root is the row view itself; rows use no generated binding class.
            override fun createHolder(itemView: View) = ViewBinding { itemView }

            override fun convert(holder: ViewHolder, position: Int, viewType: Int, item: String) {
                val row = holder.binding.root
                row.findViewById<ImageView>(R.id.iv_flag).setImageResource(SearchOptionManager.countryFlagRes(item))
                row.findViewById<TextView>(R.id.tv_country_name).text = item
                // The listener runs before dismiss, and the field is read at tap time, so a
                // listener set after the popup is shown still takes effect.
                row.setOnClickListener {
                    onChangeCountry(item)
                    dismiss()
                }
            }
        }
    }
}
