/*
 * Immutable cache policy for a request. Its Builder can only switch noCache on, so it defaults to
 * false.
 */
package com.bytedance.sdk.component.net.api;

public final class CacheControl {

	public final boolean noCache;

	CacheControl(Builder builder) {
		this.noCache = builder.noCache;
	}

	public static final class Builder {
		boolean noCache;

		public Builder noCache() {
			this.noCache = true;
			return this;
		}

		public CacheControl build() {
			return new CacheControl(this);
		}
	}
}
