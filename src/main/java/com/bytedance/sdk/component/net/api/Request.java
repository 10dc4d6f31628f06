/*
 * Abstract HTTP request made of URL, method, headers, optional body, tag and cache policy.
 * Requests are assembled through a nested Builder. build returns an anonymous Request whose
 * getters read that builder's fields, and newBuilder seeds a Builder from an existing request. A
 * client reference can be attached with setClient.
 */
package com.bytedance.sdk.component.net.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Request {

	public HttpClient client;
	
	/**
	 * By default there is no body; the built request overrides this with the builder's body, which
	 * is null after get.
	 */
	public RequestBody body() {
		return null;
	}

	public abstract HttpUrl url();

	public abstract String method();

	public abstract Map<String, List<String>> headers();

	public abstract Object tag();

	public abstract CacheControl cacheControl();
	
	/**
	 * Only stores the client; nothing in this class reads it.
	 */
	public void setClient(HttpClient client) {
		this.client = client;
	}

	public Builder newBuilder(){
    	return new Builder(this);
    }

	public static class Builder {
		HttpUrl url;

		RequestBody body;

		Object tag;

		Map<String, List<String>> headers;

		String method;
		
		CacheControl cacheControl;

		public Builder() {
			headers = new HashMap<>();
		}
		
		/**
		 * Takes the request's headers map itself, not a copy, so addHeader on this builder also
		 * changes the source request's headers.
		 */
		Builder(Request request) {
			this.url = request.url();
			this.method = request.method();
			this.headers = request.headers();
			this.tag = request.tag();
			this.body = request.body();
			this.cacheControl = request.cacheControl();
		}

		/**
		 * Clears any body set earlier, because method stores null as the body.
		 */
		public Builder get() {
			return method("GET", null);
		}

		public Builder post(RequestBody requestBody) {
			return method("POST", requestBody);
		}

		public Builder url(HttpUrl url) {
			this.url = url;
			return this;
		}

		public Builder url(String url) {
			return url(HttpUrl.parse(url));
		}

		/**
		 * Appends like addHeader rather than replacing. For example, header("A","1") then
		 * header("A","2") leaves A mapped to [1, 2].
		 */
		public Builder header(String name, String value) {
			return addHeader(name, value);
		}

		public Builder addHeader(String name, String value) {
			// Creates the value list the first time a name is used. HashMap keys compare exactly,
			// so names that differ only in case get separate lists.
			if (!headers.containsKey(name)){
				headers.put(name, new ArrayList<String>());
			}
			headers.get(name).add(value);
			return this;
		}

		public Builder cacheControl(CacheControl cacheControl) {
			this.cacheControl = cacheControl;
			return this;
		}
		
		public Builder tag(Object tag) {
			this.tag = tag;
			return this;
		}
		
		private Builder method(String method, RequestBody body) {
			this.method = method;
			this.body = body;
			return this;
		}
		
		public Request build() {
			// The returned Request reads this builder's fields on each getter call. Later builder
			// calls such as url or post therefore change what an already built request reports.
			return new Request() {

				@Override
				public RequestBody body() {
					return body;
				}

				@Override
				public HttpUrl url() {
					return url;
				}

				@Override
				public CacheControl cacheControl() {
					return cacheControl;
				}

				@Override
				public Map headers() {
					return headers;
				}

				@Override
				public String method() {
					return method;
				}

				@Override
				public Object tag() {
					return tag;
				}

				@Override
				public String toString() {
					// Always returns an empty string rather than describing the request.
					return "";
				}
			};
		}

	}
}
