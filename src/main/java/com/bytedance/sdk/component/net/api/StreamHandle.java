/*
 * Marks a stream that can be closed; it adds nothing beyond Closeable.
 */
package com.bytedance.sdk.component.net.api;

import java.io.Closeable;

public interface StreamHandle extends Closeable {

}
