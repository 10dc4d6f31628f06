package bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * @Description 搜索网站的展示数据
 */
data class ResultOptionViewBean(
        var name: Int = 0, //名称
        var img: Int = 0, //图标
        var showLabel: Boolean = false, //是否显示标记
        var isHide: Boolean = false,//是否隐藏
        @StringRes var label: Int = 0, //标签内容
        @DrawableRes var labelBg: Int = 0, //标签背景
        var optionType: String = "", //选项类型
        var priceDesc: String = "", //商品价格
        var productName: String = "", //商品名
        var needLoading: Boolean = false, //是否要显示loading
        var needSkin: Boolean = false, //是否要显示皮肤
) {
}
