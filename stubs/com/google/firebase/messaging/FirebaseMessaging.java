// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging, not
// served by Maven Central): the registration token is made once per installation (random, kept in the app's
// preferences) and handed out through a play-services-tasks Task, completed off the main thread as the SDK does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static final String PREFS = "com.google.android.gms.appid";
    private static final String KEY_TOKEN = "fcm_token";
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();
    private static FirebaseMessaging instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<String> getToken() {
        // The SDK fetches the token from the FCM servers and can fail the Task without network;
        // this stub never touches the network, so no such failure reaches the Task.
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(tokenOrCreate());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private synchronized String tokenOrCreate() {
        String token = prefs().getString(KEY_TOKEN, null);
        if (token == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 22; i++) sb.append(ALPHABET[random.nextInt(ALPHABET.length)]);
            sb.append(":APA91b");
            for (int i = 0; i < 134; i++) sb.append(ALPHABET[random.nextInt(ALPHABET.length)]);
            token = sb.toString();
            prefs().edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
