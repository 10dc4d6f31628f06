/*
 * Shows filter options in a RecyclerView as a single-selection list. onBindViewHolder decides each
 * row's highlighting only from selectedPosition. A tap or a call to setSelectedPosition updates
 * that value and rebinds every row, so both the old and the new selection redraw. After a tap, the
 * listener set through setOnSelectListener receives the tapped position. The highlighted row uses
 * the skin-resolved theme colour and drawable, while the other rows get the text_color_222222 and
 * white colours.
 */
package com.i.scanner.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syderix.skin.utils.SkinResourceHelper
import com.syderix.skin.utils.setSkinTextColor
import com.i.scanner.R
import com.i.scanner.history.Bean.HistoryFilterItemBean
import com.bribeza.base.app.BaseApplication

class HistoryFilterAdapter(private val typeList: List<HistoryFilterItemBean>) :
    RecyclerView.Adapter<HistoryFilterAdapter.ViewHolder>() {

    /**
     * The value -1 means no row is selected, so every row binds with the unselected style.
     */
    private var selectedPosition = -1
    private var listener: ((Int) -> Unit)? = null

    fun setOnSelectListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Rebinds all rows rather than just two, since the previously selected index is not kept
        // once it is overwritten.
        notifyItemRangeChanged(0, typeList.size)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_select_item)

    }

    override fun getItemCount(): Int {
        return typeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_item, parent, false);
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (position == selectedPosition) {
            holder.textView.setSkinTextColor(R.color.color_theme)
            holder.textView.background =
                SkinResourceHelper.getDrawable(R.drawable.bg_btn_09c28a_radius_5)
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(BaseApplication.appContext, R.color.text_color_222222))
            holder.textView.setBackgroundColor(ContextCompat.getColor(BaseApplication.appContext, R.color.white))
        }
        holder.textView.text = typeList[position].title
        holder.itemView.setOnClickListener {
            // This guard avoids indexing the list with -1 before anything has been selected.
            if (selectedPosition != -1) {
                typeList[selectedPosition].isSelect = false
            }
            setSelectedPosition(position)
            listener?.invoke(position)
        }
    }


}
