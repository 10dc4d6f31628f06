// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging,
// not served by Maven Central). The service host delivers a push as the SDK's does: an intent with action
// com.google.firebase.MESSAGING_EVENT whose extras are the message reaches onMessageReceived. The token
// stays the one FirebaseMessaging made, so no new token is delivered to onNewToken here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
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
        String type = intent.getStringExtra("message_type");
        // Other types, such as deleted_messages, are dropped here with no callback; the SDK routes
        // them to onDeletedMessages and the send callbacks.
        if (type == null || "gcm".equals(type)) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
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
}
