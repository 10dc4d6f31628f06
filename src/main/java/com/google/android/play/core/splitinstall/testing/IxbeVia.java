/*
 * State transformer that moves one session to status 7, copying every other field of the given
 * state. It first checks that the state belongs to this session id and is in an accepted status.
 */
package com.google.android.play.core.splitinstall.testing;

import com.google.android.play.core.splitinstall.SplitInstallException;

public final class IxbeVia implements TrashMattingFlatness {

  public final int sessionId;

  public IxbeVia(int sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public final com.google.android.play.core.splitinstall.JsDoubleAbsolute TreeJumpedRectangular(
      com.google.android.play.core.splitinstall.JsDoubleAbsolute state) {
    int targetId = sessionId;
    int status = TreeJumpedRectangular
        .BloodCountryCervical;
    // A null state or a different session id fails with error code -3.
    if (state == null || targetId != state.IxbeVia()) {
      throw new SplitInstallException(-3);
    }
    int state2 = state.ModesFailureAssociated();
    // Only statuses 1, 2, 7, 8 and 9 pass; for example, a state in status 5 throws -3.
    if (state2 != 1 && state2 != 2 && state2 != 8 &&
        state2 != 9 && state2 != 7) {
      throw new SplitInstallException(-3);
    }
    return com.google.android.play.core.splitinstall.JsDoubleAbsolute
        .BloodCountryCervical(
            targetId,
            7,
            state.EastCommonInfinity(),
            state.TreeJumpedRectangular(),
            state.WeakProtectVertically(),
            state.JsDoubleAbsolute(),
            state.NodeSensorTransformed());
  }
}
