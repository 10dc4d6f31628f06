/*
 * One process-wide instance owns the HTTP client, the Gson parser and a main-thread handler.
 * request builds the URL and queues the call, and OkHttp runs the call on its own thread. parse
 * turns the body into a TaskResult, and deliver posts every outcome, success or failure, to the
 * main thread.
 */
package com.telsavio.telsavio.server;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telsavio.telsavio.task.BloodCountryCervical;
import com.telsavio.telsavio.task.TaskResult;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a config from the server: a GET with the params as query, the JSON answer parsed into
 * the given class. An answer in the server's envelope {"code","msg","data"} gives its data, or
 * fails with its code and msg when code is not 0. The callback runs on the main thread.
 */
public class ServerRequestManager {

    /** The url cannot be parsed. */
    public static final int CODE_BAD_URL = -1;
    /** No answer: network error or timeout. */
    public static final int CODE_NETWORK = -2;
    /** The answer is not JSON of the given class. */
    public static final int CODE_PARSE = -3;

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and only once, even under concurrent first calls.
     */
    private static class SingletonHolder {
        private static final ServerRequestManager INSTANCE = new ServerRequestManager();
    }

    public static ServerRequestManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A connect waits at most 15 seconds and each read at most 20. A timeout arrives in onFailure
     * and becomes CODE_NETWORK.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Gson gson = new Gson();

    private ServerRequestManager() {
    }

    public <T> void request(@NonNull Context context, @NonNull String url, Map<String, String> params,
                            @NonNull Class<T> cls, @NonNull BloodCountryCervical<T> callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparseable URL fails at once without a network call. It still goes through deliver,
        // so the callback runs later on the main thread and never inside request.
        if (httpUrl == null) {
            deliver(callback, TaskResult.failure(CODE_BAD_URL, "bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliver(callback, TaskResult.failure(CODE_NETWORK, e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status such as 404 is passed on as the failure code. It is
                    // positive, which keeps it apart from the negative local codes.
                    if (!response.isSuccessful() || body == null) {
                        deliver(callback, TaskResult.failure(response.code(), response.message()));
                        return;
                    }
                    deliver(callback, parse(body.string(), cls));
                } catch (Exception e) {
                    // Any read error here is reported as CODE_NETWORK, not CODE_PARSE, because
                    // parse catches its own errors.
                    deliver(callback, TaskResult.failure(CODE_NETWORK, e.getMessage()));
                }
            }
        });
    }

    @NonNull
    <T> TaskResult<T> parse(String json, @NonNull Class<T> cls) {
        try {
            JsonElement root = JsonParser.parseString(json);
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                // The envelope is recognised only when code is a primitive and data or msg is
                // present; otherwise the whole root is parsed as the class. Example: code 0 with
                // data gives the data, code 5 with msg busy fails with 5 and busy, and code 0
                // alone is parsed as a plain object.
                if (object.has("code") && object.get("code").isJsonPrimitive()
                        && (object.has("data") || object.has("msg"))) {
                    int code = object.get("code").getAsInt();
                    if (code != 0) {
                        String msg = object.has("msg") && !object.get("msg").isJsonNull()
                                ? object.get("msg").getAsString() : null;
                        return TaskResult.failure(code, msg);
                    }
                    // With code 0 and no data key, get returns null and Gson yields null, so the
                    // result is a success with null data.
                    return TaskResult.success(gson.fromJson(object.get("data"), cls));
                }
            }
            return TaskResult.success(gson.fromJson(root, cls));
        } catch (Exception e) {
            // A malformed body, or a code that is not a number, ends here as CODE_PARSE.
            return TaskResult.failure(CODE_PARSE, e.getMessage());
        }
    }

    private <T> void deliver(BloodCountryCervical<T> callback, TaskResult<T> result) {
        mainHandler.post(() -> callback.TreeJumpedRectangular(result));
    }
}
