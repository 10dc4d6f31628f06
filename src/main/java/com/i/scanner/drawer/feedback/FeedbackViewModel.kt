/*
 * A ViewModel that submits user feedback, with images attached if there are any. Without images,
 * goFeedback posts the feedback at once. With images, it first asks the server for one upload slot
 * per image, then compresses each image into a cache JPEG and PUTs it to that slot's upload URL.
 * Finally, sendFeedback posts the text, the optional email and a JSON extra holding the view URLs
 * of the successful uploads and the barcode. uploadUrlMap and viewUrls carry data between these
 * steps and are cleared when the feedback post answers. Callers fill imageUris before calling
 * goFeedback, and feedbackSent signals success.
 */
package com.i.scanner.drawer.feedback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.bribeza.networklibrary.http.librequest.RequestClient as ServerClient
import com.i.scanner.base.server.request.FeedbackRequest
import com.i.scanner.base.server.request.ObtainUrlRequest
import com.i.scanner.base.server.response.BaseResponse
import com.i.scanner.base.server.response.UploadUrlResponse
import com.i.scanner.base.util.FileUriResolver
import com.i.scanner.ui.LoadingPopup
import com.i.scanner.ui.ToastHelper as Toaster
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.LogUtil
import com.bribeza.networklibrary.http.librequest.RequestClient as RequestManager

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class FeedbackViewModel : ViewModel() {


    //Image uri list
    var imageUris: ArrayList<Uri> = ArrayList<Uri>()

    //Corresponding Google cloud Url
    private val uploadUrlMap = HashMap<String, UploadUrlResponse>()

    //Image obtained from google cloud
    private val viewUrls = ArrayList<String>()


    /**
     * Set only when the feedback post reports success; a failed post leaves it untouched and shows
     * an error toast instead.
     */
    val feedbackSent: MutableLiveData<Unit> = MutableLiveData()


    /**
     * The email is set only when non-empty, and extra is always serialized, so with no uploaded
     * images and no barcode it becomes an empty JSON object "{}".
     */
    private fun sendFeedback(
        context: Context,
        content: String,
        email: String?,
        barcode: String?
    ) {
        val loadingDialog = LoadingPopup(context)
        loadingDialog.showPopupWindow()
        val dto = FeedbackRequest().apply {
            this.content = content
            if (!email.isNullOrEmpty()) {
                this.email = email
            }
        }
        val extra = mutableMapOf<String, String>()
        // The view URLs become a JSON array string nested inside the extra JSON, so two uploads
        // give "imgs" a string value like ["u1","u2"].
        if (viewUrls.isNotEmpty()) {
            extra["imgs"] = GsonUtils.toJson(viewUrls)
        }
        if (barcode != null) {
            extra["barcode"] = barcode

        }
        dto.extra = GsonUtils.toJson(extra)
        // Whatever the result, the callback clears viewUrls and uploadUrlMap before dismissing the
        // popup, so a later submission obtains new slots and uploads again; imageUris is kept.
        RequestManager.getInstance()
            .post<BaseResponse>(
                ApiUrls.feedbackUrl,
                dto,
                BaseResponse::class.java
            ) { res ->
                viewUrls.clear()
                uploadUrlMap.clear()
                loadingDialog.dismiss()
                if (res.isSuccess) {
                    feedbackSent.setValue(Unit)
                    Toaster.show(
                        true,
                        context.getString(R.string.toast_thanks_feedback)
                    )
                } else {
                    Toaster.show(
                        false,
                        context.getString(R.string.unknown_error)
                    )
                }
            }
    }


    /**
     * Requests an upload slot for a .jpg in the "feedback" business type. Only on code 0 with a
     * resolvable file path is the response stored, keyed by that path. Any other outcome adds
     * nothing, so that image is dropped without notice, and two URIs resolving to the same path
     * share one entry.
     */
    private suspend fun obtainUploadUrl(context: Context, uri: Uri) {
        val dto = ObtainUrlRequest().apply {
            businessType = "feedback"
            suffixName = ".jpg"
        }

        // The client answers on the main thread later; waiting for it here lets goFeedback's
        // awaitAll see every upload slot.
        suspendCoroutine<Unit> { done ->
            ServerClient.getInstance()
                .post<UploadUrlResponse>(
                    ApiUrls.qrcodeUploadUrl,
                    dto,
                    UploadUrlResponse::class.java
                ) { res ->
                    if (res.code == 0) {
                        val path = FileUriResolver.getFilePath(context, uri)
                        if (path != null) uploadUrlMap[path] = res.data

                    }
                    done.resume(Unit)
                }
        }
    }


    /**
     * Runs a blocking OkHttp PUT on the IO dispatcher with 10 second timeouts. The range header
     * limits the accepted body to 1..2097152 bytes (2 MiB), the same size passed to
     * compressByQuality. The view URL is recorded only for a successful response. Exceptions are
     * recorded and not rethrown, so awaitAll in goFeedback never fails because of one upload.
     */
    private suspend fun putFileToGoogle(file: File, url: String, viewUrl: String) {
        try {
            withContext(Dispatchers.IO) {
                val client = OkHttpClient.Builder()
                    .connectTimeout(10000, TimeUnit.MILLISECONDS)
                    .readTimeout(10000, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000, TimeUnit.MILLISECONDS)
                    .build()
                val fileRequestBody = file.asRequestBody()

                val request = Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/octet-stream")
                    .addHeader("X-Goog-Content-Length-Range", "1,2097152")
                    .put(fileRequestBody)
                    .build()

                val call = client.newCall(request)
                val response = call.execute()
                if (response.isSuccessful) {
                    viewUrls.add(viewUrl)
                    LogUtil.d(
                        FeedbackViewModel::class.java.simpleName, "上传图片成功" + ",图片:$viewUrl"
                    )
                }
            }
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
            throwable.printStackTrace()
        }

    }

    /**
     * Two phases, each awaited in full before the next: first all slot requests, then all uploads.
     * Only after both does sendFeedback run.
     */
    fun goFeedback(context: Context, content: String, email: String?, barcode: String? = null) {
        if (imageUris.isEmpty()) {
            sendFeedback(context, content, email, barcode)
            return
        }
        try {
            val taskList = ArrayList<Deferred<Unit>>()
            val putFileTaskList = ArrayList<Deferred<Unit>>()
            viewModelScope.launch(Dispatchers.Main) {
                LogUtil.d(
                    FeedbackViewModel::class.java.simpleName,
                    "获取上传地址"
                )
                // Every async is started before any is awaited, so the slot requests for all
                // images run concurrently.
                imageUris.forEach { uri ->
                    val task =
                        async {
                            obtainUploadUrl(context, uri)
                        }
                    taskList.add(task)
                }
                taskList.awaitAll()
                LogUtil.d(
                    FeedbackViewModel::class.java.simpleName,
                    "上传图片到google:$uploadUrlMap"
                )
                uploadUrlMap.forEach { (path, uploadUrlResponse) ->

                    val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(path) }
                    // Compresses by quality toward at most 2 MiB, matching the upload size range.
                    val compressedFile = withContext(Dispatchers.Default) {
                        ImageUtils.compressByQuality(bitmap, 2L * 1024 * 1024)
                    }
                    // Writes the result to a cache file as JPEG quality 30, so uploadFile
                    // below uploads this version and the original stays untouched.
                    val uploadFile = File(context.cacheDir, "feedback_${path.hashCode()}.jpg")
                    if (!withContext(Dispatchers.IO) {
                            ImageUtils.save(
                                ImageUtils.bytes2Bitmap(compressedFile),
                                uploadFile.absolutePath,
                                Bitmap.CompressFormat.JPEG,
                                30,
                                false
                            )
                        }
                    ) {
                        // A failed save skips only this image; the other images are still uploaded
                        // and the feedback is still sent.
                        ToastUtils.showShort(BaseApplication.instance.getString(R.string.unknown_error))
                        return@forEach
                    }
                    val task =
                        async {
                            putFileToGoogle(
                                uploadFile,
                                uploadUrlResponse.upload_url,
                                uploadUrlResponse.view_url
                            )
                        }
                    putFileTaskList.add(task)
                }
                // After this, viewUrls holds only successful uploads, in completion order, and may
                // be empty.
                putFileTaskList.awaitAll()
                LogUtil.d(
                    FeedbackViewModel::class.java.simpleName,
                    "进行反馈,图片" + viewUrls.size + "张"
                )
                // Feedback is posted with whatever images made it, even if none did.
                withContext(Dispatchers.Main) {
                    sendFeedback(context, content, email, barcode)
                }
            }
        } catch (throwable: Throwable) {
            // This catch surrounds only the launch call, so it records failures raised while
            // starting the coroutine and prints the stack trace.
            FirebaseCrashlytics.getInstance().recordException(throwable)
            throwable.printStackTrace()
        }


    }


}
