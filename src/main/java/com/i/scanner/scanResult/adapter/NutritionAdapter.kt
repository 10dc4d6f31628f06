/*
 * Draws a nutrition-facts table in which each NutritionFactsBean becomes a row with its title, its
 * per-100 value and its per-serving value, each number joined directly to its unit. The row titled
 * Energy also gets a bracketed kcal line under each value when those fields are non-empty. Rows
 * alternate between two background colours by position.
 */
package com.i.scanner.scanResult.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.scanResult.bean.NutritionFactsBean

class NutritionAdapter : RecyclerView.Adapter<NutritionAdapter.ViewHolder>() {

    /**
     * Reassigning this list does not notify the adapter, so the caller must refresh it.
     */
    var items: List<NutritionFactsBean> = emptyList()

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
            holder.titleView.text = items[position].title
            // An exact, case-sensitive match on the title selects the two-line layout.
            if (items[position].title == "Energy") {
                val str1 = StringBuilder()
                str1.append(items[position].info100)
                    .append(items[position].infoUnit)
                // For example, info100 1500, infoUnit kJ, kcal100 358 and kcalUnit kcal give
                // 1500kJ, a newline, then (358kcal); an empty kcal100 leaves just 1500kJ.
                if (items[position].kcal100.isNotEmpty()) {
                    str1.append("\n")
                        .append("(")
                        .append(items[position].kcal100)
                        .append(items[position].kcalUnit)
                        .append(")")
                }

                val str2 = StringBuilder()
                str2.append(items[position].nameServe)
                    .append(items[position].serveUnit)

                // Same pattern for the serving column, whose figure comes from nameServe.
                if (items[position].kcalServe.isNotEmpty()) {
                    str2.append("\n")
                        .append("(")
                        .append(items[position].kcalServe)
                        .append(items[position].kcalServeUnit)
                        .append(")")
                }
                holder.valueView.text = str1.toString()
                holder.serveView.text = str2.toString()
            } else {
                holder.valueView.text = items[position].info100+items[position].infoUnit
                holder.serveView.text = items[position].nameServe+items[position].serveUnit
            }
            // Both branches set a colour, so a recycled view never keeps the previous row's
            // stripe: even positions use color_FFFFFF and odd ones use color_EEF7FB.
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
