/*
 * Implements the update-manager interface on top of a service, a listener registry and the app
 * Context. Requests for info and for completing an update go to the service under the Context's
 * package name. Listener calls go to the registry while holding this object's lock. Launch methods
 * check that the info applies to the options and is unused, and mark it used. They then either
 * start its PendingIntent through an intent-sender starter, or open PlayCoreDialogWrapperActivity
 * and return a task tied to a receiver built with a main-thread Handler.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.tasks.EndPolishNecessary;

final class WeakProtectVertically implements BloodCountryCervical {
    private final Context EastCommonInfinity;
    /**
     * Main-looper Handler handed to the receiver created in AnonRebuildCurrently.
     */
    private final Handler StopTestingIterations_3 = new Handler(Looper.getMainLooper());
    private final AnonRebuildCurrently BloodCountryCervical;
    private final MealArraysParticipants TreeJumpedRectangular;

    WeakProtectVertically(MealArraysParticipants service, AnonRebuildCurrently listenerRegistry, Context context) {
        this.TreeJumpedRectangular = service;
        this.BloodCountryCervical = listenerRegistry;
        this.EastCommonInfinity = context;
    }

    @Override
    public final boolean TreeJumpedRectangular(TreeJumpedRectangular appUpdateInfo, Activity activity, StopTestingIterations appUpdateOptions, int requestCode) throws IntentSender.SendIntentException {
        // A null activity returns false instead of throwing; the other arguments are checked in
        // JsDoubleAbsolute.
        if (activity == null) {
            return false;
        }
        return JsDoubleAbsolute(appUpdateInfo, new ModesFailureAssociated(this, activity), appUpdateOptions, requestCode);
    }

    @Override
    public final boolean JsDoubleAbsolute(TreeJumpedRectangular appUpdateInfo, com.google.android.play.core.common.TreeJumpedRectangular intentSenderStarter, StopTestingIterations appUpdateOptions, int requestCode) throws IntentSender.SendIntentException {
        // Returns false, without marking or launching, when any argument is null, no intent
        // applies to the options, or the info was already used.
        if (appUpdateInfo == null || intentSenderStarter == null || appUpdateOptions == null || !appUpdateInfo.JsDoubleAbsolute(appUpdateOptions) || appUpdateInfo.HooksRotorsCentimeter()) {
            return false;
        }
        // The info is marked before sending, so it stays used even if the send throws
        // SendIntentException.
        appUpdateInfo.PairLinkingKilobytes();
        // The intent is non-null here because the applicability check just passed. Zero flags and
        // a null fill-in intent and options send the PendingIntent as it is.
        intentSenderStarter.TreeJumpedRectangular(appUpdateInfo.NowLegacyContained(appUpdateOptions).getIntentSender(), requestCode, null, 0, 0, 0, null);
        return true;
    }

    @Override
    public final boolean BloodCountryCervical(TreeJumpedRectangular appUpdateInfo, @com.google.android.play.core.install.model.BloodCountryCervical int updateType, com.google.android.play.core.common.TreeJumpedRectangular intentSenderStarter, int requestCode) throws IntentSender.SendIntentException {
        // Converts the type into default options, with the fallback setting false, and takes the
        // shared launch path.
        return JsDoubleAbsolute(appUpdateInfo, intentSenderStarter, StopTestingIterations.EastCommonInfinity(updateType), requestCode);
    }

    @Override
    public final boolean IxbeVia(TreeJumpedRectangular appUpdateInfo, @com.google.android.play.core.install.model.BloodCountryCervical int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Same as TreeJumpedRectangular(info, activity, options, code), except that the options
        // here are defaults for the type.
        StopTestingIterations defaultOptions = StopTestingIterations.EastCommonInfinity(updateType);
        if (activity == null) {
            return false;
        }
        return JsDoubleAbsolute(appUpdateInfo, new ModesFailureAssociated(this, activity), defaultOptions, requestCode);
    }

    @Override
    public final synchronized void ModesFailureAssociated(com.google.android.play.core.install.TreeJumpedRectangular listener) {
        this.BloodCountryCervical.JsDoubleAbsolute(listener);
    }

    @Override
    public final synchronized void NodeSensorTransformed(com.google.android.play.core.install.TreeJumpedRectangular listener) {
        this.BloodCountryCervical.StopTestingIterations(listener);
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations<TreeJumpedRectangular> StopTestingIterations() {
        // Asks for update info for this app's own package name, read from the stored Context.
        return this.TreeJumpedRectangular.AnonRebuildCurrently(this.EastCommonInfinity.getPackageName());
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations<Void> EastCommonInfinity() {
        // Asks the service to complete an update for the same package name.
        return this.TreeJumpedRectangular.JsDoubleAbsolute(this.EastCommonInfinity.getPackageName());
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations<Integer> AnonRebuildCurrently(TreeJumpedRectangular appUpdateInfo, Activity activity, StopTestingIterations appUpdateOptions) {
        // Null arguments or info already used fail the task with code -4. Info with no intent for
        // the options fails with -6. Neither case marks the info.
        if (appUpdateInfo == null || activity == null || appUpdateOptions == null || appUpdateInfo.HooksRotorsCentimeter()) {
            return com.google.android.play.core.tasks.JsDoubleAbsolute.StopTestingIterations(new InstallException(-4));
        }
        if (!appUpdateInfo.JsDoubleAbsolute(appUpdateOptions)) {
            return com.google.android.play.core.tasks.JsDoubleAbsolute.StopTestingIterations(new InstallException(-6));
        }
        // The info is marked before the activity starts, so any second launch from it is refused.
        appUpdateInfo.PairLinkingKilobytes();
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        // The chosen PendingIntent goes under confirmation_intent; it is non-null because of the
        // check above.
        intent.putExtra("confirmation_intent", appUpdateInfo.NowLegacyContained(appUpdateOptions));
        EndPolishNecessary taskSource = new EndPolishNecessary();
        // The receiver holds the main Handler and the task source whose task this method returns.
        intent.putExtra("result_receiver", new zzd(this, this.StopTestingIterations_3, taskSource));
        activity.startActivity(intent);
        // The task is returned at once, before the started activity reports anything.
        return taskSource.TreeJumpedRectangular();
    }
}
