package com.i.scanner.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import LordaVan.PopupSelectCountryBinding
import com.i.scanner.R
import com.i.scanner.drawer.search.SearchOptionManager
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
        binding.rvCountry.adapter = CountryAdapter()
    }

    private inner class CountryAdapter : RecyclerView.Adapter<CountryAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val flag: ImageView = view.findViewById(R.id.iv_flag)
            val name: TextView = view.findViewById(R.id.tv_country_name)
        }

        override fun getItemCount(): Int = SearchOptionManager.countryNames.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_select_country, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val country = SearchOptionManager.countryNames[position]
            holder.flag.setImageResource(SearchOptionManager.countryFlags[country] ?: R.mipmap.iscan_ic_flag_auto)
            holder.name.text = country
            holder.itemView.setOnClickListener {
                onChangeCountry(country)
                dismiss()
            }
        }
    }
}
