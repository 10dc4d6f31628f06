/*
 * Receives an enqueued Call's outcome: an IOException on failure, or the Response.
 */
package com.bytedance.sdk.component.net.api;

import java.io.IOException;

public interface Callback {
	void onFailure(Call call, IOException e);

	void onResponse(Call call, Response response) throws IOException;
}
