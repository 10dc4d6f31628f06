/*
 * Adapts an Activity to the intent-sender-starter interface, so the update manager can start an
 * IntentSender for a result through it. Each call goes straight to the wrapped Activity.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

final class ModesFailureAssociated implements com.google.android.play.core.common.TreeJumpedRectangular {

    final Activity TreeJumpedRectangular;

    @Override
    public final void TreeJumpedRectangular(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        // Every argument is passed on unchanged, so the result arrives in that Activity's
        // onActivityResult under the given request code.
        this.TreeJumpedRectangular.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    ModesFailureAssociated(WeakProtectVertically owner, Activity activity) {
        this.TreeJumpedRectangular = activity;
    }
}
