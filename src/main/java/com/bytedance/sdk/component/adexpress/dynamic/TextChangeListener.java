/*
 * Callback reporting changed text with a boolean flag and int value.
 */
package com.bytedance.sdk.component.adexpress.dynamic;

public interface TextChangeListener {
    void onTextChanged(CharSequence text, boolean flag, int value);
}
