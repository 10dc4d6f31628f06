/*
 * Shows a one-column list of action buttons for a scanned or generated code, picked by a type
 * string. setup(type) stores the type in currentType, chooses one of the option lists, and binds
 * it to the adapter. About 300 ms later, if the view is visible, it overlays tag views on options
 * whose hasTag is set. On a tap, the adapter's onItemClick picks the list again from currentType
 * and passes the tapped option's type string to setOnOptionBtnClickListener. The two type-to-list
 * mappings in initAdapterListener and setup must stay identical, because the tapped position is
 * looked up in the second one's result.
 */
package com.i.scanner.scanResult.widget

import model.ResultOption
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.ui.OptionBtnTagView
import com.i.scanner.ui.adapter.ResultOptionAdapter
import com.bribeza.base.util.HandlerUtils

class ResultOptionBtnView : ConstraintLayout {

    private var recyclerView: RecyclerView? = null
    private var contentLayout: ConstraintLayout? = null

    /**
     * Created on first access, which happens in initAdapterListener during construction. The super
     * constructor has already run by then, so context is available.
     */
    private val adapter: ResultOptionAdapter by lazy {
        ResultOptionAdapter(this.context)
    }

    /**
     * Gets the type constant of the tapped option, such as SAVE or GOOGLE. While this is null,
     * taps do nothing.
     */
    var setOnOptionBtnClickListener: ((option: String) -> Unit)? = null

    /**
     * The only list with two entries, so it is the only one here that can place a tag at index 1.
     * No list here reaches index 2.
     */
    private var qrcodeResultOptions = listOf(
        ResultOption(
            text = R.string.generate_qrcode_save,
            icon = R.mipmap.qrcode_ic_result_save,
            type = SAVE,
            isPrimary = true,
        ),
        ResultOption(
            text = R.string.watchad_activity_stylize_qr_code,
            icon = R.mipmap.qrcode_ic_unblock_stylize_qrcode_large,
            type = STYLIZE,
        )
    )

    private var barcodeResultOptions = listOf(
        ResultOption(
            text = R.string.generate_qrcode_save,
            icon = R.mipmap.qrcode_ic_result_save,
            type = SAVE,
            isPrimary = true,
        )
    )

    private var defaultSearchOptions = listOf(
        ResultOption(
            text = R.string.result_product_btn_google_search,
            icon = R.mipmap.qr_ic_search_google,
            type = GOOGLE,
        )
    )

    /**
     * Has the same content as defaultSearchOptions but is kept as its own list. It is chosen only
     * for the "Barcode" type.
     */
    private var barcodeSearchOptions = listOf(
        ResultOption(
            text = R.string.result_product_btn_google_search,
            icon = R.mipmap.qr_ic_search_google,
            type = GOOGLE,
        )
    )

    private var wifiOptions = listOf(
        ResultOption(
            text = R.string.result_activity_copy_password,
            icon = R.mipmap.qrcode_ic_info_password,
            type = COPY_PASSWORD,
            isPrimary = true,
        )
    )

    private var eventOptions = listOf(
        ResultOption(
            text = R.string.result_activity_add_event,
            icon = R.mipmap.qrcode_ic_info_event,
            type = ADD_EVENT,
            isPrimary = true
        )
    )

    private var contactOptions = listOf(
        ResultOption(
            text = R.string.result_activity_add_contact,
            icon = R.mipmap.qrcode_ic_info_contact,
            type = ADD_CONTACT,
            isPrimary = true
        )
    )

    private var sendOptions = listOf(
        ResultOption(
            text = R.string.send,
            icon = R.mipmap.qrcode_ic_info_send,
            type = SEND,
            isPrimary = true,
        )
    )

    private var phoneOptions = listOf(
        ResultOption(
            text = R.string.call,
            icon = R.mipmap.qrcode_ic_info_call,
            type = CALL,
            isPrimary = true,
        )
    )

    private var websiteOptions = listOf(
        ResultOption(
            text = R.string.result_activity_open_link,
            icon = R.mipmap.qrcode_ic_info_link,
            type = OPEN_LINK,
            isPrimary = true,
        )
    )

    private var socialOptions = listOf(
        ResultOption(
            text = R.string.result_activity_open,
            icon = R.mipmap.qrcode_ic_info_link,
            type = JUMP,
            isPrimary = true,
        )
    )

    /**
     * Stays empty until setup runs. An empty value falls to the else branch in both mappings,
     * which gives defaultSearchOptions.
     */
    private var currentType: String = ""

    companion object {
        /**
         * The first group of constants are the option type values sent to the click listener. The
         * two page-type constants are input values for setup instead.
         */
        const val GOOGLE = "google"
        const val GOOGLE_BOOK = "google_book"
        const val COPY_PASSWORD = "copy_password"
        const val JUMP = "jump"
        const val ADD_CONTACT = "add_contact"
        const val ADD_EVENT = "add_event"
        const val CALL = "call"
        const val OPEN_LINK = "open_link"
        const val SEND = "send"
        const val STYLIZE = "stylize"
        const val OPEN_FOOD = "open_food"
        const val SHARE = "share"
        const val SAVE = "save"
        const val RESULT_QRCODE_PAGE_TYPE = "result_qrcode_page_type"
        const val RESULT_BARCODE_PAGE_TYPE = "result_barcode_page_type"
    }

    /**
     * Every constructor inflates the layout before setting the click callback. This means
     * recyclerView and contentLayout are looked up before any call to setup.
     */
    constructor(context: Context) : super(context) {
        initView()
        initAdapterListener()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
        initAdapterListener()
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(
        context,
        set,
        defStyleAttr
    ) {
        initView()
        initAdapterListener()
    }

    // 初始化 View
    private fun initView() {
        // Passing this as the root attaches the inflated children to this layout, so the
        // findViewById calls below can find them. If an id is missing, the field stays null and
        // the later ?. calls do nothing.
        LayoutInflater.from(context).inflate(R.layout.view_result_option_btn_view, this)
        recyclerView = findViewById(R.id.rv_result_option)
        contentLayout = findViewById(R.id.cl_option_btn_view_content)
    }

    // 初始化 recyclerView 的回调
    private fun initAdapterListener() {
        // The position indexes into the list chosen again from currentType, not into
        // adapter.items. For example, after setup("SMS"), a tap at position 0 resolves to
        // sendOptions[0] and sends "send".
        adapter.onItemClick = { position ->
            var list = when (currentType) {
                "Contact" -> contactOptions
                "Website" -> websiteOptions
                "SMS", "Email" -> sendOptions
                "WiFi" -> wifiOptions
                "Event" -> eventOptions
                "Phone" -> phoneOptions
                "Viber",
                "Facebook",
                "Twitter",
                "WhatsApp",
                "Instagram",
                -> socialOptions
                RESULT_BARCODE_PAGE_TYPE -> barcodeResultOptions
                "Barcode" -> barcodeSearchOptions
                RESULT_QRCODE_PAGE_TYPE -> qrcodeResultOptions
                else -> defaultSearchOptions
            }

            setOnOptionBtnClickListener?.invoke(list[position].type)
        }
    }

    // 设置我们的 tag UI
    private fun addTag(index: Int, option: ResultOption, widthPx: Int, heightPx: Int) {
        // Only positions 0, 1 and 2 get a tag; higher indices are ignored. Each tag is pinned to
        // contentLayout and shifted by its start margin to sit over its item. With widthPx = 300,
        // the margins are 180 for index 0, 480 for index 1 and 780 for index 2.
        if (index == 0) {
            val resultBtnTag = OptionBtnTagView(context)
            resultBtnTag.setupTag(option.tagColor, option.tagText)
            resultBtnTag.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = contentLayout?.id ?: LayoutParams.UNSET
                endToEnd = contentLayout?.id ?: LayoutParams.UNSET
                marginStart = (widthPx * 0.6F).toInt()
            }

            // The tag is added to this ConstraintLayout itself, not inside contentLayout or the
            // RecyclerView. Because it is added after them, it is drawn on top of the list.
            addView(resultBtnTag)
        }
        if (index == 1) {
            val resultBtnTag = OptionBtnTagView(context)
            resultBtnTag.setupTag(option.tagColor, option.tagText)
            resultBtnTag.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = contentLayout?.id ?: LayoutParams.UNSET
                endToEnd = contentLayout?.id ?: LayoutParams.UNSET
                marginStart = (widthPx * 0.6).toInt() + widthPx
            }

            addView(resultBtnTag)
        }

        if (index == 2) {
            val resultBtnTag = OptionBtnTagView(context)
            resultBtnTag.setupTag(option.tagColor, option.tagText)
            resultBtnTag.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = contentLayout?.id ?: LayoutParams.UNSET
                endToEnd = contentLayout?.id ?: LayoutParams.UNSET
                marginStart = (widthPx * 0.6).toInt() + widthPx + widthPx
            }

            addView(resultBtnTag)
        }
    }

    // 设置带有 tag 的 options
    private fun setupTag(optionsList: List<ResultOption>) {
        // The first laid-out list item sets the width used for every tag. If the list has no child
        // yet, the width falls back to 0, and every tag gets a start margin of 0.
        val optionView = this.recyclerView?.getChildAt(0)

        optionsList.forEachIndexed { index, t ->
            if (t.hasTag) {
                addTag(index, t, optionView?.width ?: 0, optionView?.height ?: 0)
            }
        }
    }

    // 设置选项
    fun setup(type: String) {
        // The type is stored before the items are chosen, so later taps resolve against the same
        // mapping used here.
        currentType = type
        // Matching is exact and case-sensitive. Any value not listed, including the empty string,
        // shows defaultSearchOptions.
        when (type) {
            "Contact" -> {
                this.adapter.items = contactOptions
            }

            "Website" -> {
                this.adapter.items = websiteOptions
            }

            "SMS", "Email" -> {
                this.adapter.items = sendOptions
            }

            "WiFi" -> {
                this.adapter.items = wifiOptions
            }

            "Event" -> {
                this.adapter.items = eventOptions
            }

            "Phone" -> {
                this.adapter.items = phoneOptions
            }

            "Viber",
            "Facebook",
            "Twitter",
            "WhatsApp",
            "Instagram",
            -> {
                this.adapter.items = socialOptions
            }

            RESULT_BARCODE_PAGE_TYPE -> {
                this.adapter.items = barcodeResultOptions
            }

            "Barcode" -> {
                this.adapter.items = barcodeSearchOptions
            }

            RESULT_QRCODE_PAGE_TYPE -> {
                this.adapter.items = qrcodeResultOptions
            }

            else -> {
                this.adapter.items = defaultSearchOptions
            }
        }

        // A one-span grid puts each option on its own row. Each call replaces both the layout
        // manager and the adapter binding.
        this.recyclerView?.layoutManager = GridLayoutManager(context, 1)
        this.recyclerView?.setHasFixedSize(true)
        this.recyclerView?.adapter = this.adapter
        // This redraws the list whenever setup is called again on an adapter that is already
        // attached, even if the new items differ from the old ones.
        this.adapter.notifyDataSetChanged()

        // The delay gives the RecyclerView time to lay out its first child, so setupTag can read a
        // real width. The check runs when the delay ends, not when setup is called. It also reads
        // adapter.items at that moment, so another setup call within 300 ms changes which options
        // are tagged.
        HandlerUtils.getMainHandler().postDelayed({
            if (this@ResultOptionBtnView.visibility == View.VISIBLE) {
                setupTag(adapter.items)
            }
        }, 300)
    }
}
