/*
 * Callback through which an implementer is told that the theme mode changed.
 */
package com.bytedance.sdk.component.adexpress.theme;

public interface ThemeListener {
	void onThemeChanged(int mode);
}
