/*
 * A request ready to run, either synchronously with execute or asynchronously through enqueue and
 * a Callback.
 */
package com.bytedance.sdk.component.net.api;

import java.io.IOException;

public interface Call extends Cloneable {
	Response execute() throws IOException;

	void enqueue(Callback callback);
}
