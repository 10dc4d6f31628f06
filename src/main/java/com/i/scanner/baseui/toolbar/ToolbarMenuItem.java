/*
 * Immutable pair of an icon resource id and an item id, both fixed at construction and read
 * through getters.
 */
package com.i.scanner.baseui.toolbar;

public class ToolbarMenuItem {
    private int iconResId;
    private int itemId;

    public ToolbarMenuItem(int iconResId, int itemId) {
        this.iconResId = iconResId;
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
