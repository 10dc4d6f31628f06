/*
 * Abstract HTTP response exposing the status code and success flag, headers, TLS handshake, body,
 * and send and receive times in milliseconds. It is Closeable, so callers close it when done.
 * stringBody may throw IOException while reading.
 */
package com.bytedance.sdk.component.net.api;

import java.io.Closeable;
import java.io.IOException;

public abstract class Response implements Closeable {

    public abstract boolean isSuccessful();

    public abstract ResponseBody body();

    public abstract int code();

    public abstract Headers headers();

    abstract public Handshake handshake();

    public abstract String header(String key, String defaultValue);

    public abstract String stringBody() throws IOException;

    public abstract long receivedResponseAtMillis();

    public abstract long sentRequestAtMillis();

	@Override
	public abstract void close();

}
