package com.i.scanner.scanResult.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.scanResult.bean.NutritionFact

class NutritionAdapter : RecyclerView.Adapter<NutritionAdapter.ViewHolder>() {

    /**
     * Assigning this does not notify; the caller must refresh the adapter.
     */
    var items: List<NutritionFact> = emptyList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val valueView: TextView = itemView.findViewById(R.id.tv_100)
        val serveView: TextView = itemView.findViewById(R.id.tv_serve)
        val rootLayout:LinearLayout = itemView.findViewById(R.id.cl_root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_food_nutrition_facts, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.context?.let { context ->
            holder.titleView.text = items[position].name
            // Only the row named exactly "Energy" (case-sensitive) can span two lines.
            if (items[position].name == "Energy") {
                val str1 = StringBuilder()
                str1.append(items[position].value)
                    .append(items[position].unit)
                // The bracketed second line is added only when detail is not empty, e.g. "250"
                // "kJ" with "60" "kcal" gives "250kJ\n(60kcal)".
                if (items[position].detail.isNotEmpty()) {
                    str1.append("\n")
                        .append("(")
                        .append(items[position].detail)
                        .append(items[position].detailUnit)
                        .append(")")
                }

                val str2 = StringBuilder()
                str2.append(items[position].dailyValue)
                    .append(items[position].dailyUnit)

                // Same two-line format for the daily column, keyed on dailyDetail.
                if (items[position].dailyDetail.isNotEmpty()) {
                    str2.append("\n")
                        .append("(")
                        .append(items[position].dailyDetail)
                        .append(items[position].dailyDetailUnit)
                        .append(")")
                }
                holder.valueView.text = str1.toString()
                holder.serveView.text = str2.toString()
            } else {
                // Other rows show value and unit joined with no space.
                holder.valueView.text = items[position].value+items[position].unit
                holder.serveView.text = items[position].dailyValue+items[position].dailyUnit
            }
            // Rows alternate backgrounds by position: even rows color_FFFFFF, odd rows
            // color_EEF7FB.
            if(position%2 == 0){
                holder.rootLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context,R.color.color_FFFFFF))
            }else{
                holder.rootLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context,R.color.color_EEF7FB))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
