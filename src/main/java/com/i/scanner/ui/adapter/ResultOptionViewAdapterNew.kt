/*
 * Binds a list of ResultOptionNewBean rows into a RecyclerView. Each row shows an image or icon, a
 * site name, price text, an optional product name, a loading animation and a divider. Callers push
 * shared state in through setData, setSelectAll, updateFoodInfo and the showLoading flag, and none
 * of these notify the adapter, so the caller must refresh the list afterwards. onBindViewHolder
 * reads that state for each row. For rows whose site name matches Open Food Facts, ignoring case,
 * it hands off to bindOpenFood to fill a nutrition summary from the single FoodInfoResponse. Row
 * taps and summary taps leave through the two listener lambdas.
 */
package com.i.scanner.ui.adapter

import bean.ResultOptionNewBean

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.i.scanner.R
import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.telsavio.telsavio.util.ImageLoadUtils
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.show
import com.bribeza.cache.storage.CacheStorage

class ResultOptionViewAdapterNew :
    RecyclerView.Adapter<ResultOptionViewAdapterNew.ViewHolder>() {
    /**
     * Nutrition data used by every Open Food Facts row. It stays null until updateFoodInfo is
     * called.
     */
    private var foodInfo : FoodInfoResponse?= null
    /**
     * When true, every row shows the loading animation, whatever its own needLoading flag says.
     */
    var showLoading = false
    /** Every row is shown selected while set; rows start selected. */
    private var selectAll = true
    /**
     * Read once when the adapter is constructed, defaulting to true, so a later change to the
     * stored setting does not reach this instance. When false, the price and description are
     * hidden on every row.
     */
    val displayResultInfo = CacheStorage.getBoolean("sp_key_scan_display_result_info", true)
    /**
     * Receives the row's bean when the whole row is tapped. The no-op default means binding never
     * needs a null check.
     */
    var onItemClickListener: (ResultOptionNewBean) -> Unit = {}
    private var onFoodInfoClickListener : (FoodInfoResponse)->Unit = {}
    /**
     * Only setData replaces this list. The adapter keeps the reference it is given rather than a
     * copy.
     */
    var items: List<ResultOptionNewBean> = listOf()
        private set

    /**
     * Swaps the list without notifying, so the RecyclerView keeps showing old rows until the
     * caller calls a notify method.
     */
    fun setData(data: List<ResultOptionNewBean>) {
        this.items = data
    }

    fun setOnOptionClickListener(listener: (ResultOptionNewBean) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnFoodInfoClickListener(listener: (FoodInfoResponse) -> Unit) {
        onFoodInfoClickListener = listener
    }

    /** Does not notify; the caller refreshes the list. */
    fun setSelectAll(selectAll: Boolean) {
        this.selectAll = selectAll
    }

    /**
     * Only stores the response for bindOpenFood. Rows already on screen keep their old summary
     * until they are bound again.
     */
    fun updateFoodInfo(openfood: FoodInfoResponse) {
        foodInfo = openfood
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_result_option_view_new, parent, false)
        return ViewHolder(view)
    }

    private fun bindOpenFood(holder: ViewHolder, item: ResultOptionNewBean){
        // Nothing is bound here until updateFoodInfo has been called. One foodInfo is shared by every
        // matching row.
        foodInfo?.let {
            holder.openFoodSummary.visibility = View.VISIBLE
            // The NOVA group arrives as a string. Any value other than "1" to "4", including an
            // empty one, maps to the unknown icon.
            val novaGroupsIcon = when(it.novaGroups) {
                "1" -> R.drawable.ic_nova_group_1
                "2" -> R.drawable.ic_nova_group_2
                "3" -> R.drawable.ic_nova_group_3
                "4" -> R.drawable.ic_nova_group_4
                else -> R.drawable.ic_qr_img_food_nova_unkown
            }
            val novaIcon = holder.openFoodSummary.findViewById<ImageView>(R.id.nova_icon)
            val nutriIcon = holder.openFoodSummary.findViewById<ImageView>(R.id.nutri_icon)
            val fatNutrientsDot = holder.openFoodSummary.findViewById<ImageView>(R.id.fat_dot)
            val saturatedDot = holder.openFoodSummary.findViewById<ImageView>(R.id.saturated_dot)
            val sugarsDot = holder.openFoodSummary.findViewById<ImageView>(R.id.sugars_dot)
            val saltDot = holder.openFoodSummary.findViewById<ImageView>(R.id.salt_dot)
            val fatNutrientsDesc = holder.openFoodSummary.findViewById<TextView>(R.id.fat_desc)
            val saturatedDesc = holder.openFoodSummary.findViewById<TextView>(R.id.saturated_desc)
            val sugarsDesc = holder.openFoodSummary.findViewById<TextView>(R.id.sugars_desc)
            val saltDesc = holder.openFoodSummary.findViewById<TextView>(R.id.salt_desc)

            novaIcon.setImageResource(novaGroupsIcon)
            // The nutrient block runs only when at least one of the four values is non-empty, and
            // each value is then shown or hidden on its own. Example: fat "3.2" with level "low"
            // and the rest empty shows "3.2 g Fat in low quantity" with the low-level dot and
            // hides the other three lines.
            val isFatShow = it.nutriments.fat.isNotEmpty() ||
                    it.nutriments.saturatedFat.isNotEmpty() ||
                    it.nutriments.sugars.isNotEmpty() ||
                    it.nutriments.salt100g.isNotEmpty()
            if (isFatShow) {
                if (it.nutriments.fat.isNotEmpty()) {
                    fatNutrientsDot.visibility = View.VISIBLE
                    fatNutrientsDesc.visibility = View.VISIBLE
                    fatNutrientsDesc.text =
                        "${it.nutriments.fat} g Fat in ${it.nutrientLevels.levelFat} quantity"
                    holder.setLevelIcon(it.nutrientLevels.levelFat, fatNutrientsDot)
                }else{
                    fatNutrientsDot.visibility = View.GONE
                    fatNutrientsDesc.visibility = View.GONE
                }
                if (it.nutriments.saturatedFat.isNotEmpty()) {
                    saturatedDot.visibility = View.VISIBLE
                    saturatedDesc.visibility = View.VISIBLE
                    saturatedDesc.text =
                        "${it.nutriments.saturatedFat} g Saturated in ${it.nutrientLevels.levelSaturatedFat} quantity"
                    holder.setLevelIcon(it.nutrientLevels.levelSaturatedFat, saturatedDot)
                }else{
                    saturatedDot.visibility = View.GONE
                    saturatedDesc.visibility = View.GONE
                }
                if (it.nutriments.sugars.isNotEmpty()) {
                    sugarsDot.visibility = View.VISIBLE
                    sugarsDesc.visibility = View.VISIBLE
                    sugarsDesc.text =
                        "${it.nutriments.sugars} g Sugars in ${it.nutrientLevels.levelSugars} quantity"
                    holder.setLevelIcon(it.nutrientLevels.levelSugars, sugarsDot)
                }else{
                    sugarsDot.visibility = View.GONE
                    sugarsDesc.visibility = View.GONE
                }
                if (it.nutriments.salt100g.isNotEmpty()) {
                    saltDot.visibility = View.VISIBLE
                    saltDesc.visibility = View.VISIBLE
                    saltDesc.text = "${it.nutriments.salt100g} g Salt in ${it.nutrientLevels.levelSalt} quantity"
                    holder.setLevelIcon(it.nutrientLevels.levelSalt, saltDot)
                }else{
                    saltDot.visibility = View.GONE
                    saltDesc.visibility = View.GONE
                }
            }
            // The grade is matched in lower case only, so "A" falls through to the unknown image.
            val scoreIcon = when(it.nutriscoreGrade){
                "a" -> R.mipmap.iscan_img_nutriscore_a
                "b" -> R.mipmap.iscan_img_nutriscore_b
                "c" -> R.mipmap.iscan_img_nutriscore_c
                "d" -> R.mipmap.iscan_img_nutriscore_d
                "e" -> R.mipmap.iscan_img_nutriscore_e
                else -> R.mipmap.iscan_img_nutriscore_unkown
            }
            nutriIcon.setImageResource(scoreIcon)
            // Captures the foodInfo present at bind time. A later updateFoodInfo reaches this
            // listener only after the row is bound again.
            holder.openFoodSummary.setOnClickListener { _ ->
                onFoodInfoClickListener.invoke(it)
            }
        }
    }
    /**
     * Order matters here. Price and description visibility are set from the item first, then the
     * displayResultInfo override is applied. Only after that is the icon constraint chosen, from
     * the final tvDesc visibility.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The match ignores case, so "open food facts" also gets the summary. Other rows hide the
        // summary explicitly, because a recycled view may still show it from an earlier bind.
        val isOpenFoodFacts = item.siteName.equals("Open Food Facts",true)
        if (isOpenFoodFacts) {
            bindOpenFood(holder, item)
        }else{
            holder.openFoodSummary.visibility = View.GONE
        }
        // Loads the remote image when image is non-empty, otherwise uses the bean's bundled icon
        // resource. The numeric and boolean arguments are passed to ImageLoadUtils as they stand.
        if (item.image.isNotEmpty()){
            with(holder.ivOption){
                ImageLoadUtils.loadImage(
                    BaseApplication.getContext(),
                    this,
                    item.image,
                    10,
                    false,
                    false,
                    false,
                    false
                )
            }
        }else{
            holder.ivOption.setImageResource(item.iconRes)
        }
        // Selection state comes only from the adapter-wide flag, never from the item.
        holder.itemView.isSelected = selectAll
        holder.tvName.text = item.siteName
        holder.tvPrice.text = item.priceDesc
        if (item.productName.isNotEmpty()){
            holder.tvDesc.text = item.productName
            holder.tvDesc.visibility =  View.VISIBLE
        }else{
            holder.tvDesc.visibility =  View.GONE
        }

        // Tests the text just set rather than the bean field. INVISIBLE keeps the view's space in
        // the layout, unlike GONE.
        if(holder.tvPrice.text.isNotEmpty()){
            holder.tvPrice.visibility =  View.VISIBLE
        }else{
            holder.tvPrice.visibility =  View.INVISIBLE
        }

        // The else branch sets GONE explicitly so that a recycled row does not keep an animation
        // from a previous bind.
        if(item.needLoading || showLoading){
            holder.lottieLoading.show()
        }else{
            holder.lottieLoading.visibility = View.GONE
        }

        // Applied after the per-item checks so that it overrides them.
        if(!displayResultInfo){
            holder.tvPrice.visibility = View.INVISIBLE
            holder.tvDesc.visibility = View.GONE
        }

        // With a description the icon aligns to the top of the name, otherwise it is centred on the name
        if (holder.tvDesc.visibility == View.VISIBLE) {
            // Cloning the current constraints on every bind and clearing BOTTOM in both branches
            // resets whatever a previous bind applied to this recycled row.
            ConstraintSet().apply {
                clone(holder.clMain)
                clear(R.id.iv_result_option_view_option, ConstraintSet.BOTTOM)
                connect(R.id.iv_result_option_view_option,  ConstraintSet.TOP,R.id.tv_result_option_view_name,  ConstraintSet.TOP)
                applyTo(holder.clMain)
            }
        } else {
            // Linking both the top and the bottom of the icon to the name centres the icon
            // vertically on it.
            ConstraintSet().apply {
                clone(holder.clMain)
                clear(R.id.iv_result_option_view_option, ConstraintSet.BOTTOM)
                connect(R.id.iv_result_option_view_option,  ConstraintSet.TOP,R.id.tv_result_option_view_name,  ConstraintSet.TOP)
                connect(R.id.iv_result_option_view_option,  ConstraintSet.BOTTOM,R.id.tv_result_option_view_name,  ConstraintSet.BOTTOM)
                applyTo(holder.clMain)
            }
        }

        // The divider is hidden only on the last row, and only when that row is not an Open Food
        // Facts row.
        if (position == items.size - 1 && !isOpenFoodFacts) {
            holder.itemView.findViewById<View>(R.id.view_line).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
        }

        // The lambda captures this bind's item, so a tap reports the bean as it was at bind time,
        // even if items is replaced without a rebind.
        holder.itemView.setOnClickListener {
            onItemClickListener.invoke(item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Looks up the child views once per inflated row, so binding never searches the view tree. It
     * is inner so it can reach the adapter's members.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_result_option_view_name)
        val ivOption: ImageView = itemView.findViewById(R.id.iv_result_option_view_option)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_result_option_view_desc)
        val lottieLoading: LottieAnimationView = itemView.findViewById(R.id.lottie_loading)
        val clMain: ConstraintLayout = itemView.findViewById(R.id.cl_main)
        val openFoodSummary: View = itemView.findViewById(R.id.open_food_summary)
        /**
         * Maps a level string to a coloured dot. Only "low", "moderate" and "high" set an image.
         */
        fun setLevelIcon(level: String, view: ImageView) {
            when (level){
                "moderate"->{
                    view.setImageResource(R.drawable.circle_ffcc01)
                }
                "high"->{
                    view.setImageResource(R.drawable.circle_f00000)
                }
                "low"->{
                    view.setImageResource(R.drawable.circle_60f000)
                }
            }
        }

        /**
         * Resolves a string resource through the row's own resources.
         */
        fun getText(@StringRes resId: Int): String {
            return itemView.resources.getString(resId)
        }
    }
}
