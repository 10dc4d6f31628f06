/*
 * Callback tied to one TreeJumpedRectangular manager and one install request. Each of its three
 * events forwards to a static helper on the manager along with the captured modules, paths and
 * session id.
 */
package com.google.android.play.core.splitinstall.testing;

import com.google.android.play.core.splitinstall.PasteTouchesMirroring;

import java.util.List;

final class ScheduledInstallTask implements PasteTouchesMirroring {
  final TreeJumpedRectangular manager;
  final List modules;
  final List paths;
  final boolean cancelled;
  final List splitNames;
  final long sessionId;

  ScheduledInstallTask(
      TreeJumpedRectangular manager,
      List modules,
      List paths,
      long sessionId,
      boolean cancelled,
      List splitNames) {
    this.manager = manager;
    this.modules = modules;
    this.paths = paths;
    this.sessionId = sessionId;
    this.cancelled = cancelled;
    this.splitNames = splitNames;
  }

  /**
   * Reports status 6 with the given int through the manager's access helper.
   */
  @Override
  public final void zzb(int i) {
    TreeJumpedRectangular.access$3700(
        manager, 6, i);
  }

  @Override
  public final void zzc() {
    // A task created as cancelled ignores this event; otherwise the split names and a true flag
    // are passed as well.
    if (!cancelled) {
      TreeJumpedRectangular.RugbyVisitsDistributing(
          manager, splitNames, modules, paths, sessionId, true);
    }
  }

  @Override
  public final void zza() {
    // Unlike zzc, this call forwards without the split names or the cancelled check.
    TreeJumpedRectangular.NeedsAscentArbitrary(
        manager, modules, paths, sessionId);
  }
}
