/*
 * Abstract HTTP client configuration: connect, read and write timeouts with their units, plus an
 * interceptor list. A nested Builder collects these values, and its build hands them to
 * HttpClientFactory, which returns the concrete client. Subclasses supply newCall, which turns a
 * Request into a Call, and dispatcher. newBuilder starts a Builder from an existing client so that
 * a variant can be derived.
 */
package com.bytedance.sdk.component.net.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class HttpClient implements Cloneable {
	
	public List<Interceptor> interceptors;
	
	public long connectTimeout;
	public long readTimeout;
	public long writeTimeout;

	public TimeUnit connectUnit;
	public TimeUnit readUnit;
	public TimeUnit writeUnit;

	/**
	 * Copies the builder's values. The interceptor list is the builder's own list object, so
	 * interceptors added to that builder later also appear in this client.
	 */
	public HttpClient(Builder builder) {
		this.connectTimeout = builder.connectTimeout;
		this.readTimeout = builder.readTimeout;
		this.writeTimeout = builder.writeTimeout;
		this.interceptors = builder.interceptors;
		this.connectUnit = builder.connectUnit;
		this.readUnit = builder.readUnit;
		this.writeUnit = builder.writeUnit;
		this.interceptors = builder.interceptors;
	}

	public abstract Call newCall(Request request);

	public abstract Dispatcher dispatcher();

	public Builder newBuilder(){
    	return new Builder(this);
    }
	
	public static final class Builder {
		/**
		 * Holds interceptors in the order addInterceptor received them. The field is final, so the
		 * list a client receives stays the one this builder adds to.
		 */
		public final List<Interceptor> interceptors = new ArrayList<Interceptor>();
		
		/**
		 * Each timeout defaults to 10 * 1000 milliseconds, that is 10 seconds.
		 */
		public long connectTimeout = 10 * 1000;
		public TimeUnit connectUnit = TimeUnit.MILLISECONDS;

		public long readTimeout = 10 * 1000;
		public TimeUnit readUnit = TimeUnit.MILLISECONDS;

		public long writeTimeout = 10* 1000;
		public TimeUnit writeUnit = TimeUnit.MILLISECONDS;
		
		public Builder() {
		}
		
		/**
		 * Copies only the timeouts and units. The new builder starts with an empty interceptor
		 * list, so a client built from it has no interceptors unless they are added again.
		 */
		public Builder(HttpClient client) {
			this.connectTimeout = client.connectTimeout;
			this.connectUnit = client.connectUnit;
			this.readTimeout = client.readTimeout;
			this.readUnit = client.readUnit;
			this.writeTimeout = client.writeTimeout;
			this.writeUnit = client.writeUnit;
		}

		/**
		 * Stores the value and unit as given, with no range check, so zero or negative values pass
		 * through.
		 */
		public Builder connectTimeout(long timeout, TimeUnit unit) {
		   this.connectTimeout = timeout;
		   this.connectUnit = unit;
		   return this;
		}

		public Builder readTimeout(long timeout, TimeUnit unit) {
		   this.readTimeout = timeout;
		   this.readUnit = unit;
		   return this;
		}
		   
		public Builder writeTimeout(long timeout, TimeUnit unit) {
		   this.writeTimeout = timeout;
		   this.writeUnit = unit;
		   return this;
		}
		
		public Builder addInterceptor(Interceptor interceptor) {
			this.interceptors.add(interceptor);
			return this;
		}
		
		public HttpClient build() {
			// Delegates to HttpClientFactory, which returns an HttpClientImpl built from this
			// builder.
			return HttpClientFactory.build(this);
		}
		
	}
}
