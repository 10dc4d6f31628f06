/*
 * Sends one log report to the backend as an encrypted, signed POST and turns the reply into a
 * single Unit or an exception. The flow builds the URL, fills a request object with device,
 * install and user fields, serializes it to JSON, then encrypts, Base64-encodes and signs it. The
 * signature and key go into headers. The call runs synchronously while the flow is being
 * collected. The response body is decrypted only when the auth header is present, and its code
 * decides the outcome. One OkHttpClient is shared through the lazily created singleton.
 */
package com.bribeza.log.report.data.source.remote

import android.app.Application
import android.text.TextUtils
import android.util.Base64
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.cipher.CipherUtil
import com.bribeza.base.crypto.CryptoUtil
import com.bribeza.base.installl.InstallInfoManager.getInstallInfoBean
import com.bribeza.base.installl.bean.InstallInfoBean
import com.bribeza.base.network.BaseResponse
import com.bribeza.base.network.constants.HeaderConstants.HEADER_COMMON_AUTH
import com.bribeza.base.network.constants.HeaderConstants.X_TOKEN_KEY
import com.bribeza.base.network.constants.NetworkConstants
import com.bribeza.base.network.http.HttpConstants
import com.bribeza.base.util.DeviceUtils
import com.bribeza.base.util.NetworkUtils
import com.bribeza.base.util.PhoneInfo
import com.bribeza.log.report.constants.ReportConstants
import com.bribeza.log.report.data.request.LogReportParams
import com.bribeza.log.report.data.request.RequestMapper
import com.bribeza.log.report.data.request.ResponseErrorException
import com.bribeza.log.report.data.source.declare.LogReportDataSource
import com.bribeza.log.report.util.CipherLogger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

class LogReportRemoteDataSource private constructor() : LogReportDataSource {

    /**
     * The singleton builds this client once, so every report shares one connection pool and these
     * timeouts: 8 s to connect, 30 s to read or write.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder().apply {
        // Bodies are logged at BODY level in debug builds only, and the logger is given a
        // decryptor for the encrypted payloads.
        addInterceptor(HttpLoggingInterceptor(Decryptor(BaseApplication.getInstance())).apply {
            setLevel(if (AppUtils.isAppDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        })
        connectTimeout(8000, TimeUnit.MILLISECONDS)
        readTimeout(30000, TimeUnit.MILLISECONDS)
        writeTimeout(30000, TimeUnit.MILLISECONDS)
    }.build()

    override fun anchorLog(params: LogReportParams): Flow<Unit> {
        return flow {
            var baseUrl = ReportConstants.baseUrl()
            if (!baseUrl.endsWith("/")) {
                baseUrl += "/"
            }

            baseUrl += "api/anchor_log"

            // If the URL can't be parsed, the flow completes without sending anything and without
            // emitting.
            val httpUrl = baseUrl.toHttpUrlOrNull() ?: return@flow
            val urlBuilder = httpUrl.newBuilder() ?: return@flow

            val map = mutableMapOf<String, String>()

            val baseRequest = RequestMapper.toBaseRequest(params)
            baseRequest.did = DeviceUtils.getDid(BaseApplication.getInstance())
            val installInfoBean: InstallInfoBean = getInstallInfoBean()
            // Attribution fields are copied only when utmSource is non-empty; otherwise they keep
            // whatever the mapper set.
            if (!TextUtils.isEmpty(installInfoBean.utmSource)) {
                baseRequest.cnl = installInfoBean.cnl
                baseRequest.pCnl = installInfoBean.pCnl
                baseRequest.utmSource = installInfoBean.utmSource
                baseRequest.utmCampaign = installInfoBean.utmCampaign
                baseRequest.utmMedium = installInfoBean.utmMedium
                baseRequest.utmContent = installInfoBean.utmContent
                baseRequest.utmCountry = installInfoBean.utmCountry
                baseRequest.utmCreativeId = installInfoBean.utmCreativeId
            }
            baseRequest.gaid = DeviceUtils.getGaid(BaseApplication.getInstance())
            baseRequest.mcc = DeviceUtils.getMcc(BaseApplication.getInstance())
            baseRequest.mnc = DeviceUtils.getMnc(BaseApplication.getInstance())
            baseRequest.lang = DeviceUtils.getLang(BaseApplication.getInstance())
            baseRequest.cv = AppUtils.getAppVersionName()
            baseRequest.ts = DeviceUtils.getTimestamp()
            baseRequest.pkg = AppUtils.getAppPackageName()
            baseRequest.isRooted = DeviceUtils.isRooted(BaseApplication.getInstance())
            baseRequest.isVPNUsed = NetworkUtils.isVpnUsed()
            baseRequest.phoneBrand = PhoneInfo.getBrand()
            baseRequest.phoneModel = PhoneInfo.getModel()
            baseRequest.osVer = PhoneInfo.getOsVersion()
            // uid and token are sent only while a user is logged in.
            val user = BaseAuthManager.getUser()
            if (user != null) {
                baseRequest.uid = user.uid
                baseRequest.token = user.token
            }

            val requestWithJsonStr = GsonBuilder().create().toJson(baseRequest)

            // The same auth key goes out in the X-Yolo-Auth header and is used to encrypt the
            // JSON. The body is the Base64 text of that ciphertext.
            val authKey = CipherUtil.getAuthKey()
            map["X-Yolo-Auth"] = authKey
            val bodyStr = Base64.encodeToString(CipherUtil.encrypt(BaseApplication.getInstance(), authKey, requestWithJsonStr), Base64.DEFAULT)
            // The signature covers the Base64 string exactly as it is sent. A null signature
            // becomes an empty Authorization header.
            val signature = CryptoUtil.sign(bodyStr, NetworkConstants.SIGN_KEY)
            map["Authorization"] = signature?:""
            map["x-token"] = X_TOKEN_KEY

            val requestBuilder = Request.Builder().url(urlBuilder.build().toString())

            val body = bodyStr.toRequestBody(HttpConstants.JSON_MEDIA_TYPE)
            requestBuilder.post(body)

            // Each map entry becomes a separate request header.
            for ((key, value) in map) {
                requestBuilder.addHeader(key, value)
            }

            // execute() blocks the thread that collects this flow. Network failures are thrown to
            // the collector as exceptions.
            val response = okHttpClient.newCall(requestBuilder.build()).execute()
            val commonAuth = response.header(HEADER_COMMON_AUTH)?:""
            // If the auth header or the body is missing, the flow completes without emitting and
            // without throwing.
            if (!TextUtils.isEmpty(commonAuth)) {
                response.body?.run {
                    val typeToken = object : TypeToken<BaseResponse<Any>>() {}
                    // The header value is passed to decrypt as its second argument, as Decryptor
                    // does with initVector. A null result is parsed as an empty string.
                    val baseResponse = GsonUtils.fromJson(CipherUtil.decrypt(BaseApplication.getInstance(), commonAuth, bytes())?:"", typeToken.type) as BaseResponse<Any>
                    val code = baseResponse.code
                    val msg = baseResponse.msg
                    // Codes 0, 7 and 8 count as success
                    if (code == 0 || code == 7 || code == 8) {
                        emit(Unit)
                    } else {
                        // Any other code ends the flow with an error that carries the code and
                        // message. For example, code 1 throws ResponseErrorException(1, msg).
                        throw ResponseErrorException(code, msg)
                    }
                }
            }
        }
    }

    // Logger that decrypts encrypted payloads with the app cipher
    private class Decryptor(private val application: Application) : CipherLogger() {

        /**
         * Used only by the logging interceptor, which prints bodies only in debug builds. A failed
         * decryption logs as an empty string instead of failing.
         */
        override fun decrypt(initVector: String, encrypted: ByteArray): String {
            return CipherUtil.decrypt(application, initVector, encrypted)?:""
        }
    }

    companion object {
        @Volatile
        private var instance: LogReportRemoteDataSource? = null

        /**
         * Uses the same double-checked locking as the local source, so only one client is ever
         * built.
         */
        fun getInstance(): LogReportRemoteDataSource {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = LogReportRemoteDataSource()
                    }
                }
            }

            return instance!!
        }
    }
}
