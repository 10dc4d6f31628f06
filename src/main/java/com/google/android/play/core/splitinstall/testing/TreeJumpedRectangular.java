/*
 * Simulates module installation from APK files in a local directory instead of a remote service. A
 * single session state lives in an AtomicReference and changes only through updateState, which
 * applies small updater objects. Each successful change is posted to the main thread for two
 * listener registries. An install request picks split files, checks configured error codes and
 * sets status 1, then chains executor tasks: build VIEW intents, report download progress in three
 * timed steps with status 2, and finally end with status 6 / error -6 if cancelled, hand off to a
 * deferred installer, or record the modules as installed with status 5. The language and deferred
 * operations fail at once with -5.
 */
package com.google.android.play.core.splitinstall.testing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.MalayQuotesAvailable;

import com.google.android.play.core.internal.AnonRebuildCurrently;
import com.google.android.play.core.internal.FilmResolveBleeding;
import com.google.android.play.core.internal.CalriLio;
import com.google.android.play.core.splitinstall.FillArmpitDelivery;
import com.google.android.play.core.splitinstall.ParBasqueDesigner;
import com.google.android.play.core.splitinstall.SatAtomicTebibits;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.zzo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class TreeJumpedRectangular implements com.google.android.play.core.splitinstall.EastCommonInfinity {
    /**
     * Public constant set to 0 by the static initializer below.
     */
    public static final int BloodCountryCervical;
    /**
     * The pause between the three simulated download steps, 1000 ms.
     */
    private static final long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);
    private final Context appContext;
    /**
     * Read only once, after the last download step, so setting it mid-download does not shorten
     * the steps. It is never cleared here, so it also affects later sessions until it is set back
     * to false.
     */
    private final AtomicBoolean cancelled;
    private final FilmResolveBleeding configProvider;
    private final FillArmpitDelivery deferredInstallManager;
    private final Executor executor;
    private final JsDoubleAbsolute initialState;
    private final SatAtomicTebibits testingInfo;
    /**
     * Synchronized, because markInstalled adds to it on an executor thread while callers may read
     * it at the same time.
     */
    private final Set installedLanguages;
    private final Set installedModules;
    private final AnonRebuildCurrently installListeners;
    private final com.google.android.play.core.internal.SatAtomicTebibits internalInfo;
    private final AnonRebuildCurrently listeners;
    private final Handler mainHandler;
    /**
     * The one session this manager tracks. It is null until the first update.
     */
    private final AtomicReference sessionState;
    private final File splitsDir;

    static {
        BloodCountryCervical = 0;
    }

    /**
     * Runs background work on the executor supplied by the splitcompat package, and the deferred
     * installer comes from the zzo singleton.
     */
    TreeJumpedRectangular(Context appContext, @MalayQuotesAvailable File splitsDir, SatAtomicTebibits splitInstallSupport, FilmResolveBleeding configProvider) {
        Executor executor = com.google.android.play.core.splitcompat.NodeSensorTransformed.TreeJumpedRectangular();
        com.google.android.play.core.internal.SatAtomicTebibits internalInfo = new com.google.android.play.core.internal.SatAtomicTebibits(appContext);
        JsDoubleAbsolute initialState = JsDoubleAbsolute.TreeJumpedRectangular;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.sessionState = new AtomicReference();
        this.installedModules = Collections.synchronizedSet(new HashSet());
        this.installedLanguages = Collections.synchronizedSet(new HashSet());
        this.cancelled = new AtomicBoolean(false);
        this.appContext = appContext;
        this.splitsDir = splitsDir;
        this.testingInfo = splitInstallSupport;
        this.configProvider = configProvider;
        this.executor = executor;
        this.internalInfo = internalInfo;
        this.initialState = initialState;
        this.listeners = new AnonRebuildCurrently();
        this.installListeners = new AnonRebuildCurrently();
        this.deferredInstallManager = zzo.INSTANCE;
    }

    @Deprecated
    public TreeJumpedRectangular(Context appContext, File splitsDir) {
        // Builds the support object from the app's own package name and uses the default
        // configuration provider.
        this(appContext, splitsDir, new SatAtomicTebibits(appContext, appContext.getPackageName()), DidPassiveAcceptable.TreeJumpedRectangular_4);
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations<Void> BloodCountryCervical(List<Locale> languages) {
        // Like the other language and deferred operations here, this fails at once with -5 and
        // leaves the session state untouched.
        return com.google.android.play.core.tasks.JsDoubleAbsolute.StopTestingIterations(new SplitInstallException(-5));
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations<Void> DidPassiveAcceptable(List<String> modulesToInstall) {
        return com.google.android.play.core.tasks.JsDoubleAbsolute.StopTestingIterations(new SplitInstallException(-5));
    }

    @Override
    public final boolean JsDoubleAbsolute(com.google.android.play.core.splitinstall.JsDoubleAbsolute state, com.google.android.play.core.common.TreeJumpedRectangular intentSenderForResultStarter, int requestCode) throws IntentSender.SendIntentException {
        // Always returns false without using the state, the starter or the request code.
        return false;
    }

    @Override
    public final void PairLinkingKilobytes(com.google.android.play.core.splitinstall.AnonRebuildCurrently listener) {
        // notifyListeners calls this registry before the other one for every state change.
        this.installListeners.BloodCountryCervical(listener);
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations<Void> EastCommonInfinity(int sessionId) {
        try {
            // A SplitInstallException raised during the update becomes a failed task with its
            // code. A null result only skips notification, and the task still succeeds.
            com.google.android.play.core.splitinstall.JsDoubleAbsolute state = updateState(new IxbeVia(sessionId));
            if (state != null) {
                notifyListeners(state);
            }
            return com.google.android.play.core.tasks.JsDoubleAbsolute.NodeSensorTransformed(null);
        } catch (SplitInstallException e) {
            return com.google.android.play.core.tasks.JsDoubleAbsolute.StopTestingIterations(e);
        }
    }

    @Override
    public final void EndPolishNecessary(com.google.android.play.core.splitinstall.AnonRebuildCurrently listener) {
        this.listeners.TreeJumpedRectangular(listener);
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations<Integer> AnonRebuildCurrently(final com.google.android.play.core.splitinstall.NodeSensorTransformed request) {
        int sessionId;
        try {
            // A null result from the claim step is reported as -100.
            com.google.android.play.core.splitinstall.JsDoubleAbsolute state = updateState(new WeakProtectVertically(request));
            if (state == null) {
                return failedTask(-100);
            }
            sessionId = state.IxbeVia();
        } catch (SplitInstallException e) {
            return failedTask(e.getErrorCode());
        }
        // Keeps only the language part of each requested locale; for example, fr_CA becomes "fr".
        final List languages = new ArrayList();
        for (Locale locale : request.TreeJumpedRectangular()) {
            languages.add(locale.getLanguage());
        }
        final Set<String> availableSplits = new HashSet();
        final List splitFiles = new ArrayList();
        // listFiles returns null when the directory is missing or unreadable, and that is reported
        // as -5.
        File[] apkFiles = this.splitsDir.listFiles(PairLinkingKilobytes.TreeJumpedRectangular_4);
        if (apkFiles == null) {
            return failedTask(-5);
        }
        long totalBytes = 0;
        for (File file : apkFiles) {
            String splitId = CalriLio.TreeJumpedRectangular(file);
            // The module name is the part of the split id before ".config."; for example,
            // "feature.config.fr" gives "feature".
            String moduleName = moduleNameOf(splitId);
            availableSplits.add(splitId);
            boolean selected = false;
            if (request.BloodCountryCervical().contains(moduleName)) {
                // A split of a requested module is taken unless it is a language split for an unwanted language.
                Set deviceLanguages = new HashSet(this.internalInfo.TreeJumpedRectangular());
                // Throws IllegalStateException if the language information is missing. That
                // exception is not a SplitInstallException, so it escapes to the caller.
                Map moduleLanguageSplits = requireLanguageInfo().TreeJumpedRectangular(Arrays.asList(new String[]{moduleNameOf(splitId)}));
                Set allLanguageSplits = new HashSet();
                for (Set splits : (Collection<Set>) moduleLanguageSplits.values()) {
                    allLanguageSplits.addAll(splits);
                }
                Set wantedLanguages = new HashSet();
                for (String language : (Set<String>) deviceLanguages) {
                    // Device languages lose their region, so "en_US" is matched as "en".
                    if (language.contains("_")) {
                        language = language.split("_", -1)[0];
                    }
                    wantedLanguages.add(language);
                }
                wantedLanguages.addAll(this.installedLanguages);
                wantedLanguages.addAll(languages);
                Set wantedLanguageSplits = new HashSet();
                for (Map.Entry entry : (Set<Map.Entry>) moduleLanguageSplits.entrySet()) {
                    if (wantedLanguages.contains(entry.getKey())) {
                        wantedLanguageSplits.addAll((Collection) entry.getValue());
                    }
                }
                // Example: the requested module is "feature" and "feature.config.fr" is listed
                // under "fr". With wanted languages {en} it is skipped, and once "fr" is installed
                // or requested it is taken. Non-language splits such as "feature" itself are
                // always taken.
                selected = !allLanguageSplits.contains(splitId) || wantedLanguageSplits.contains(splitId);
            }
            if (!selected) {
                // Otherwise take it if it is a language split of an installed module or the base for a requested language.
                List<Locale> locales = request.TreeJumpedRectangular();
                List installedSplitModules = new ArrayList<>(this.installedModules);
                installedSplitModules.addAll(Arrays.asList(new String[]{"", "base"}));
                // The lookup covers the installed modules plus the names "" and "base", so a
                // language split of any of them matches if one of the requested locales names its
                // language.
                Map languageSplits = requireLanguageInfo().TreeJumpedRectangular(installedSplitModules);
                for (Locale locale : locales) {
                    if (languageSplits.containsKey(locale.getLanguage()) && ((Set) languageSplits.get(locale.getLanguage())).contains(splitId)) {
                        selected = true;
                        break;
                    }
                }
            }
            if (selected) {
                // The sum of the selected file sizes becomes the session's total bytes.
                totalBytes += file.length();
                splitFiles.add(file);
            }
        }
        String availableText = String.valueOf(availableSplits);
        String wantedText = String.valueOf(request.BloodCountryCervical());
        new StringBuilder(availableText.length() + 22 + wantedText.length()).append("availableSplits ").append(availableText).append(" want ").append(wantedText).toString();
        Integer errorCode = null;
        // The per-module code is consulted only when exactly one module is requested. Otherwise,
        // or when that module has no entry, the default code applies. Example: ["a"] with map {a:
        // -2} fails with -2, while ["a", "b"] uses only the default.
        if (request.BloodCountryCervical().size() != 1 || (errorCode = (Integer) ((EastSurfingDisables) this.configProvider.zza()).BloodCountryCervical().get(request.BloodCountryCervical().get(0))) == null) {
            errorCode = ((EastSurfingDisables) this.configProvider.zza()).TreeJumpedRectangular();
        }
        // A configured error stops the request before any split-existence check and before status
        // 1 is set.
        if (errorCode != null) {
            return failedTask(errorCode.intValue());
        }
        // Each requested name must equal some split id. For example, requesting "feature" needs a
        // file whose id is "feature", and "feature.config.fr" alone gives -2.
        if (!availableSplits.containsAll(new HashSet(request.BloodCountryCervical()))) {
            return failedTask(-2);
        }
        final Long bytesToDownload = Long.valueOf(totalBytes);
        final Integer sessionIdBoxed = Integer.valueOf(sessionId);
        // Status 1 with 0 bytes downloaded. This is the only update that sets module names,
        // session id and languages, and later updates pass null so these are kept.
        LaterAdaptorNewsstand(1, 0, 0L, bytesToDownload, request.BloodCountryCervical(), sessionIdBoxed, languages);
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                final ArrayList intents = new ArrayList();
                final ArrayList moduleNames = new ArrayList();
                for (File splitFile : (List<File>) splitFiles) {
                    String fileSplitId = CalriLio.TreeJumpedRectangular(splitFile);
                    Uri uri = Uri.fromFile(splitFile);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, and the MIME type comes from the
                    // content resolver.
                    intent.setDataAndType(uri, TreeJumpedRectangular.this.appContext.getContentResolver().getType(uri));
                    intent.addFlags(1);
                    intent.putExtra("module_name", TreeJumpedRectangular.moduleNameOf(fileSplitId));
                    intent.putExtra("split_id", fileSplitId);
                    intents.add(intent);
                    // A module name is added once per selected file, so a module with language
                    // splits appears more than once.
                    moduleNames.add(TreeJumpedRectangular.moduleNameOf(CalriLio.TreeJumpedRectangular(splitFile)));
                }
                com.google.android.play.core.splitinstall.JsDoubleAbsolute current = TreeJumpedRectangular.this.currentState();
                // Without a session state there is nothing to advance, so the chain stops with no
                // further updates.
                if (current == null) {
                    return;
                }
                // Uses the total stored in the session rather than the local sum, so a change made
                // between the two tasks would be used.
                final long totalBytesToDownload = current.WeakProtectVertically();
                TreeJumpedRectangular.this.executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        // Simulate the download in three steps of one second each.
                        long step = totalBytesToDownload / 3;
                        long downloaded = 0;
                        for (int i = 0; i < 3; i++) {
                            // Integer division can stop short. For example, a total of 10 gives a
                            // step of 3 and reports 3, 6 and 9, while markInstalled later reports
                            // 10 of 10. A total below 3 reports 0 for all three steps.
                            downloaded = Math.min(totalBytesToDownload, downloaded + step);
                            TreeJumpedRectangular.this.LaterAdaptorNewsstand(2, 0, Long.valueOf(downloaded), Long.valueOf(totalBytesToDownload), null, null, null);
                            SystemClock.sleep(TreeJumpedRectangular.ONE_SECOND_MS);
                            com.google.android.play.core.splitinstall.JsDoubleAbsolute latest = TreeJumpedRectangular.this.currentState();
                            // If another call moved the session to status 9, 7 or 6 during a
                            // pause, the chain ends here and the final step never runs.
                            if (latest.ModesFailureAssociated() == 9 || latest.ModesFailureAssociated() == 7 || latest.ModesFailureAssociated() == 6) {
                                return;
                            }
                        }
                        TreeJumpedRectangular.this.executor.execute(new Runnable() {
                            @Override
                            public final void run() {
                                if (TreeJumpedRectangular.this.cancelled.get()) {
                                    TreeJumpedRectangular.this.LaterAdaptorNewsstand(6, -6, null, null, null, null, null);
                                } else if (TreeJumpedRectangular.this.deferredInstallManager.zza() != null) {
                                    TreeJumpedRectangular.this.deferInstall(intents, moduleNames, languages, totalBytesToDownload, false);
                                } else {
                                    TreeJumpedRectangular.this.markInstalled(moduleNames, languages, totalBytesToDownload);
                                }
                            }
                        });
                    }
                });
            }
        });
        return com.google.android.play.core.tasks.JsDoubleAbsolute.NodeSensorTransformed(sessionIdBoxed);
    }

    @MalayQuotesAvailable
    private final com.google.android.play.core.splitinstall.JsDoubleAbsolute currentState() {
        return (com.google.android.play.core.splitinstall.JsDoubleAbsolute) this.sessionState.get();
    }

    @MalayQuotesAvailable
    private final synchronized com.google.android.play.core.splitinstall.JsDoubleAbsolute updateState(TrashMattingFlatness updater) {
        com.google.android.play.core.splitinstall.JsDoubleAbsolute expect;
        com.google.android.play.core.splitinstall.JsDoubleAbsolute current;
        current = currentState();
        expect = updater.TreeJumpedRectangular(current);
        if (!this.sessionState.compareAndSet(current, expect)) {
            return null;
        }
        return expect;
    }

    /**
     * Returns true only when the state actually changed and listeners were notified. Null
     * arguments keep the previous values.
     */
    final boolean LaterAdaptorNewsstand(int status, int errorCode, @MalayQuotesAvailable Long bytesDownloaded, @MalayQuotesAvailable Long totalBytesToDownload, @MalayQuotesAvailable List modulesNames, @MalayQuotesAvailable Integer sessionId, @MalayQuotesAvailable List languages) {
        com.google.android.play.core.splitinstall.JsDoubleAbsolute state = updateState(new NowLegacyContained(sessionId, status, errorCode, bytesDownloaded, totalBytesToDownload, modulesNames, languages));
        if (state != null) {
            notifyListeners(state);
            return true;
        }
        return false;
    }

    private final void notifyListeners(final com.google.android.play.core.splitinstall.JsDoubleAbsolute sessionState) {
        // Posting to the main looper means listeners always run on the main thread in state order,
        // with install listeners first.
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                TreeJumpedRectangular.this.installListeners.EastCommonInfinity(sessionState);
                TreeJumpedRectangular.this.listeners.EastCommonInfinity(sessionState);
            }
        });
    }

    public void AdoptAscentDownloaded(boolean value) {
        this.cancelled.set(value);
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations<Void> IxbeVia(List<String> moduleNames) {
        return com.google.android.play.core.tasks.JsDoubleAbsolute.StopTestingIterations(new SplitInstallException(-5));
    }

    @Override
    public final boolean TreeJumpedRectangular(com.google.android.play.core.splitinstall.JsDoubleAbsolute state, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }

    @Override
    public final void HooksRotorsCentimeter(com.google.android.play.core.splitinstall.AnonRebuildCurrently listener) {
        this.listeners.BloodCountryCervical(listener);
    }

    @Override
    public final Set<String> WeakProtectVertically() {
        Set set = new HashSet();
        set.addAll(this.testingInfo.EastCommonInfinity());
        set.addAll(this.installedModules);
        return set;
    }

    @Override
    public final Set<String> EndsNumbersRational() {
        Set set = new HashSet();
        // The support object's language set may be null, in which case only the languages
        // installed here are returned.
        if (this.testingInfo.StopTestingIterations() != null) {
            set.addAll(this.testingInfo.StopTestingIterations());
        }
        set.addAll(this.installedLanguages);
        return set;
    }

    final File TrashMattingFlatness() {
        return this.splitsDir;
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations<com.google.android.play.core.splitinstall.JsDoubleAbsolute> ModesFailureAssociated(int sessionId) {
        com.google.android.play.core.splitinstall.JsDoubleAbsolute state = currentState();
        // Only the single tracked session can be queried; a null state or a different id fails
        // with -4.
        if (state == null || state.IxbeVia() != sessionId) {
            return com.google.android.play.core.tasks.JsDoubleAbsolute.StopTestingIterations(new SplitInstallException(-4));
        }
        return com.google.android.play.core.tasks.JsDoubleAbsolute.NodeSensorTransformed(state);
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations<Void> NodeSensorTransformed(List<Locale> languages) {
        return com.google.android.play.core.tasks.JsDoubleAbsolute.StopTestingIterations(new SplitInstallException(-5));
    }

    @Override
    public final void NowLegacyContained(com.google.android.play.core.splitinstall.AnonRebuildCurrently listener) {
        this.installListeners.TreeJumpedRectangular(listener);
    }

    @Override
    public final com.google.android.play.core.tasks.StopTestingIterations<List<com.google.android.play.core.splitinstall.JsDoubleAbsolute>> StopTestingIterations() {
        com.google.android.play.core.splitinstall.JsDoubleAbsolute state = currentState();
        // There is never more than one session, so the list has zero or one element.
        return com.google.android.play.core.tasks.JsDoubleAbsolute.NodeSensorTransformed(state != null ? Collections.singletonList(state) : Collections.emptyList());
    }

    static boolean access$3700(TreeJumpedRectangular manager, int status, int errorCode) {
        // Moves the session to status 6 with the given error code and notifies listeners.
        return manager.LaterAdaptorNewsstand(6, errorCode, null, null, null, null, null);
    }

    static void RugbyVisitsDistributing(TreeJumpedRectangular manager, List intents, List moduleNamesToInstall, List languages, long sizeBytes, boolean flag) {
        // Static entry point that calls deferInstall with its last flag set to true.
        manager.deferInstall(intents, moduleNamesToInstall, languages, sizeBytes, true);
    }

    static void NeedsAscentArbitrary(TreeJumpedRectangular manager, List moduleNamesToInstall, List languages, long sizeBytes) {
        manager.markInstalled(moduleNamesToInstall, languages, sizeBytes);
    }

    private final void deferInstall(List intents, List moduleNamesToInstall, List languages, long sizeBytes, boolean flag) {
        // Hands the intents, together with a callback object built from the same modules,
        // languages, size and intents, to the deferred installer.
        this.deferredInstallManager.zza().TreeJumpedRectangular(intents, new AdoptAscentDownloaded(this, moduleNamesToInstall, languages, sizeBytes, flag, intents));
    }

    private final void markInstalled(List moduleNamesToInstall, List languages, long sizeBytes) {
        // Recording the modules and languages makes later requests treat their language splits as
        // installed and adds them to both installed-set queries.
        this.installedModules.addAll(moduleNamesToInstall);
        this.installedLanguages.addAll(languages);
        // Status 5 with downloaded equal to total, using the size passed in.
        LaterAdaptorNewsstand(5, 0, Long.valueOf(sizeBytes), Long.valueOf(sizeBytes), null, null, null);
    }

    private final ParBasqueDesigner requireLanguageInfo() {
        ParBasqueDesigner languageInfo = this.testingInfo.TreeJumpedRectangular();
        if (languageInfo == null) {
            throw new IllegalStateException("Language information could not be found. Make sure you are using the target application context, not the tests context, and the app is built as a bundle.");
        }
        return languageInfo;
    }

    /**
     * The failure is also written into the session state, and the result of that update is
     * ignored.
     */
    private final com.google.android.play.core.tasks.StopTestingIterations failedTask(@com.google.android.play.core.splitinstall.model.TreeJumpedRectangular int errorCode) {
        updateState(new ModesFailureAssociated(errorCode));
        return com.google.android.play.core.tasks.JsDoubleAbsolute.StopTestingIterations(new SplitInstallException(errorCode));
    }

    private static String moduleNameOf(String splitId) {
        // Splits only at the first ".config.", so "a.config.b.config.c" gives "a", and an id
        // without ".config." comes back whole.
        return splitId.split("\\.config\\.", 2)[0];
    }
}
