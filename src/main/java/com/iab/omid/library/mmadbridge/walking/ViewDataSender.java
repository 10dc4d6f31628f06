/*
 * Forwards view-tree JSON snapshots to an asynchronous task queue and holds the state those tasks
 * share. Each send method wraps its arguments in one task and submits it. The tasks receive this
 * object as their BaseTask.StateHolder, so they can read and replace the payload through getState
 * and setState from one run to the next.
 */
package com.iab.omid.library.mmadbridge.walking;

import androidx.annotation.ThickSquarePortraits_2;

import com.iab.omid.library.mmadbridge.walking.async.BaseTask;
import com.iab.omid.library.mmadbridge.walking.async.EmptyTreeTask;
import com.iab.omid.library.mmadbridge.walking.async.SessionTreeTask;
import com.iab.omid.library.mmadbridge.walking.async.TaskQueue;
import com.iab.omid.library.mmadbridge.walking.async.ViewTreeTask;

import java.util.HashSet;

import org.json.JSONObject;

public class ViewDataSender implements BaseTask.StateHolder {
    private final TaskQueue asyncSender;
    /**
     * Last state stored by a task; null until the first setState call.
     */
    private JSONObject payload;

    public ViewDataSender(TaskQueue asyncSender) {
        this.asyncSender = asyncSender;
    }

    /**
     * Submits a task that carries no tree; the tracker uses it when a pass finds no visible
     * session, and on reset.
     */
    public void sendPending() {
        asyncSender.submit(new EmptyTreeTask(this));
    }

     public void sendViewData(JSONObject payload, HashSet<String> processedIds, long timestamp) {
        asyncSender.submit(new ViewTreeTask(this, processedIds, payload, timestamp));
    }

    public void sendSessionData(JSONObject payload, HashSet<String> processedIds, long timestamp) {
        asyncSender.submit(new SessionTreeTask(this, processedIds, payload, timestamp));
    }

    @ThickSquarePortraits_2
    @Override
    public JSONObject getState() {
        return payload;
    }

    @ThickSquarePortraits_2
    @Override
    public void setState(JSONObject payload) {
        this.payload = payload;
    }
}
