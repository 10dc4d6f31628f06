/*
 * Shared failure listener that ignores every exception passed to it. It suits tasks whose failures
 * need no handling.
 */
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A {@link OnFailureListener} that does nothing.
 *
 */
public final class NoOpFailureListener implements OnFailureListener {

  public static final NoOpFailureListener INSTANCE = new NoOpFailureListener();

  private NoOpFailureListener() {}

  @Override
  public final void onFailure(Exception e) {}
}
