/*
 * The last step of every request. handleResponse turns an OkHttp response into a CommonRespond,
 * and deliver wraps it in a RequestResult and runs the callback on the main thread. Any failure
 * while reading becomes code -12, so callers always get a filled envelope and never an exception.
 */
package com.bribeza.networklibrary.http.librequest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bribeza.networklibrary.http.librequest.task.RequestCallback;
import com.bribeza.networklibrary.http.librequest.task.RequestResult;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads server answers into a CommonRespond and hands results to callbacks on the main thread.
 */
public final class ResponseDispatcher {
    /**
     * Code of an answer that is not a JSON envelope, or of an HTTP error.
     */
    public static final int CODE_BAD_RESPONSE = -12;

    /**
     * Bound to the main looper once, when the class loads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private ResponseDispatcher() {
    }

    public static <T> void deliver(Context context, String apiKey, CommonRespond<T> respond, RequestCallback<T> callback) {
        // A null callback drops the result silently.
        if (callback == null) {
            return;
        }
        RequestResult<T> result = new RequestResult<>(respond);
        // On the main thread the callback runs at once, inside this call. From any other thread it
        // is queued and runs after deliver has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onResult(result);
        } else {
            MAIN.post(() -> callback.onResult(result));
        }
    }

    /**
     * Parses the envelope; "data" is read as responseClass.
     */
    public static <T> void handleResponse(Context context, String apiKey, Response response, Class responseClass, RequestCallback<T> callback) {
        CommonRespond<T> respond = new CommonRespond<>();
        try (ResponseBody body = response.body()) {
            // A non-2xx status gives -12 even when the body holds a valid envelope.
            if (!response.isSuccessful() || body == null) {
                respond.setCode(CODE_BAD_RESPONSE);
            } else {
                JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                // Parsed with the raw class, so Gson leaves data in generic map or list form; it
                // is parsed again below. A missing code keeps the default -1.
                respond = GSON.fromJson(json, CommonRespond.class);
                JsonElement data = json.get("data");
                // For example, responseClass VipStatusResponse with data {"is_vip":true} yields a
                // VipStatusResponse. Data that is absent or JSON null, or a null class, yields
                // null.
                respond.setData(data == null || data.isJsonNull() || responseClass == null
                        ? null : (T) GSON.fromJson(data, responseClass));
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A fresh envelope replaces any half-filled one, so a message parsed before the
            // failure is lost.
            respond = new CommonRespond<>();
            respond.setCode(CODE_BAD_RESPONSE);
        }
        deliver(context, apiKey, respond, callback);
    }
}
