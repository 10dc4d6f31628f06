/*
 * Holds one store entry: drawable and string resource IDs, a URL, a reporting prefix and an
 * optional price, set by either constructor.
 */
package com.i.scanner.discover;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class StoreItem {
    /**
     * These are resource IDs that callers resolve themselves, not loaded images or text.
     */
    @DrawableRes
    public int imageRes;
    @StringRes
    public int nameRes;
    public String url;
    // 用于事件统计
    public String reportPrefix;
    // 商品参考价格
    public String price;

    public StoreItem(int storeImage, int storeName, String price, String storeUrl, String reportPrefix) {
        this.imageRes = storeImage;
        this.nameRes = storeName;
        this.url = storeUrl;
        this.price = price;
        this.reportPrefix = reportPrefix;
    }

    /**
     * Leaves price null, so code that shows a price must handle its absence.
     */
    public StoreItem(int storeImage, int storeName, String storeUrl, String reportPrefix) {
        this.imageRes = storeImage;
        this.nameRes = storeName;
        this.url = storeUrl;
        this.reportPrefix = reportPrefix;
    }
}
