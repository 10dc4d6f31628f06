/*
 * Drives repeated viewability passes on the main thread, starting one every 200 ms while
 * repeating. Each pass refreshes the session flags and builds one JSON tree of the visible
 * hierarchy, plus one state per blocked session. It hands them to ViewDataSender and reports the
 * view count and elapsed time to listeners. ViewTracker supplies the per-pass tables and is reset
 * after each pass, while the tree processor walks the hierarchy and calls visitChild for each
 * child to decide what to record and whether to descend. Obstruction views found during the walk
 * are gathered and reported to sessions only when at least one session asks for them.
 */
package com.iab.omid.library.mmadbridge.walking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.ThickSquarePortraits_2;

import com.iab.omid.library.mmadbridge.adsession.TrackedSession;
import com.iab.omid.library.mmadbridge.internal.SessionRegistry;
import com.iab.omid.library.mmadbridge.processor.ProcessorFactory;
import com.iab.omid.library.mmadbridge.processor.ViewProcessor;
import com.iab.omid.library.mmadbridge.utils.JsonUtils;
import com.iab.omid.library.mmadbridge.utils.TimeUtils;
import com.iab.omid.library.mmadbridge.utils.ViewUtils;
import com.iab.omid.library.mmadbridge.walking.async.TaskQueue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ViewabilityTracker implements ViewProcessor.ChildVisitor {

    private static ViewabilityTracker instance = new ViewabilityTracker();
    /**
     * Main-thread handler that reset uses to post its pending send.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<TreeProcessedListener> listeners;
    /**
     * Counts the views recorded by visitChild in the current pass; refreshSessions zeroes it.
     */
    private int viewCount;
    /**
     * Start time of the current pass, used for the duration given to listeners.
     */
    private long lastNanoTime;
    /**
     * True when any session wants obstruction views; gates the collection of flaggedViews during
     * the walk.
     */
    private boolean anySessionFlagged = false;
    /**
     * Obstruction views found in the current walk; cleared at the start of each pass.
     */
    private final List<ObstructionViews.ObstructionView> flaggedViews = new ArrayList<>();
    private ViewTracker viewTracker;
    private ProcessorFactory processorFactory;
    private ViewDataSender dataSender;

    /**
     * Non-null only while repeating; startRepeat creates it, and stopRepeat nulls it, which also
     * ends the repeatRunnable chain.
     */
    private static Handler pendingHandler = null;

    private static final Runnable processTreeRunnable = new Runnable() {
        @Override
        public void run() {
            getInstance().runProcessTree();
        }
    };

    /**
     * Posts one pass and schedules itself again 200 ms later for as long as pendingHandler is set.
     */
    private static final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (pendingHandler != null) {
                pendingHandler.post(processTreeRunnable);
                pendingHandler.postDelayed(repeatRunnable, 200);
            }
        }
    };

    ViewabilityTracker() {
        listeners = new ArrayList<>();
        viewTracker = new ViewTracker();
        processorFactory = new ProcessorFactory();
        dataSender = new ViewDataSender(new TaskQueue());
    }

    public static ViewabilityTracker getInstance() {
        return instance;
    }

    /**
     * Writes the remaining session-view entry for this view, if there is one; returns whether the
     * view was registered as a session view.
     */
    private boolean addEntryData(View view, JSONObject encodedData) {
        ViewTracker.ViewEntry entry = viewTracker.removeViewEntry(view);
        if (entry != null) {
            JsonUtils.putViewEntry(encodedData, entry);
            return true;
        }

        return false;
    }

    /**
     * The order matters: refreshSessions resets the counters and start time before processViews
     * walks, and notifyListeners reads both afterwards.
     */
    private void runProcessTree() {
        refreshSessions();
        processViews();
        notifyListeners();
    }

    private void refreshSessions() {
        viewCount = 0;
        flaggedViews.clear();
        anySessionFlagged = false;

        // Stops at the first session that wants obstruction views.
        for (TrackedSession session : SessionRegistry.getInstance().getSessions()) {
            if (session.wantsObstructionViews()) {
                anySessionFlagged = true;
                break;
            }
        }

        lastNanoTime = TimeUtils.nanoTime();
    }

    /**
     * Adds a child state for a blocked session, tagged with its id and reason; view is null for a
     * noAdView session. Nothing is added when no reason is stored for the id.
     */
    private void addStatesToJson(String id, View view,
                                    JSONObject parent) {
        ViewProcessor handler = processorFactory.getStateProcessor();
        String reason = viewTracker.getReason(id);
        if (reason != null) {
            JSONObject child = handler.getViewState(view);
            JsonUtils.putSessionId(child, id);
            JsonUtils.putReason(child, reason);
            JsonUtils.addChild(parent, child);
        }
    }

    /**
     * Removes the pending repeatRunnable posts from this handler; with the field null, a
     * repeatRunnable already running does not post again.
     */
    private void cancelPendingHandler() {
        if (pendingHandler != null) {
            pendingHandler.removeCallbacks(repeatRunnable);
            pendingHandler = null;
        }
    }

    private void traverseView(View rootView, ViewProcessor handler,
                                 JSONObject parent,
                                 ViewCategory category, boolean previousFound) {
        handler.walkChildren(rootView, parent, this, category == ViewCategory.PARENT_VIEW, previousFound);
    }

    /**
     * For an ad view, writes its session id and focus flag and switches the tracker to obstruction
     * mode, so later views count as possible obstructions. Returns false for any other view.
     */
    private boolean addIdToJson(View rootView, JSONObject child) {
        String id = viewTracker.popViewId(rootView);

        if (id != null) {
            JsonUtils.putSessionId(child, id);
            JsonUtils.putWindowFocus(child, viewTracker.tryMarkFocused(rootView));
            viewTracker.enableObstructionMode();
            return true;
        }

        return false;
    }

    /**
     * Passes the nanoseconds elapsed since refreshSessions set lastNanoTime.
     */
    private void notifyListeners() {
        notifyListeners(TimeUtils.nanoTime() - lastNanoTime);
    }

    /**
     * Does nothing while already repeating; otherwise runs a pass at once and starts the 200 ms
     * chain.
     */
    private void scheduleRepeat() {
            if (pendingHandler == null) {
                pendingHandler = new Handler(Looper.getMainLooper());
                pendingHandler.post(processTreeRunnable);
                pendingHandler.postDelayed(repeatRunnable, 200);
            }
        }

        /**
         * Every listener gets the count in milliseconds, truncated; TreeProcessedNanoListener
         * instances also get the raw value. Example: 3500000 ns is reported as 3 ms and as 3500000
         * ns.
         */
        private void notifyListeners(long nowNano) {
            if (listeners.size() > 0) {
                for (TreeProcessedListener listener : listeners) {
                    listener.onTreeProcessed(viewCount, TimeUnit.NANOSECONDS.toMillis(nowNano));

                    if (listener instanceof TreeProcessedNanoListener) {
                        ((TreeProcessedNanoListener) listener).onTreeProcessedNano(viewCount, nowNano);
                    }
                }
            }
        }

        /**
         * Collects the state of all tracked views and hands it to the data sender.
         */
        @ThickSquarePortraits_2
        void processViews () {
            // Fills the tracker tables for this pass; the rest of the method only reads and
            // consumes them.
            viewTracker.updateFromSessions();
            long now = TimeUtils.nanoTime();
            ViewProcessor handler = processorFactory.getTreeProcessor();

            // Each blocked session is sent separately, as a fresh tree holding one state with its
            // id and reason, together with an id set containing only that id.
            if (viewTracker.getUnprocessedIds().size() > 0) {
                for (String id : viewTracker.getUnprocessedIds()) {
                    JSONObject json = handler.getViewState(null);
                    View view = viewTracker.getViewById(id);
                    addStatesToJson(id, view, json);
                    JsonUtils.finalizeState(json);
                    HashSet<String> ids = new HashSet<>();
                    ids.add(id);
                    dataSender.sendSessionData(json, ids, now);
                }
            }

            // All visible sessions share one tree. The walk starts from a null root as
            // PARENT_VIEW, and the processed id set is sent with the tree.
            if(viewTracker.getProcessedIds().size() > 0) {
                JSONObject json = handler.getViewState(null);
                traverseView(null, handler, json, ViewCategory.PARENT_VIEW, false);
                JsonUtils.finalizeState(json);
                dataSender.sendViewData(json, viewTracker.getProcessedIds(), now);
                // Every session receives the same flaggedViews list.
                if (anySessionFlagged) {
                    for (TrackedSession session : SessionRegistry.getInstance().getSessions()) {
                        session.reportObstructionViews(flaggedViews);
                    }
                }
            } else {
                // When no session is visible this pass, a pending task is submitted instead of a
                // tree.
                dataSender.sendPending();
            }


            // Clears the per-pass tables so the next pass rebuilds them from the registry.
            viewTracker.reset();
        }

        public void stopRepeat () {
            cancelPendingHandler();
        }

        public void addListener (TreeProcessedListener listener){
            // Adding a listener that is already registered has no effect.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        /**
         * Stops repeating and drops all listeners, then submits a pending task from a post on the
         * main thread.
         */
        public void reset () {
            stopRepeat();
            listeners.clear();
            final Runnable runnable = new Runnable() {
                public void run() {
                    dataSender.sendPending();
                }
            };
            mainHandler.post(runnable);
        }

        public void removeListener (TreeProcessedListener listener){
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }

        public void startRepeat () {
            scheduleRepeat();
        }

        public interface TreeProcessedListener {
            void onTreeProcessed (int totalViews,long processingTimeInMS);
        }

        public interface TreeProcessedNanoListener extends TreeProcessedListener {
            void onTreeProcessedNano(int totalViews, long processingTimeInNanos);
        }

        @Override
        public void visitChild (View rootView, ViewProcessor handler, JSONObject
        parent,boolean isBaseSession){
        // Untrackable views are skipped together with their subtrees and are not counted.
        if (!ViewUtils.isTrackable(rootView)) {
            return;
        }
        ViewCategory category = viewTracker.getViewCategory(rootView);

        // Such a view is neither an ancestor of a visible ad view nor visited after one was
        // tagged, and it is not counted.
        if (category == ViewCategory.UNDERLYING_VIEW) {
            return; // skip processing of this subtree
        }

        JSONObject json = handler.getViewState(rootView);
        JsonUtils.addChild(parent, json);

        // An ad view is not descended into; every other view gets its entry data, and its children
        // are walked.
        if (!addIdToJson(rootView, json)) {
            boolean isRelating = addEntryData(rootView, json);

            // A view relates to a session when the walk passes isBaseSession or it is a registered
            // session view. Related views are never flagged as obstructions, and the flag is
            // passed down to their children.
            if (isBaseSession || isRelating) {
                isRelating = true;
            }

            if (anySessionFlagged) {
                if (category == ViewCategory.OBSTRUCTION_VIEW && !isRelating) {
                    flaggedViews.add(new ObstructionViews.ObstructionView(rootView));
                }
            }
            traverseView(rootView, handler, json, category, isRelating);
        }

        // Counts every view that reaches this point, ad views included.
        viewCount += 1;

    }
}
