/*
 * Shows either a list of barcode types or a list of QR-code types in a RecyclerView, depending on
 * whether the barcode list has items. View holder creation, item count and view type all test that
 * same condition, so every created holder matches the list being counted and bound. Clicks go to
 * callbacks the owner assigns, and a barcode click also passes that position's entry from
 * residueTimeList.
 */
package com.i.scanner.generate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import model.BarcodeType
import com.i.scanner.generate.bean.GenerateTypeBean
import com.bribeza.cache.storage.CacheStorage

class GenerateAdapter(
    val context: Context,
    private val barcodeBeans: ArrayList<BarcodeType>? = null,
    private val qrcodeBeans: ArrayList<GenerateTypeBean>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((position: Int) -> Unit)? = null
    var onValueClick: ((position: Int, remainCount: Int) -> Unit)? = null

    /**
     * Read by adapter position when a barcode item is clicked, so it needs an entry for each
     * barcode position; it starts with nine entries of 3.
     */
    var residueTimeList: ArrayList<Int> = arrayListOf(3,3,3,3,3,3,3,3,3)

    /**
     * Read once from CacheStorage when the adapter is built, defaulting to false.
     */
    var isVip = CacheStorage.getBoolean("sp_key_purchase_purchase_sub_vip", false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Ignores viewType and tests the list again: a null or empty barcode list inflates the QR
        // layout, while a list of two barcode types gives BarcodeHolder items.
        return if (null == barcodeBeans || barcodeBeans.isEmpty()) {
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.item_generate_more, parent, false)
            QrcodeHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_generate_bar_code_more, parent, false)
            BarcodeHolder(inflate)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QrcodeHolder) {
            // In QR mode, getItemCount returns 0 when qrcodeBeans is null, so any bound QR item
            // has a list here.
            qrcodeBeans?.let {
                holder.text.text = it[position].title
                holder.icon.setImageResource(it[position].iconRes)
            }

            holder.itemView.setOnClickListener {
                onItemClick?.invoke(position)
            }
        } else if (holder is BarcodeHolder) {
            holder.typeText.text = barcodeBeans?.get(position)?.label

            holder.itemView.setOnClickListener {
                onValueClick?.invoke(position, residueTimeList[position])
            }
        }
    }

    private fun showLockHideTag(holder: BarcodeHolder) {
        holder.lock.visibility = View.VISIBLE
        holder.tag.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        // Example: a null barcode list with five QR beans gives 5, and if both lists are null it
        // gives 0.
        return if (null == barcodeBeans || barcodeBeans.isEmpty()) (qrcodeBeans?.size
            ?: 0) else barcodeBeans.size
    }

    class QrcodeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.iv_generate_home_type)
        var text: TextView = itemView.findViewById(R.id.tv_generate_home_type)
    }

    // Barcode items take precedence over QR code items whenever a barcode list is present.
    override fun getItemViewType(position: Int): Int {
        // Returns 0 for QR items and 1 for barcode items.
        return if (null == barcodeBeans || barcodeBeans.isEmpty()) 0 else 1
    }

    class BarcodeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeText: TextView = itemView.findViewById(R.id.tv_bar_code_type)
        var arrow: ImageView = itemView.findViewById(R.id.iv_generate_bar_code_arrow)
        var tag: TextView = itemView.findViewById(R.id.tv_generate_bar_code_tag)
        var lock: ImageView = itemView.findViewById(R.id.iv_lock)
    }

    /**
     * Shows the tag and hides the lock, the opposite of showLockHideTag.
     */
    private fun hideLockShowTag(holder: BarcodeHolder) {
        holder.lock.visibility = View.GONE
        holder.tag.visibility = View.VISIBLE
    }

    private fun checkVip() = isVip
}
