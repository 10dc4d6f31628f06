/*
 * Plain holder for a request payload: a media type and string content, both public and mutable.
 * create and the two-argument constructor set both fields; the no-argument constructor leaves them
 * null.
 */
package com.bytedance.sdk.component.net.api;

public class RequestBody {
	
	public static RequestBody create(MediaType contentType, String content) {
		return new RequestBody(contentType, content);
	}

	public RequestBody() {
	}
	
	public RequestBody(MediaType contentType, String content) {
		this.contentType = contentType;
		this.content = content;
	}

	public MediaType contentType ;
	
	public String content;

}
