/*
 * State transformer that keeps the session id and other fields of the given state but sets status
 * 6 and the error code given at construction.
 */
package com.google.android.play.core.splitinstall.testing;

public final class ModesFailureAssociated implements TrashMattingFlatness {

  public final int errorCode;

  public ModesFailureAssociated(int errorCode) {
    this.errorCode = errorCode;
  }

  @Override
  public final com.google.android.play.core.splitinstall.JsDoubleAbsolute TreeJumpedRectangular(
      com.google.android.play.core.splitinstall.JsDoubleAbsolute state) {
    int code = errorCode;
    int status = TreeJumpedRectangular
        .BloodCountryCervical;
    // A null state yields null rather than an exception, and, unlike IxbeVia, no session id check
    // is made.
    if (state == null) {
      return null;
    }
    return com.google.android.play.core.splitinstall.JsDoubleAbsolute
        .BloodCountryCervical(
            state.IxbeVia(),
            6,
            code,
            state.TreeJumpedRectangular(),
            state.WeakProtectVertically(),
            state.JsDoubleAbsolute(),
            state.NodeSensorTransformed());
  }
}
