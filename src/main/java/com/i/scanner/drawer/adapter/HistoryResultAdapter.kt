/*
 * Shows a list of ScanResult records as history rows. The caller assigns items and sets
 * onItemClickListener. RecyclerView calls onCreateViewHolder to inflate a row and cache its four
 * views in ViewHolder, then onBindViewHolder fills them from items[position]. Each row shows
 * createTime, then rawString or ScanResultText.describe, then format, plus an icon picked from a
 * format table that the barcode check can override. Nothing here notifies RecyclerView when items
 * is reassigned.
 */
package com.i.scanner.drawer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.i.scanner.R
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.utils.ScanResultText

/**
 * 扫描结果历史列表的 RecyclerView 适配器。
 *
 * 负责将 [ScanResult] 数据绑定到列表项视图（item_history_result.xml），
 * 展示的内容包括：
 *  - 扫描时间（createTime 字段）
 *  - 内容预览（content 不为空白时直接使用，否则调用 [ScanResultText] 动态生成）
 *  - 结果类型（type 字段）
 *  - 格式图标（根据类型及是否为生成结果切换不同的 mipmap 图标）
 *
 * 通过 [onItemClickListener] 将点击事件回调给外部处理。
 */
class HistoryResultAdapter : RecyclerView.Adapter<HistoryResultAdapter.ViewHolder>() {

    /** 数据源列表，外部通过赋值来更新列表内容 */
    var items: ArrayList<ScanResult> = ArrayList()

    /** 列表项点击回调，接收被点击的 ScanResult 对象 */
    var onItemClickListener: ((ScanResult) -> Unit)? = null

    /**
     * The row count comes straight from items, so the rows on screen follow whatever list is
     * currently assigned.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Rows are recycled, so each bind sets the three TextViews again from the record at this
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // 显示扫描时间
        holder.timeView.text = TimeUtils.date2String(item.createTime)

        // 优先显示已有的 content 内容；若 content 为空白则动态生成标题
        holder.contentView.text = if (item.rawString.isBlank()) {
            // A blank rawString (empty or only whitespace) falls back to text that
            // ScanResultText.describe builds from the whole record.
            ScanResultText.describe(item)
        } else {
            item.rawString
        }

        // 显示结果类型（例如：Website、WiFi 等）
        holder.titleView.text = item.format

        // 根据结果类型动态设置对应的格式图标
        when (item.format) {
            "Book" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_book)
            "Email" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_email)
            "Website" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_website)
            "Text" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_text)
            "Contact" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_contact)
            "Phone" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_phone)
            "SMS" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_sms)
            "WiFi" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_wifi)
            "Event" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_event)
            "WhatsApp" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_whatsapp)
            "Facebook" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_facebook)
            "Twitter" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_twitter)
            "Viber" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_viber)
            "Instagram" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_instagram)
            "Product" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_product)
            "Food" -> holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_food)
            else -> {}
        }

        // 若不是"生成"类型的结果，且 format 字段不等于 256，
        // 则使用条形码图标覆盖之前的格式图标，以示区分
        if (item.isScan && item.barcodeType != 256) {
            // This runs after the format table, so it wins. For example, a scanned "Website" with
            // barcodeType 1 shows the barcode icon, while a "Website" with barcodeType 256 or with
            // isScan false keeps the website icon.
            holder.formatImage.setImageResource(R.mipmap.qrcode_ic_type_barcode)
        }

        // 为列表项绑定点击事件，点击时通过 onItemClickListener 将当前 item 回调出去
        holder.itemView.setOnClickListener {
            // Passes the record at the position captured when the row was bound; if no listener is
            // set, the click does nothing.
            onItemClickListener?.invoke(items[position])
        }
    }

    /**
     * Looks up the four row views once per inflated row, so later binds reuse them without calling
     * findViewById again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** 显示结果类型标题 */
        var titleView: TextView = itemView.findViewById(R.id.tv_history_title)

        /** 显示格式图标 */
        var formatImage: ImageView = itemView.findViewById(R.id.iv_history_format)

        /** 显示扫描时间 */
        var timeView: TextView = itemView.findViewById(R.id.tv_history_time)

        /** 显示内容预览 */
        var contentView: TextView = itemView.findViewById(R.id.tv_history_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 通过 LayoutInflater 加载列表项布局，并创建 ViewHolder 实例
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to parent itself; passing parent
        // still lets the layout root's layout params apply.
        val view = inflater.inflate(R.layout.item_history_result, parent, false)
        return ViewHolder(view)
    }

}
