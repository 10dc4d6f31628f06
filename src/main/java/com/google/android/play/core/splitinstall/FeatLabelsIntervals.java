/*
 * Forwards every EastCommonInfinity operation to one of two delegates, choosing again on each
 * call. Three FilmResolveBleeding providers are held. The selector's zza() result decides whether
 * the primary or the secondary provider's zza() result is used. That object is cast to
 * EastCommonInfinity, given the same arguments, and its return value or exception is passed back
 * unchanged. Because the choice is remade per call, a change in the selector between two calls
 * sends them to different delegates. No other state is kept.
 */
package com.google.android.play.core.splitinstall;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.internal.FilmResolveBleeding;

import java.util.List;
import java.util.Locale;
import java.util.Set;

final class FeatLabelsIntervals implements EastCommonInfinity {
    /**
     * Supplies the delegate used while the selector yields null.
     */
    private final FilmResolveBleeding TreeJumpedRectangular;
    /**
     * Supplies the delegate used once the selector yields any non-null value.
     */
    private final FilmResolveBleeding BloodCountryCervical;
    /**
     * Only the nullness of this provider's value matters; the value itself is never used.
     */
    private final FilmResolveBleeding EastCommonInfinity;

    // The first delegate is used while the selector yields null, the second one otherwise.
    private final EastCommonInfinity AdoptAscentDownloaded() {
        // Each call makes fresh zza() calls on the providers, and the cast is checked only at run
        // time, so a provider yielding another type throws ClassCastException here on every
        // forwarded call.
        return this.EastCommonInfinity.zza() == null ? (EastCommonInfinity) this.TreeJumpedRectangular.zza() : (EastCommonInfinity) this.BloodCountryCervical.zza();
    }

    /**
     * Argument order matters: primary, then secondary, then the selector that picks between them.
     */
    FeatLabelsIntervals(FilmResolveBleeding primary, FilmResolveBleeding secondary, FilmResolveBleeding selector) {
        this.TreeJumpedRectangular = primary;
        this.BloodCountryCervical = secondary;
        this.EastCommonInfinity = selector;
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    public final void HooksRotorsCentimeter(@androidx.annotation.EventJoiningAffecting AnonRebuildCurrently anonRebuildCurrently) {
        // Listener registration and the matching removal take separate routes through the
        // selector, so if it changes in between, the removal reaches the other delegate.
        AdoptAscentDownloaded().HooksRotorsCentimeter(anonRebuildCurrently);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    public final void PairLinkingKilobytes(@androidx.annotation.EventJoiningAffecting AnonRebuildCurrently anonRebuildCurrently) {
        AdoptAscentDownloaded().PairLinkingKilobytes(anonRebuildCurrently);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    public final void NowLegacyContained(@androidx.annotation.EventJoiningAffecting AnonRebuildCurrently anonRebuildCurrently) {
        AdoptAscentDownloaded().NowLegacyContained(anonRebuildCurrently);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    public final void EndPolishNecessary(@androidx.annotation.EventJoiningAffecting AnonRebuildCurrently anonRebuildCurrently) {
        AdoptAscentDownloaded().EndPolishNecessary(anonRebuildCurrently);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    @androidx.annotation.EventJoiningAffecting
    public final com.google.android.play.core.tasks.StopTestingIterations<Void> DidPassiveAcceptable(List<String> list) {
        // The task comes straight from the chosen delegate, so its completion and failure are that
        // delegate's.
        return AdoptAscentDownloaded().DidPassiveAcceptable(list);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    @androidx.annotation.EventJoiningAffecting
    public final com.google.android.play.core.tasks.StopTestingIterations<Void> EastCommonInfinity(int i) {
        return AdoptAscentDownloaded().EastCommonInfinity(i);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    @androidx.annotation.EventJoiningAffecting
    public final Set<String> EndsNumbersRational() {
        return AdoptAscentDownloaded().EndsNumbersRational();
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    @androidx.annotation.EventJoiningAffecting
    public final com.google.android.play.core.tasks.StopTestingIterations<Void> IxbeVia(List<String> list) {
        return AdoptAscentDownloaded().IxbeVia(list);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    public final com.google.android.play.core.tasks.StopTestingIterations<Integer> AnonRebuildCurrently(@androidx.annotation.EventJoiningAffecting NodeSensorTransformed nodeSensorTransformed) {
        return AdoptAscentDownloaded().AnonRebuildCurrently(nodeSensorTransformed);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    @androidx.annotation.EventJoiningAffecting
    public final com.google.android.play.core.tasks.StopTestingIterations<JsDoubleAbsolute> ModesFailureAssociated(int i) {
        return AdoptAscentDownloaded().ModesFailureAssociated(i);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    @androidx.annotation.EventJoiningAffecting
    public final Set<String> WeakProtectVertically() {
        return AdoptAscentDownloaded().WeakProtectVertically();
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    public final boolean JsDoubleAbsolute(@androidx.annotation.EventJoiningAffecting JsDoubleAbsolute jsDoubleAbsolute, @androidx.annotation.EventJoiningAffecting com.google.android.play.core.common.TreeJumpedRectangular treeJumpedRectangular, int i) throws IntentSender.SendIntentException {
        // A SendIntentException thrown by the delegate propagates to the caller unchanged, as the
        // throws clause allows.
        return AdoptAscentDownloaded().JsDoubleAbsolute(jsDoubleAbsolute, treeJumpedRectangular, i);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    public final boolean TreeJumpedRectangular(@androidx.annotation.EventJoiningAffecting JsDoubleAbsolute jsDoubleAbsolute, @androidx.annotation.EventJoiningAffecting Activity activity, int i) throws IntentSender.SendIntentException {
        return AdoptAscentDownloaded().TreeJumpedRectangular(jsDoubleAbsolute, activity, i);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    @androidx.annotation.EventJoiningAffecting
    public final com.google.android.play.core.tasks.StopTestingIterations<List<JsDoubleAbsolute>> StopTestingIterations() {
        // The delegate is picked again here, so the list of states comes from whichever delegate
        // is current, not from the one that started a session.
        return AdoptAscentDownloaded().StopTestingIterations();
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    @androidx.annotation.EventJoiningAffecting
    public final com.google.android.play.core.tasks.StopTestingIterations<Void> NodeSensorTransformed(List<Locale> list) {
        return AdoptAscentDownloaded().NodeSensorTransformed(list);
    }

    @Override // com.google.android.play.core.splitinstall.EastCommonInfinity
    @androidx.annotation.EventJoiningAffecting
    public final com.google.android.play.core.tasks.StopTestingIterations<Void> BloodCountryCervical(List<Locale> list) {
        // Like NodeSensorTransformed above, this takes a locale list and returns the chosen
        // delegate's task without touching the list.
        return AdoptAscentDownloaded().BloodCountryCervical(list);
    }
}
