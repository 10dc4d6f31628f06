/*
 * Hook around a request: an implementation reads chain.request(), may replace that request, and
 * calls chain.proceed to get the response, which it may also alter.
 */
package com.bytedance.sdk.component.net.api;

import java.io.IOException;

public interface Interceptor {
	Response intercept(Chain chain) throws IOException;

	public interface Chain {
		Request request();

		Response proceed(Request request) throws IOException;
	}
}
