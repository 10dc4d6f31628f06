/*
 * Picks the concrete HttpClient: it builds an HttpClientImpl from the given builder.
 */
package com.bytedance.sdk.component.net.api;

public class HttpClientFactory {
	public static HttpClient build(HttpClient.Builder builder){
		return new com.bytedance.sdk.component.net.api.impl.client.HttpClientImpl(builder);
	}
}
