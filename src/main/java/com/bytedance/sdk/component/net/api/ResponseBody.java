/*
 * Abstract response payload readable as a byte array, a string or an InputStream, plus its content
 * length; it is Closeable.
 */
package com.bytedance.sdk.component.net.api;

import java.io.Closeable;
import java.io.InputStream;

public abstract class ResponseBody implements Closeable {
	public abstract byte[] bytes();

	public abstract long contentLength();

	public abstract InputStream byteStream();

	public abstract String string();

	@Override
	public abstract void close();
}
