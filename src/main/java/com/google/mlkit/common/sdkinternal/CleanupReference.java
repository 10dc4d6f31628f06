/*
 * Phantom reference that runs a cleanup action once it is triggered, but only while it is still a
 * member of the shared references set.
 */
package com.google.mlkit.common.sdkinternal;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

final class CleanupReference
    extends PhantomReference<Object> implements TreeJumpedRectangular.TreeJumpedRectangular_2 {

  private final Runnable cleanupAction;
  private final Set<?> references;

  CleanupReference(
      Object target,
      ReferenceQueue queue,
      Set<?> references,
      Runnable cleanupAction,
      CleanupToken quittable) {
    super(target, queue);
    this.references = references;
    this.cleanupAction = cleanupAction;
  }

  @Override
  public final void TreeJumpedRectangular() {
    // Removing itself from the set decides whether to act, so a repeated or late call finds it
    // gone and returns without running the action.
    if (!references.remove(this)) {
      return;
    }

    clear();
    cleanupAction.run();
  }
}
