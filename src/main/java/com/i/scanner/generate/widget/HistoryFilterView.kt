/*
 * A dropdown filter panel for history lists: it inflates a layout holding a cover view, a
 * three-column grid of type options and a reset label, and slides the panel in or out over a
 * fading cover. setupType must be called to pick the scan or generate option list and attach an
 * adapter; until then the grid has no adapter and no option can be chosen. A tap on a grid item
 * marks that option, stores its type key in selectFormat and passes the option to
 * setOnSelectTypeListener, while reset clears the adapter selection and passes null. isShowing
 * holds the state that toggle flips, and a tap on the cover hides the panel and then calls
 * setOnHideListener.
 */
package com.i.scanner.generate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.i.scanner.R
import com.i.scanner.history.Bean.HistoryFilterItemBean as FilterType
import com.i.scanner.history.adapter.HistoryFilterAdapter as HistoryTypeAdapter

class HistoryFilterView : ConstraintLayout {
    private var recyclerView: RecyclerView? = null
    /**
     * Receives the tapped option, or null when the reset label is tapped.
     */
    var setOnSelectTypeListener: ((FilterType?) -> Unit)? = null
    private var coverView: View? = null

    // Types offered for the scanner history
    private val scanTypes: ArrayList<FilterType> = arrayListOf(
        FilterType(resources.getString(R.string.result_activity_food), "Food"),        // Food
        FilterType(resources.getString(R.string.generate_home_type_product), "Product"),    // Product
        FilterType(resources.getString(R.string.generate_home_type_website), "Website"),    // Website
        FilterType(resources.getString(R.string.generate_home_type_text), "Text"),       // Text
        FilterType(resources.getString(R.string.generate_home_type_phone), "Phone"),      // Phone
        FilterType(resources.getString(R.string.generate_home_type_contact), "Contact"),    // Contact
        FilterType(resources.getString(R.string.generate_home_type_email), "Email"),      // Email
        FilterType(resources.getString(R.string.generate_home_type_wifi), "WiFi"),       // WiFi
        FilterType(resources.getString(R.string.generate_home_type_sms), "SMS"),        // SMS
        FilterType(resources.getString(R.string.generate_home_type_event), "Event"),    // Event
        FilterType(resources.getString(R.string.result_activity_book), "Book"),         // Book
        FilterType(resources.getString(R.string.generate_home_type_facebook), "Facebook"),  // Facebook
        FilterType(resources.getString(R.string.generate_home_type_instagram), "Instagram"), // Instagram
        FilterType(resources.getString(R.string.generate_home_type_twitter), "Twitter"),   // Twitter
        FilterType(resources.getString(R.string.generate_home_type_whatsapp), "WhatsApp"), // WhatsApp
        FilterType(resources.getString(R.string.generate_home_type_viber), "Viber"),     // Viber
        FilterType(resources.getString(R.string.history_your_notes), "Note")      // Note
    )

    /**
     * Invoked only from the cover's click handler, so hide or toggle called from outside never
     * trigger it.
     */
    var setOnHideListener: (() -> Unit)? = null
    private var filterRoot: ConstraintLayout? = null
    private var adapter: HistoryTypeAdapter? = null
    /**
     * Set to true by show and to false by hide; toggle reads it to decide which of the two to
     * call.
     */
    var isShowing = false
    private var resetView: TextView? = null
    /**
     * Holds the type key of the last tapped option, such as "WiFi", and is null before any tap and
     * after reset.
     */
    var selectFormat: String? = null

    // Types offered for the generate history
    private val generateTypes: ArrayList<FilterType> = arrayListOf(
        FilterType(resources.getString(R.string.generate_home_type_website), "Website"),
        FilterType(resources.getString(R.string.generate_home_type_barcode), "Barcode"),
        FilterType(resources.getString(R.string.generate_home_type_text), "Text"),
        FilterType(resources.getString(R.string.generate_home_type_phone), "Phone"),
        FilterType(resources.getString(R.string.generate_home_type_contact), "Contact"),
        FilterType(resources.getString(R.string.generate_home_type_email), "Email"),
        FilterType(resources.getString(R.string.generate_home_type_wifi), "WiFi"),
        FilterType(resources.getString(R.string.generate_home_type_sms), "SMS"),
        FilterType(resources.getString(R.string.generate_home_type_event), "Event"),
        FilterType(resources.getString(R.string.generate_home_type_facebook), "Facebook"),   // Facebook
        FilterType(resources.getString(R.string.generate_home_type_instagram), "Instagram"), // Instagram
        FilterType(resources.getString(R.string.generate_home_type_twitter), "Twitter"),   // Twitter
        FilterType(resources.getString(R.string.generate_home_type_whatsapp), "WhatsApp"), // WhatsApp
        FilterType(resources.getString(R.string.history_your_notes), "Note"),     // Note
        FilterType(resources.getString(R.string.generate_home_type_viber), "Viber")
    )

    /**
     * The !! on context makes a null context throw at construction, in this and both other
     * constructors.
     */
    constructor(context: Context?) : super(context!!) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)  {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)  {
        initViews()
    }

    /**
     * The panel and cover are set GONE right after their exit animations are assigned, but the
     * whole view is set GONE only in onAnimationEnd, so the outer container stays visible until
     * the menu animation finishes.
     */
    private fun hideWithAnimation() {
        val menuAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.popup_top_filter_exit)
        filterRoot?.animation = menuAnimation
        val coverAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.anim_fade_out)
        coverView?.animation = coverAnimation

        filterRoot?.visibility = GONE
        coverView?.visibility = GONE
        menuAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                this@HistoryFilterView.visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * The outer view is made VISIBLE here as well, because hideWithAnimation leaves it GONE once
     * its exit animation ends.
     */
    private fun showWithAnimation() {
        val menuAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.popup_top_filter_enter)
        filterRoot?.animation = menuAnimation
        val coverAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in)
        coverView?.animation = coverAnimation
        coverView?.visibility = VISIBLE

        this.visibility = VISIBLE
        filterRoot?.visibility = VISIBLE
    }

    private fun initViews() {
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_history_filter, this)
        resetView = findViewById(R.id.tv_type_selector_reset)
        coverView = findViewById(R.id.view_cover)
        recyclerView = findViewById(R.id.rv_type_list)
        filterRoot = findViewById(R.id.cl_filter_root)

        recyclerView?.apply {
            layoutManager = GridLayoutManager(this@HistoryFilterView.context, 3)
            isNestedScrollingEnabled = false
        }

        resetView?.setOnClickListener {
            // Passes -1 as the selected position, an index that matches no option, and then clears
            // selectFormat and reports null to the listener.
            adapter?.setSelectedPosition(-1)
            selectFormat = null
            setOnSelectTypeListener?.invoke(null)
        }
        coverView?.setOnClickListener {
            // hide runs before the callback, so isShowing is already false when setOnHideListener
            // runs.
            hide()
            setOnHideListener?.invoke()
        }
    }

    fun hide() {
        isShowing = false
        hideWithAnimation()
    }

    // Return showStatus
    fun toggle(): Boolean {
        if (isShowing) {
            hide()
        } else {
            show()
        }
        return isShowing
    }

    fun show() {
        isShowing = true
        showWithAnimation()
    }

    /**
     * Each call builds a new adapter over one of the two field lists, so any isSelect flags set on
     * their items carry over to later calls.
     */
    fun setupType(isScan: Boolean) {
        adapter = if (isScan) {
            HistoryTypeAdapter(scanTypes)
        } else {
            HistoryTypeAdapter(generateTypes)
        }
        recyclerView?.adapter = adapter

        // The index given to this callback is read from the same list the adapter was built with,
        // chosen by the isScan value captured above.
        adapter?.setOnSelectListener {
            if (isScan) {
                scanTypes[it].isSelect = true
                selectFormat = scanTypes[it].type
                setOnSelectTypeListener?.invoke(scanTypes[it])
            } else {
                generateTypes[it].isSelect = true
                selectFormat = generateTypes[it].type
                setOnSelectTypeListener?.invoke(generateTypes[it])
            }
        }
    }
}
