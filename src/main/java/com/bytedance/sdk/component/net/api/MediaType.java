/*
 * Wraps a content-type string as given, with no parsing or checks. The static of method is the
 * only way to create one.
 */
package com.bytedance.sdk.component.net.api;

public final class MediaType {
	private String value;

	private MediaType(String value) {
		this.value = value;
	}

	public static MediaType of(String value) {
		return new MediaType(value);
	}

	public String value() {
		return value;
	}
}
