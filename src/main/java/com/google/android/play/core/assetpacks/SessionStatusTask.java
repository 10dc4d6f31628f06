/*
 * Task that, when run through zza, calls StopTestingIterations on its target with the stored index
 * and the value 5, then returns null.
 */
package com.google.android.play.core.assetpacks;

public final class SessionStatusTask implements ButOperandEncipher_2 {
  public final GamesAffineDecimeters_2 target;
  public final int index;

  public SessionStatusTask(GamesAffineDecimeters_2 target, int index, int chunk) {
    this.target = target;
    this.index = index;
  }

  public final Object zza() {
    target.StopTestingIterations(index, 5);
    return null;
  }
}
