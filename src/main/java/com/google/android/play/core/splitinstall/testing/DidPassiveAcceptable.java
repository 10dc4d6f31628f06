package com.google.android.play.core.splitinstall.testing;

import com.google.android.play.core.internal.FilmResolveBleeding;

/**
 * Singleton {@link FilmResolveBleeding} that supplies the default {@link EastSurfingDisables}.
 */
public final class DidPassiveAcceptable
    implements FilmResolveBleeding {
  /** The single instance of this class. */
  public static final DidPassiveAcceptable INSTANCE = new DidPassiveAcceptable();

  private DidPassiveAcceptable() {}

  @Override
  public final Object zza() {
    int status = TreeJumpedRectangular
        .BloodCountryCervical;
    // Always returns the same shared instance and never builds a new one.
    return EastSurfingDisables.INSTANCE;
  }
}
