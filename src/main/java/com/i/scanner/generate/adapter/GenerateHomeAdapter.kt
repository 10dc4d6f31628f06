/*
 * Shows a fixed list of GenerateTypeBean entries in a RecyclerView, picking a row layout from each
 * entry's category. getItemViewType sends entries whose category is "Clipboard" to the clipboard
 * layout and all others to the home layout. onCreateViewHolder inflates the layout for that type,
 * and onBindViewHolder fills the holder according to its class. Taps go back to the caller through
 * onItemClick or onHomeItemClick; if the matching callback is unset, the tap does nothing.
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
import com.i.scanner.base.widget.RtlImageView
import com.i.scanner.generate.bean.GenerateTypeBean
import com.i.scanner.ui.YoloTextView
import com.bribeza.cache.storage.CacheStorage

class GenerateHomeAdapter(context: Context?, config:List<GenerateTypeBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_CLIPBOARD = 0
        const val TYPE_HOME = 1
        const val TYPE_BARCODE = 2
    }

    val context = context
    private var items = config
   private val itemCounts = Array(15) {0}

    /**
     * Read from CacheStorage once, when the adapter is built, with false as the default. Changing
     * it later only affects rows bound after the change.
     */
    var isVip = CacheStorage.getBoolean("sp_key_purchase_purchase_sub_vip", false)

    /**
     * Gets the row position and the title text currently shown in that row.
     */
    var onItemClick: ((position: Int, title: String) -> Unit)? = null

    /**
     * Like onItemClick, but also gets the value stored in itemCounts at the tapped position.
     */
    var onHomeItemClick: ((position: Int, title: String, count: Int) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive. For example, "Clipboard" gives 0, while
        // "clipboard" or a null category gives 1.
        return if (items[position].category == "Clipboard") {
            TYPE_CLIPBOARD
        } else {
            TYPE_HOME
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0 or 2 falls through to the home layout.
        return when (viewType) {
            TYPE_CLIPBOARD -> ClipboardViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_generate_home_clipboard, parent, false)
            )
            TYPE_BARCODE -> BarcodeViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_generate_home_barcode, parent, false)
            )
            else -> HomeViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_generate_home, parent, false)
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The branch is chosen by the holder's class, not by the view type passed to
        // onCreateViewHolder.
        when (holder) {
            is HomeViewHolder -> {
                holder.title.text = item.title ?: ""
                holder.typeImage.setImageResource(item.iconRes)
                // The lambda keeps the position from bind time, so it reports that index until the
                // row is bound again.
                holder.itemView.setOnClickListener {
                    // The title comes from the view rather than the bean, so a null bean title
                    // arrives as "".
                    onHomeItemClick?.invoke(position, holder.title.text.toString(), itemCounts[position])
                }
                // Home rows hide both the lock and the new tag, whatever isVip says.
                holder.lock.visibility = View.GONE
                holder.newTag.visibility = View.GONE
            }
            is ClipboardViewHolder -> {
                holder.typeImage.setImageResource(item.iconRes)
                holder.desc.text = item.content
                
                holder.title.text = item.title ?: ""
                // Checks the text after it is set, so a null or whitespace-only content is hidden.
                // The VISIBLE branch matters because a recycled holder may still be hidden from an
                // earlier blank entry.
                if (holder.desc.text.toString().isBlank()) {
                    holder.desc.visibility = View.GONE
                }else{
                    holder.desc.visibility = View.VISIBLE
                }
                holder.itemView.setOnClickListener {
                    onItemClick?.invoke(position, holder.title.text.toString())
                }
            }
            is BarcodeViewHolder -> {
                holder.typeImage.setImageResource(item.iconRes)
                holder.title.text = item.title
                // Exactly one of the lock and the new tag is visible: VIP users see the tag,
                // others see the lock.
                if (isVip){
                    holder.lock.visibility = View.GONE
                    holder.newTag.visibility = View.VISIBLE
                }else{
                    holder.lock.visibility = View.VISIBLE
                    holder.newTag.visibility = View.GONE
                }
                holder.itemView.setOnClickListener {
                    onItemClick?.invoke(position, holder.title.text.toString())
                }
            }
        }
    }

    /**
     * Each holder looks up its child views once, when it is created, so binding only assigns
     * values to them.
     */
    class ClipboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeImage: ImageView = itemView.findViewById(R.id.iv_generate_home_type)
        var title: TextView = itemView.findViewById(R.id.tv_generate_home_clipboard_title)
        var desc: TextView = itemView.findViewById(R.id.tv_generate_home_big_desc)
    }

    class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeImage: RtlImageView = itemView.findViewById(R.id.iv_generate_home_type)
        var title: YoloTextView = itemView.findViewById(R.id.tv_generate_home_type)
        var newTag: TextView = itemView.findViewById(R.id.tv_generate_home_new_tag)
        var lock: ImageView = itemView.findViewById(R.id.iv_lock)
    }

    class BarcodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeImage: ImageView = itemView.findViewById(R.id.iv_generate_home_type)
        var title: TextView = itemView.findViewById(R.id.tv_generate_home_barcode_title)
        var newTag: TextView = itemView.findViewById(R.id.tv_generate_home_new_tag)
        var lock: ImageView = itemView.findViewById(R.id.iv_lock)
    }
}
