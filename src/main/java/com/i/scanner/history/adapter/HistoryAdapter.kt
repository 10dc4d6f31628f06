/*
 * Flattens date-grouped scan history into one RecyclerView list of header rows and result rows,
 * then binds each row's text, icon, rounded background and controls. Each loader (setGroup,
 * addGroup, setGroups, appendGroups) runs buildItems, which appends HistoryVHBean rows to the
 * shared items list, and then notifies the RecyclerView. The row's type string becomes view type 0
 * or 1 in getItemViewType, which chooses the layout inflated in onCreateViewHolder and the views
 * that HistoryViewHolder looks up. Binding reads flags stored on each row and the adapter-wide
 * hideCollection. Click handlers change rows in place before calling the registered callbacks.
 */
package com.i.scanner.history.adapter

import com.i.scanner.database.entity.ScanResult as ScanRecord
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.i.scanner.history.Bean.HistoryByDateBean as HistoryGroup
import com.i.scanner.R
import com.i.scanner.utils.ScanResultText
import com.i.scanner.utils.barcodeFormatName
import com.telsavio.telsavio.util.RoundedTransform

class HistoryAdapter(val context: Context?) :
    RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * One row of the flattened list. A TYPE_TIME row carries only dateTag, with content null. A
     * TYPE_RESULT row carries the record. isFirst and isLast mark the outermost result rows of a
     * group so binding can round the card's top and bottom corners. showDetail defaults to false
     * and chooses between the detailed and compact branches of onBindViewHolder.
     */
    data class HistoryVHBean(
        var type: String = "",
        var content: ScanRecord? = null,
        var dateTag: String = "",
        var isDelete: Boolean = false,
        var searchStr: String? = null,
        var isFirst: Boolean = false,
        var isLast: Boolean = false,
        var showDetail: Boolean = false
    )


    //所有
    private val items = mutableListOf<HistoryVHBean>()

    /**
     * Callbacks stored by the setOn…Listener methods. The handlers built in onBindViewHolder call
     * them through safe calls, so an unset callback is simply skipped.
     */
    private var onItemClick: ((Int, ScanRecord) -> Unit)? = null
    private var onDeleteClick: ((ScanRecord) -> Unit)? = null
    private var onDataChanged: ((ScanRecord) -> Unit)? = null
    private var onLongClick: (() -> Unit)? = null
    private var onCollectionChanged: ((ScanRecord?) -> Unit)? = null
    /**
     * buildItems copies this into each new result row, so a later setGroup with a different search
     * only affects rows built after it.
     */
    private var searchStr: String? = null
    /**
     * Read only at bind time. setHideCollection does not notify, so rows already on screen keep
     * their state until they are rebound.
     */
    private var hideCollection: Boolean = false


    /**
     * Type strings stored in HistoryVHBean.type. getItemViewType turns TYPE_TIME into 0 and any
     * other value into 1.
     */
    companion object {
        const val TYPE_TIME = "history_type_time"
        const val TYPE_RESULT = "history_type_result"
    }

    /**
     * A regular group becomes one header carrying group.dateTag, followed by one result row per
     * record, and a group with no records adds nothing. A group with isElseDate set labels each
     * record with its creation month ("MMMM yyyy") and splits the records into month sections,
     * each with its own header. Rows are collected locally and then appended, so rows from earlier
     * groups stay in place.
     */
    private fun buildItems(group: HistoryGroup) {
        val groupItems = mutableListOf<HistoryVHBean>()
        if (!group.isElseDate) {
            if (group.resultList.isNotEmpty()) {
                groupItems.add(HistoryVHBean(TYPE_TIME, null, group.dateTag, false, null))

                groupItems.addAll(
                    group.resultList.map { record ->
                        HistoryVHBean(
                            TYPE_RESULT, record, "", false, searchStr
                        )
                    }
                )
                // Index 0 is the header, so index 1 is the first result. For example, 3 records
                // give [header, r0, r1, r2], marking r0 first and r2 last. With one record, index
                // 1 is both first and last.
                groupItems[1].isFirst = true
                groupItems[groupItems.size - 1].isLast = true
            }

        } else {
            val timeItems = group.resultList.map {
                HistoryVHBean(
                    TYPE_RESULT,
                    it,
                    TimeUtils.date2String(it.createTime, "MMMM yyyy"),
                    false,
                    searchStr
                )

            }
            // groupBy keeps months in the order each first appears in resultList and keeps record
            // order within each month, so time-sorted input gives time-ordered sections.
            val grouped = timeItems.groupBy { it.dateTag }
            grouped.forEach { (dateTag, itemsInGroup) ->

                groupItems.add(HistoryVHBean(TYPE_TIME, null, dateTag, false, null))
                groupItems.addAll(itemsInGroup)
            }
            // Only the first result of the first month and the last result of the last month are
            // marked, so middle sections get no rounded corners of their own. For example, months
            // A with 2 records and B with 1 give [hA, a1, a2, hB, b1], with a1 first and b1 last.
            // The size check skips an empty resultList.
            if (groupItems.size > 1) {
                groupItems[1].isFirst = true
                groupItems[groupItems.size - 1].isLast = true
            }


        }
        items.addAll(groupItems)

    }

    /**
     * viewType 0 from getItemViewType inflates the header layout and any other value inflates the
     * result layout. The matching type string tells the holder which views to look up.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HistoryAdapter.HistoryViewHolder {
        if (viewType == 0) {
            return HistoryViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_history_time, parent, false),
                TYPE_TIME
            )
        } else {
            return HistoryViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_history_result, parent, false),
                TYPE_RESULT
            )

        }
    }

    /**
     * Stores the search string before building so the new rows carry it. Existing rows are kept,
     * not cleared.
     */
    fun setGroup(bean: HistoryGroup,search:String?=null) {
        searchStr = search
        val start = items.size
        buildItems(bean)
        // The group's rows are appended, so they are reported as inserted after the old ones.
        notifyItemRangeInserted(start, items.size - start)

    }

    /**
     * Works like setGroup but reuses whatever searchStr the last setGroup call left.
     */
    fun addGroup(bean: HistoryGroup) {
        val start = items.size
        buildItems(bean)
        notifyItemRangeInserted(start, items.size - start)


    }

    fun setHideCollection(hide: Boolean) {
        hideCollection = hide
    }

    /**
     * Sets the flag on every row, headers included. The whole list is refreshed because any row
     * may change.
     */
    fun setAllDeleteFlags(checked: Boolean) {
        items.forEach {
            it.isDelete = checked
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int, ScanRecord) -> Unit) {
        onItemClick = listener

    }

    fun setOnDeleteListener(listener: (ScanRecord) -> Unit) {
        onDeleteClick = listener
    }

    /**
     * True when there are no rows, or when only header rows remain. For example, a list holding
     * just [header] counts as empty.
     */
    fun isResultsEmpty(): Boolean {
        return if (items.isEmpty()) {
            true
        } else {
            val list = items.filter {
                it.type == TYPE_RESULT
            }
            list.isEmpty()
        }
    }

    /**
     * Empties the list without notifying the RecyclerView.
     */
    fun clearItems(){
        items.clear()
    }

    fun setOnLongClickListener(listener: () -> Unit) {

        onLongClick = listener

    }

    fun setOnCollectionChangedListener(listener: (ScanRecord?) -> Unit) {
        onCollectionChanged = listener

    }

    fun setOnDataChangedListener(listener: (ScanRecord) -> Unit) {
        onDataChanged = listener

    }

    /**
     * Finds the last row whose record id matches, swaps in the new record and rebinds only that
     * position. When nothing matches, it does nothing.
     */
    fun updateRecord(result: ScanRecord) {
        val index = items.indexOfLast { it.content?.id == result.id }
        if (index != -1) {
            items[index].content = result
            notifyItemChanged(index)
        }
    }


    //批量加载
    fun setGroups(beans: List<HistoryGroup>) {
        // Replaces the whole list: it clears, rebuilds every group in order and then refreshes
        // everything.
        items.clear()
        for (group in beans) {
            buildItems(group)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends after the current rows but refreshes the whole list instead of reporting an inserted
     * range.
     */
    fun appendGroups(beans: List<HistoryGroup>) {
        for (group in beans) {
            buildItems(group)
        }
        notifyDataSetChanged()
    }

    fun removeAll(){
        notifyItemRangeRemoved(0,items.size)
        items.clear()
    }



    /**
     * Looks up only the views that belong to its layout type. The other type's views stay null,
     * which is why binding uses safe calls throughout.
     */
    class HistoryViewHolder(itemView: View, type: String) : RecyclerView.ViewHolder(itemView) {

        var titleView: TextView? = null

        var iconView: ImageView? = null

        var barcodeIconView: ImageView? = null

        var deleteView: ImageView? = null

        var noteView: TextView? = null

        var resultView: TextView? = null

        var barcodeTypeView: TextView? = null

        var formatView: TextView? = null

        var dateView: TextView? = null

        var collectionView: ImageView? = null

        var noteButton: ImageView? = null

        var rootLayout: ConstraintLayout? = null

        var typeLayout: LinearLayout? = null

        var headerView: TextView? = null

        init {
            if (type == TYPE_RESULT) {
                titleView = itemView.findViewById(R.id.tv_history_title)
                iconView = itemView.findViewById(R.id.iv_history_icon)
                barcodeIconView = itemView.findViewById(R.id.iv_barcode_icon)
                deleteView = itemView.findViewById(R.id.iv_history_delete)
                noteView = itemView.findViewById(R.id.tv_note)
                resultView = itemView.findViewById(R.id.tv_history_content)
                barcodeTypeView = itemView.findViewById(R.id.tv_barcode_type)
                formatView = itemView.findViewById(R.id.tv_type)
                dateView = itemView.findViewById(R.id.tv_history_date)
                collectionView = itemView.findViewById(R.id.iv_history_collection)
                noteButton = itemView.findViewById(R.id.iv_history_result_note)
                rootLayout = itemView.findViewById(R.id.cl_root_layout)
                typeLayout = itemView.findViewById(R.id.ll_type)

            } else {
                headerView = itemView.findViewById(R.id.tv_history_time)
            }
        }

    }

    /**
     * Header rows get only their date text. Result rows get a background from isFirst and isLast,
     * text depending on showDetail, an optional search highlight, an icon, control visibility and
     * click handlers.
     */
    override fun onBindViewHolder(holder: HistoryViewHolder, index: Int) {

        if (index > items.lastIndex) {
            return
        }
        //如果是日期直接设置标题
        if (getItemViewType(index) == 0) {
            holder.headerView?.text = items[index].dateTag
        } else {

            val bean = items[index].content
            val barcodeType = bean?.format
            val content = bean?.thumbnail
            val showDetail = items[index].showDetail
            val isDelete = items[index].isDelete
            val isCollected = bean?.isCollection
            val note = bean?.note
            val title = bean?.productName
            val barcodeFormat = bean?.barcodeType
            // The record's display text from ScanResultText.describe. It is null when the row has
            // no record, and then the result view is hidden below.
            val resultBean = bean?.let {
                ScanResultText.describe(it)
            }

            // Both flags set (a group with one result) gives fully rounded corners. Last only
            // rounds the bottom, first only rounds the top, and middle rows are plain white.
            if (items[index].isFirst && items[index].isLast) {
                holder
                    .itemView
                    .setBackgroundResource(R.drawable.bg_white_8)
            } else if (items[index].isLast) {
                holder
                    .itemView
                    .setBackgroundResource(R.drawable.bg_white_bottom_8)
            } else if (items[index].isFirst) {
                holder
                    .itemView
                    .setBackgroundResource(R.drawable.bg_white_top_8)
            } else {
                holder
                    .itemView
                    .setBackgroundResource(R.color.white)
            }


            //1.设置具体内容
            //是否显示详情

            if (showDetail == true) {
                // The detailed form shows the type row, the note when present, the title, the
                // result text and the HH:mm time.
                holder.typeLayout?.visibility = View.VISIBLE

                if (!note.isNullOrEmpty()) {
                    holder.noteView?.text = note
                    holder.noteView?.visibility = View.VISIBLE
                } else {
                    holder.noteView?.visibility = View.GONE
                }

                if (!title.isNullOrEmpty()) {
                    holder.titleView?.text = title
                    holder.titleView?.visibility = View.VISIBLE
                } else {
                    // Without a product name, the title falls back to the format string only when
                    // there is no note, because the note already has its own view.
                    if (note.isNullOrEmpty()) {
                        holder.titleView?.text = barcodeType
                        holder.titleView?.visibility = View.VISIBLE
                    } else {
                        holder.titleView?.visibility = View.GONE
                    }
                }

                if (resultBean.isNullOrEmpty()) {
                    holder.resultView?.visibility = View.GONE
                } else {
                    holder.resultView?.visibility = View.VISIBLE
                    holder.resultView?.text = resultBean
                }

                // 256: default format when none is stored
                holder.barcodeTypeView?.text = barcodeFormatName(
                    barcodeFormat ?: 256
                )

                holder.formatView?.text = barcodeType
                holder.dateView?.text = TimeUtils.date2String(
                    items[index].content?.createTime,
                    "HH:mm"
                )
            } else {

                // The compact form hides the note and type row. The title shows the note when
                // present and otherwise the barcodeType string.
                holder.noteView?.visibility = View.GONE

                holder.typeLayout?.visibility = View.GONE

                holder.titleView?.visibility = View.VISIBLE

                holder.resultView?.visibility = View.VISIBLE

                holder.titleView?.text = if (!note.isNullOrEmpty()) {
                    note
                } else {
                    barcodeType
                }

                if (resultBean.isNullOrEmpty()) {
                    holder.resultView?.visibility = View.GONE
                } else {
                    holder.resultView?.visibility = View.VISIBLE
                    holder.resultView?.text = resultBean
                }

            }


            // For rows built with a search string, the title is replaced by HTML text. With a
            // note, it is the note with the key highlighted. Otherwise it is
            // ScanResultText.describe's text for the key. This overrides the title set by either
            // branch above. bean is non-null here because only result rows reach this branch.
            items[index].searchStr?.let {
                val searchStr = if (!note.isNullOrEmpty()) {
                    ScanResultText.highlightKey(it,note)
                } else {
                    ScanResultText.describe(bean!!,it)
                }
                holder.titleView?.text = Html.fromHtml(searchStr)
            }

            //2.设置icon
            //设置默认图片

            var transform: RoundedTransform? = null
            // A thumbnail, when present, is loaded with 4dp rounded corners. Otherwise a bundled
            // icon is picked by the barcodeType string. An unlisted type gives null, and then no
            // image load is started.
            val url = when {
                //有内容时直接加载内容，并使用圆角
                !content.isNullOrEmpty() -> {
                    transform = RoundedTransform(context, SizeUtils.dp2px(4.0f))
                    content
                }


                else -> {
                    when (barcodeType) {
                        "Contact" -> {
                            R.mipmap.qrcode_ic_type_contact
                        }

                        "Website" -> {
                            R.mipmap.qrcode_ic_type_website
                        }

                        "SMS" -> {
                            R.mipmap.qrcode_ic_type_sms
                        }

                        "Book" -> {
                            R.mipmap.qrcode_ic_type_book
                        }

                        "Food" -> {
                            R.mipmap.qrcode_ic_type_food
                        }

                        "Text" -> {
                            R.mipmap.qrcode_ic_type_text
                        }

                        "WiFi" -> {
                            R.mipmap.qrcode_ic_type_wifi
                        }

                        "Email" -> {
                            R.mipmap.qrcode_ic_type_email
                        }

                        "Event" -> {
                            R.mipmap.qrcode_ic_type_event
                        }

                        "Phone" -> {
                            R.mipmap.qrcode_ic_type_phone
                        }

                        "Viber" -> {
                            R.mipmap.qrcode_ic_type_viber
                        }

                        "Facebook" -> {
                            R.mipmap.qrcode_ic_type_facebook
                        }

                        "Twitter" -> {
                            R.mipmap.qrcode_ic_type_twitter
                        }

                        "Product" -> {
                            R.mipmap.qrcode_ic_type_product
                        }

                        "WhatsApp" -> {
                            R.mipmap.qrcode_ic_type_whatsapp
                        }

                        "Instagram" -> {
                            R.mipmap.qrcode_ic_type_instagram
                        }

                        else -> {
                            null
                        }
                    }

                }
            }

            // A load needs both an image source and a result layout that has an icon view.
            if (url != null && holder.iconView != null) {
                //展示默认图
                //判断是否需要圆角
                var builder = Glide.with(
                    context!!
                ).load(url)

                if (transform != null) {
                    builder = builder.transform(transform)
                }

                // 256: QR code format, shown in the regular icon view
                if (barcodeFormat != 256 && showDetail == false) {
                    // In compact form, formats other than 256 use the separate barcode icon view.
                    // INVISIBLE rather than GONE keeps the hidden view's layout space.
                    holder.iconView?.visibility = View.INVISIBLE
                    holder.barcodeIconView?.visibility = View.VISIBLE
                    //加载条形码
                    builder.into(holder.barcodeIconView!!)
                } else {
                    holder.barcodeIconView?.visibility = View.INVISIBLE
                    holder.iconView?.visibility = View.VISIBLE
                    builder.into(holder.iconView!!)
                }

            }

            //3.设置控件状态

            //3.1.首先判断是否隐藏收藏
            if (hideCollection) {
                holder.collectionView?.visibility = View.GONE
            } else {
                holder.collectionView?.visibility = View.VISIBLE
            }


            // Delete mode hides the collection icon whatever was set just above. The else branch
            // re-applies hideCollection, so the final state depends only on isDelete and
            // hideCollection.
            if (isDelete) {
                holder.deleteView?.visibility = View.VISIBLE
                holder.collectionView?.visibility = View.GONE
            } else {
                holder.deleteView?.visibility = View.GONE
                holder.collectionView?.visibility = if (hideCollection) View.GONE else View.VISIBLE
            }

            // A null collection flag is shown as not collected.
            if (isCollected == true) {
                holder.collectionView?.setImageResource(R.mipmap.iscan_ic_collection_selected)
            } else {
                holder.collectionView?.setImageResource(R.mipmap.qrcode_ic_result_collection)
            }


            //设置点击

            //收藏点击
            holder.collectionView?.setOnClickListener {
                // The handler uses the index captured at bind time, and the bound check skips the
                // click when rows have since been removed so that index is past the end.
                if (index < items.size) {
                    // Toggles in place, with null or false becoming true and true becoming false.
                    // The icon is updated directly without a rebind, and the callback receives the
                    // changed record.
                    items[index].content?.isCollection =
                        items[index].content?.isCollection != true
                    if (items[index].content?.isCollection == true) {
                        holder.collectionView?.setImageResource(R.mipmap.iscan_ic_collection_selected)
                    } else {
                        holder.collectionView?.setImageResource(R.mipmap.qrcode_ic_result_collection)
                    }
                    onCollectionChanged?.invoke(items[index].content)
                }
            }


            // The note button hands the row's record to the note editor.
            holder.noteButton?.setOnClickListener {
                if (index < items.size) {
                    items[index].content?.let { it1 -> onDataChanged?.invoke(it1) }
                }
            }

            //条目点击
            holder.itemView.setOnClickListener {
                if (index < items.size) {
                    // Clicks are ignored in delete mode and on header rows. The callback gets the
                    // position and the record.
                    if (!items[index].isDelete && items[index].type == TYPE_RESULT) {
                        items[index].content?.let { it1 -> onItemClick?.invoke(index, it1) }
                    }
                }
            }


            //删除点击
            holder.deleteView?.setOnClickListener {
                if (index < items.size) {
                    // Removes the row, reports the removal and rebinds every later row so that
                    // their captured indices shift down by one. The removed record then goes to
                    // onDeleteClick. The group's header row is left in place.
                    val removed = items.removeAt(index)
                    notifyItemRemoved(index)
                    notifyItemRangeChanged(
                        index, items.size - index
                    ) // 刷新受影响的项
                    removed.content?.let { it1 -> onDeleteClick?.invoke(it1) }
                }
            }


            //长按监听
            holder.itemView.setOnLongClickListener {
                // Always consumes the long press by returning true, even when no listener is set.
                onLongClick?.invoke()
                true
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns 0 for TYPE_TIME and 1 for any other type, matching the check in onCreateViewHolder
     * and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position].type != TYPE_TIME) {
            return 1
        }
        return 0
    }
}
