/*
 * Holds display data for one search result option: its site name, icon, URL, optional product
 * image, price and name, loading and skin flags, and a UserOptionConfig.
 */
package bean

import androidx.annotation.DrawableRes

import com.i.scanner.drawer.search.UserOptionConfig

/**
 * Defaulted parameters come before userOptionConfig and siteUrl, so a caller that leaves the
 * defaults out must pass those two by name.
 */
data class ResultOptionNewBean(
        var siteName: String,     //名称
        @DrawableRes var iconRes: Int,          //图标
        var image: String = "",    //商品图片
        var priceDesc: String = "",         //商品价格
        var productName: String = "",       //商品名
        var needLoading: Boolean = false, //是否要显示loading
        var needSkin: Boolean = false, //是否要显示皮肤
        var userOptionConfig: UserOptionConfig,
        var siteUrl: String        //网址
) {
}
