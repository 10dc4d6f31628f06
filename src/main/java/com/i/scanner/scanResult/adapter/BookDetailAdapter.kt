/*
 * Shows a list of property name and value pairs in a RecyclerView. Each row is inflated from
 * item_book_detail_result, its two text views are looked up once when the holder is built, and
 * each bind fills them from the entry in items.
 */
package com.i.scanner.scanResult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.scanResult.bean.ProductDetailInfoBean

class BookDetailAdapter(public val context: Context?) : RecyclerView.Adapter<BookDetailAdapter.BookDetailViewHolder>() {
    /**
     * Assigning a new list here does not notify the adapter, so the caller must trigger a refresh
     * after replacing it.
     */
    var items: List<ProductDetailInfoBean> =ArrayList()
    class BookDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameText: TextView?=null
        var valueText: TextView?=null
        init {
            nameText = itemView.findViewById(R.id.tv_property_name)
            valueText = itemView.findViewById(R.id.tv_value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookDetailViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_book_detail_result, parent, false)
        return BookDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookDetailViewHolder, position: Int) {
        val log = items[position]
        // Because of the safe calls, a row whose layout lacks either id leaves that field blank
        // instead of failing.
        holder.nameText?.text = log.propertyName
        holder.valueText?.text = log.value
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
