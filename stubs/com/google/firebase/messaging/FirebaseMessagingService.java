// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging,
// not served by Maven Central). The service host delivers a push as the SDK's does: an intent with action
// com.google.firebase.MESSAGING_EVENT (or c2dm RECEIVE) whose extras are the message reaches
// onMessageReceived; action com.google.firebase.messaging.NEW_TOKEN with extra "token" reaches onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            handleIntent(intent);
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    /** Dispatches one delivered intent, as the SDK's handleIntent does. */
    public void handleIntent(Intent intent) {
        if (intent == null) return;
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            return;
        }
        String type = intent.getStringExtra("message_type");
        if (type == null || "gcm".equals(type)) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        } else if ("deleted_messages".equals(type)) {
            onDeletedMessages();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }
}
