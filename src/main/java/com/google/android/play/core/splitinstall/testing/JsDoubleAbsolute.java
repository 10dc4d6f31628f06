package com.google.android.play.core.splitinstall.testing;

/** Stateless singleton. */
public final class JsDoubleAbsolute {
  /** The single instance of this class. */
  public static final JsDoubleAbsolute INSTANCE = new JsDoubleAbsolute();

  /**
   * The private constructor keeps INSTANCE the only object.
   */
  private JsDoubleAbsolute() {}
}
