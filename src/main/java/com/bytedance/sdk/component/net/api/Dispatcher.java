/*
 * Abstract scheduler for calls that reports queued and running calls. Subclasses must implement
 * setMaxRequests and both call lists.
 */
package com.bytedance.sdk.component.net.api;

import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class Dispatcher {
	public abstract void setMaxRequests(int maxRequests);

	public int maxRequests() {
		// This base method returns a fixed 64 regardless of setMaxRequests.
		return 64;
	}
	
	public ExecutorService executorService(){
		// The base returns null, so callers get no executor unless a subclass supplies one.
		return null;
	}

	public abstract List<Call> queuedCalls();

	public abstract List<Call> runningCalls();
}
