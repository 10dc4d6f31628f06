/*
 * Holds one discover entry: drawable and string resource ids, an address to open, a type tag used
 * in click event names, and an optional subtitle. The four-argument constructor leaves subtitle
 * null, which makes StoreAdapter hide the price line.
 */
package com.i.scanner.discover;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class DiscoverItem {
    @DrawableRes
    public int iconRes;

    @StringRes
    public int nameRes;

    public String url;

    public String type;

    public String subtitle;

    public DiscoverItem(int iconRes, int nameRes, String url, String type) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.url = url;
        this.type = type;
    }

    /**
     * The argument order puts subtitle before url, unlike the field order, so swapping the two
     * String arguments still compiles but opens the wrong address.
     */
    public DiscoverItem(int iconRes, int nameRes, String subtitle, String url, String type) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.url = url;
        this.subtitle = subtitle;
        this.type = type;
    }
}
