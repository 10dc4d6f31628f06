/*
 * Sends encrypted, signed POST requests to the backend and passes the outcome to a
 * RequestCallback. A lazily created singleton holds one HttpEngine. send fills the request with
 * device, install and user data, serializes it to JSON, encrypts it under a fresh key,
 * Base64-encodes and signs the body, then runs the call synchronously. Server replies and locally
 * detected failures both reach the callback through ResponseDispatcher; failures carry only a
 * negative code.
 */
package com.i.scanner.base.server;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.GsonBuilder;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.installl.InstallInfoStore;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.util.DeviceInfoUtil;
import com.bribeza.base.util.DeviceParamUtil;
import com.bribeza.base.util.NetworkUtil;
import com.bribeza.networklibrary.common.util.cipher.CipherUtil;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.CommonRespond;
import com.bribeza.networklibrary.http.librequest.ResponseDispatcher;
import com.bribeza.networklibrary.http.librequest.constants.HeaderKeys;
import com.bribeza.networklibrary.http.librequest.constants.SignConstants;
import com.bribeza.networklibrary.http.librequest.http.HttpConfig;
import com.bribeza.networklibrary.http.librequest.http.HttpEngine;
import com.bribeza.networklibrary.http.librequest.task.RequestCallback;
import com.bribeza.networklibrary.initializer.config.NetworkConfigManager;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class RequestClient {

    private static RequestClient instance;

    private HttpEngine httpClient = null;

    private Context context;

    private RequestClient(@NonNull Context context) {
        // Stores the application context, so the singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
        initHttpClient();
    }

    @NonNull
    public static synchronized RequestClient getInstance() {
        if (instance == null) {
            Context appContext = BaseApplication.Companion.getContext();
            instance = new RequestClient(appContext);
        }
        return instance;
    }

    /**
     * Wraps a local failure in a CommonRespond that holds only the code. Callbacks receive it
     * through the same dispatch path as a server reply.
     */
    private <TResult> void notifyError(String apiKey,
            @NonNull RequestCallback<TResult> callBack, int errorCode) {
        CommonRespond<TResult> commonRespond = new CommonRespond<>();
        commonRespond.setCode(errorCode);
        ResponseDispatcher.deliver(context, apiKey, commonRespond, callBack);
    }

    private void initHttpClient() {
        HttpConfig httpConfig = new HttpConfig();
        // Timeouts are in milliseconds: 20 s to connect, and 30 s each for read and write.
        httpConfig.connectTimeout = 20000L;
        httpConfig.readTimeout = 30000L;
        httpConfig.writeTimeout = 30000L;
        httpConfig.interceptor = null;

        httpClient = new HttpEngine(httpConfig);
    }

    @NonNull
    public InstallInfoBean getInstallInfo() {
        InstallInfoBean data = InstallInfoStore.getInstallInfo();
        // Substitutes an empty bean, so callers never get null.
        data = (data == null) ? new InstallInfoBean() : data;
        return data;
    }

    public <TResult> void send(@NonNull String apiKey, @NonNull BaseRequest request, Class responseClass,
            @NonNull final RequestCallback<TResult> callback) {
        // Reports -17 when no network is available, before any request data is built.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            notifyError(apiKey, callback, -17);
            return;
        }

        HttpUrl apiInfo = HttpUrl.parse(apiKey);
        // An apiKey that does not parse as a URL returns here without calling the callback.
        if (apiInfo == null) {
            return;
        }
        HttpUrl.Builder api = apiInfo.newBuilder();

        Map<String, String> headers = new HashMap<>();
        request.setDid(DeviceParamUtil.getDeviceId(context));

        // 设置安装信息
        InstallInfoBean installInfo = getInstallInfo();
        // All install fields are copied only when a utm source is present; otherwise the request
        // keeps whatever values it already holds.
        if (!TextUtils.isEmpty(installInfo.getUtmSource())) {

            request.setCnl(installInfo.getCnl());
            request.setPCnl(installInfo.getPCnl());
            request.setUtmSource(installInfo.getUtmSource());
            request.setUtmCampaign(installInfo.getUtmCampaign());
            request.setUtmMedium(installInfo.getUtmMedium());
            request.setUtmContent(installInfo.getUtmContent());
            request.setUtmCountry(installInfo.getUtmCountry());
            request.setUtmCreativeId(installInfo.getUtmCreativeId());
        }

        request.setGaid(DeviceParamUtil.getGaid(context));
        request.setMcc(DeviceParamUtil.getMcc(context));
        request.setMnc(DeviceParamUtil.getMnc(context));
        request.setLang(DeviceParamUtil.getLanguage(context));
        request.setCv(AppUtils.BasicMutableCoercing());
        request.setTs(DeviceParamUtil.getTimestamp());
        request.setPkg(AppUtils.getAppPackageName());
        request.setIsRooted(DeviceParamUtil.isRooted(context));
        request.setIsVPNUsed(NetworkUtil.isVpnUsed());
        request.setPhoneBrand(DeviceInfoUtil.getBrand());
        request.setPhoneModel(DeviceInfoUtil.getModel());
        request.setOsVer(DeviceInfoUtil.getOsVersion());

        // 设置用户信息
        User user = BaseAuthManager.INSTANCE.getCurrentUser();
        if (user != null) {
            request.setUid(user.getUid());
            request.setToken(user.getToken());
        }

        // Serialization must come after every setter above, because a field set later would not
        // reach the encrypted body.
        String requestString = new GsonBuilder().create().toJson(request);

        CipherUtil cipher = CipherUtil.INSTANCE;

        // A new key for each request goes into the header and is also used to encrypt this body.
        String token = cipher.createKey();

        headers.put(HeaderKeys.HEADER_KEY, token);
        byte[] encodeContent = cipher
                .encrypt(BaseApplication.Companion.getContext(), token, requestString);
        // Base64.DEFAULT inserts line breaks. The signature below covers this exact encoded
        // string, so the body must not be re-encoded after signing.
        String body = Base64.encodeToString(encodeContent, Base64.DEFAULT);
        String digest = SignUtil.Digest.digest(body,
                SignConstants.getSignSecret());
        headers.put(HeaderKeys.HEADER_SIGN, digest);

        headers.put(HeaderKeys.HEADER_APP_KEY, NetworkConfigManager.INSTANCE
                .getConfig().getAppKey());

        Call call = httpClient
                .post(api.build().toString(), headers, body);
        try {
            // execute() blocks until the reply arrives, so send must run off the main thread,
            // where Android rejects network calls.
            Response response = call.execute();
            ResponseDispatcher.handleResponse(context, apiKey, response, responseClass, callback);
        } catch (IOException e) {
            e.printStackTrace();
            // Compares the exact class, so only a plain SocketTimeoutException maps to -18. Every
            // other IOException, subclasses included, gives -11.
            if (e.getClass().equals(SocketTimeoutException.class)) {
                notifyError(apiKey, callback, -18);
            } else {
                notifyError(apiKey, callback, -11);
            }
        }
    }
}
