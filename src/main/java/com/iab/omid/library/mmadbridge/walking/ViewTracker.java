/*
 * Builds the lookup tables for one pass over the active sessions, which the tree walk then reads.
 * They record which ad views are visible and which session owns each, which views are their
 * ancestors, which session views belong to which sessions, and why blocked sessions were skipped.
 * updateFromSessions fills the tables, the walker consumes entries through popViewId,
 * removeViewEntry and getViewCategory, and reset clears them before the next pass. Only the
 * window-focus cache survives reset, so focus history carries across passes.
 */
package com.iab.omid.library.mmadbridge.walking;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import com.iab.omid.library.mmadbridge.adsession.TrackedSession;
import com.iab.omid.library.mmadbridge.internal.SessionRegistry;
import com.iab.omid.library.mmadbridge.internal.SessionView;
import com.iab.omid.library.mmadbridge.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewTracker {
    /**
     * Maps each visible ad view to its session id; entries are removed as the walk reaches each
     * view.
     */
    private final HashMap<View, String> viewIds = new HashMap<>();
    /**
     * Maps each session view to one entry listing every session id that registered that View.
     */
    private final HashMap<View, ViewEntry> viewEntries = new HashMap<>();
    /**
     * Maps a blocked session id to its ad view; filled only for blocked sessions that have an ad
     * view.
     */
    private final HashMap<String, View> idToView = new HashMap<>();
    /**
     * Holds each visible ad view and all of its View ancestors; getViewCategory reports these as
     * PARENT_VIEW.
     */
    private final HashSet<View> parentViews = new HashSet<>();
    private final HashSet<String> processedIds = new HashSet<>();
    private final HashSet<String> unprocessedIds = new HashSet<>();
    private final HashMap<String, String> idToReason = new HashMap<>();
    /**
     * Turns true once the walk has tagged an ad view; any view classified after that counts as an
     * obstruction rather than an underlying view.
     */
    private boolean obstructionEnabled;
    /**
     * Per-view focus history: false after a first sighting without focus, and true once the walk
     * has reported the view unfocused. Weak keys keep the cache from holding detached views.
     */
    private final Map<View, Boolean> windowFocusCache = new WeakHashMap<>();

    /**
     * Marks a view that was seen without window focus; returns false for such a view, true otherwise.
     */
    public boolean tryMarkFocused(View view) {
        // Only views already in the cache flip to TRUE, meaning views seen unfocused this pass; if
        // such a view still lacks focus next pass, findBlockingReason reports noWindowFocus.
        if (windowFocusCache.containsKey(view)) {
            windowFocusCache.put(view, Boolean.TRUE);
            return false;
        }
        return true;
    }

    private String findBlockingReason(View view) {
        // isAttachedToWindow exists only from KITKAT onward, so older versions skip this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !view.isAttachedToWindow()) {
            return "notAttached";
        }

        if (hasWindowFocusCached(view)) {
            return "noWindowFocus";
        }

        // Climbs from the ad view through each View parent until a parent is not a View; the first
        // hidden reason found on the chain is returned.
        View currentView = view;
        HashSet<View> views = new HashSet<>();
        while (currentView != null) {
            String traverse = ViewUtils.getHiddenReason(currentView);
            if (traverse != null) {
                return traverse;
            }
            views.add(currentView);
            ViewParent parent = currentView.getParent();
            if (parent instanceof View) {
                currentView = (View) parent;
            } else {
                currentView = null;
            }
        }
        // Ancestors are recorded only when nothing on the chain is hidden, so a blocked ad view
        // adds no PARENT_VIEW entries.
        parentViews.addAll(views);

        return null;
    }

    /**
     * A focused view clears its history and passes. An unfocused view returns its cached flag, or
     * caches false on first sight. Example: pass one without focus caches false and passes; the
     * walk sets TRUE; pass two, still unfocused, returns TRUE.
     */
    private Boolean hasWindowFocusCached(View view) {
        if (view.hasWindowFocus()) {
            windowFocusCache.remove(view);
            return false;
        }
        if (windowFocusCache.containsKey(view)) {
            return windowFocusCache.get(view);
        }
        windowFocusCache.put(view, false);
        return false;
    }

    /**
     * Views already collected are skipped. Otherwise the session id is appended to the view's
     * existing entry or a new entry is created, so a View shared by two sessions lists both ids.
     */
    private void addViewEntry(SessionView context, TrackedSession adSession) {
        View view = context.getViewReference().get();
        if (view == null) {
            return;
        }

        ViewEntry entry = viewEntries.get(view);
        if (entry != null) {
            entry.addId(adSession.getId());
        } else {
            viewEntries.put(view, new ViewEntry(context, adSession.getId()));
        }
    }

    /**
     * Records an entry for every session view of the given session.
     *
     * @param adSession adSession instance.
     */
    private void addNodes(TrackedSession adSession) {
        for (SessionView context : adSession.getSessionViews()) {
            addViewEntry(context, adSession);
        }
    }

    /**
     * Pairs one session view with the ids of all sessions that registered the same View.
     */
    public static class ViewEntry {
        private final ArrayList<String> ids;
        private final SessionView sessionNode;

        public ViewEntry(SessionView context, String id) {
            ids = new ArrayList<>();
            sessionNode = context;
            addId(id);
        }

        public void addId(String id) {
            ids.add(id);
        }

        public ArrayList<String> getIds() {
            return ids;
        }

        public SessionView getSessionNode() {
            return sessionNode;
        }
    }

    public void enableObstructionMode() {
        obstructionEnabled = true;
    }

    /**
     * windowFocusCache is not cleared, so focus history carries into the next pass.
     */
    public void reset() {
        viewIds.clear();
        viewEntries.clear();
        idToView.clear();
        parentViews.clear();
        processedIds.clear();
        unprocessedIds.clear();
        idToReason.clear();
        obstructionEnabled = false;
    }

    /**
     * An ancestor of a visible ad view is PARENT_VIEW. Any other view is UNDERLYING_VIEW until an
     * ad view has been tagged, and OBSTRUCTION_VIEW after that.
     */
    public ViewCategory getViewCategory(View view) {
        if (parentViews.contains(view)) {
            return ViewCategory.PARENT_VIEW;
        }

        return obstructionEnabled ? ViewCategory.OBSTRUCTION_VIEW : ViewCategory.UNDERLYING_VIEW;
    }

    /**
     * Removes the entry as it returns it, so each view's entry is written at most once per pass.
     */
    public ViewEntry removeViewEntry(View view) {
        ViewEntry entry = viewEntries.get(view);
        if (entry != null) {
            viewEntries.remove(view);
        }
        return entry;
    }

    /**
     * Removes the mapping it returns, so an ad view is tagged with its session id only once per
     * pass; returns null for a view that is not an ad view.
     */
    public String popViewId(View view) {
        if (viewIds.size() == 0) {
            return null;
        }
        String ret = viewIds.get(view);
        if (ret != null) {
            viewIds.remove(view);
        }
        return ret;
    }

    public View getViewById(String id) {
        return idToView.get(id);
    }

    public String getReason(String id) {
        return idToReason.get(id);
    }

    public HashSet<String> getProcessedIds() {
        return processedIds;
    }

    public HashSet<String> getUnprocessedIds() {
        return unprocessedIds;
    }

    /**
     * Inactive sessions are ignored. A session with no ad view becomes unprocessed with reason
     * noAdView, and a blocked ad view becomes unprocessed with its reason and view. The exception
     * is noWindowFocus, which leaves the session out of both sets for this pass. A visible ad view
     * is marked processed and mapped to its id, and its session views are recorded.
     */
    public void updateFromSessions() {
        SessionRegistry sessions = SessionRegistry.getInstance();
        if (sessions != null) {
            for (TrackedSession adSession : sessions.getSessions()) {
                View adView = adSession.getAdView();
                if (adSession.isActive()) {
                    String id = adSession.getId();
                    if (adView != null) {
                        String traverse = findBlockingReason(adView);
                        if (traverse != null) {
                            if (traverse != "noWindowFocus") {
                                unprocessedIds.add(id);
                                idToView.put(id, adView);
                                idToReason.put(id, traverse);
                            }
                        } else {
                            processedIds.add(id);
                            viewIds.put(adView, id);
                            addNodes(adSession);
                        }
                    } else {
                        unprocessedIds.add(id);
                        idToReason.put(id, "noAdView");
                    }
                }
            }
        }
    }
}
