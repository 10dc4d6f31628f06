/*
 * Holds the scan screen's state and turns a scanned code into product data for the UI. Scanner
 * screens push in the code, bitmap, loading flag and timeout through the setters. getFoodInfo and
 * getBookInfo then post the keyword to the item search endpoint on the IO dispatcher. The outcome
 * is kept in searchResult and handed to a listener: either the search result or, on failure, an
 * empty response tagged with the keyword. The food path tags that value with a data type and
 * publishes it through productInfoData. The book path first queries Google Books for the same code
 * and merges the first volume into the googlebook fields, then publishes.
 */
package com.i.scanner.scanResult.viewmodel

import callback.BookCallback
import callback.ResultCallback
import scan.ScanCode
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.i.scanner.R
import com.i.scanner.base.constants.ApiUrls
import com.bribeza.networklibrary.http.librequest.RequestClient
import com.i.scanner.base.server.extension.await
import com.i.scanner.base.server.request.SearchRequest
import com.i.scanner.base.server.response.GoogleBookResponse
import com.i.scanner.scanResult.ProductInfoSupport
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.ui.ToastHelper
import com.i.scanner.utils.SearchStoreUtils
import com.bribeza.base.app.BaseApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ScanResultViewModel : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    private val _scanCode = MutableLiveData<ScanCode>()
    private val _bitmap = MutableLiveData<Bitmap>()
    private val _productInfoData = MutableLiveData<ProductInfoResponse>()
    /**
     * Last successful search response, written only on result code 0. postBookResult falls back to
     * it when searchResult holds no value yet.
     */
    private var productInfo: ProductInfoResponse? = null
    /**
     * Latest search outcome, either the full response or an empty one carrying only the keyword.
     * Both listeners publish this value rather than the argument they receive.
     */
    private val searchResult = MutableLiveData<ProductInfoResponse?>()

    val bitmap: LiveData<Bitmap>
        get() = _bitmap
    val scanCode: LiveData<ScanCode>
        get() = _scanCode
    val productInfoData: LiveData<ProductInfoResponse>
        get() = _productInfoData

    fun setLoading(isLoading: Boolean) {
        _loading.postValue(isLoading)
    }

    fun setScanCode(scanCode: ScanCode?) {
        // A null code is dropped, so observers keep the previous code.
        scanCode ?: return
        // postValue lets scanner code call this from any thread; observers receive the value later
        // on the main thread.
        _scanCode.postValue(scanCode)
    }

    fun setBitmap(bitmap: Bitmap) {
        _bitmap.postValue(bitmap)
    }

    private val _scanTimeout = MutableLiveData<Boolean>()
    /** Set by Home when the scan page has stayed open with camera access for its full count. */
    val scanTimeout: LiveData<Boolean>
        get() = _scanTimeout

    fun setScanTimeout(timeout: Boolean) {
        // This uses setValue, so it must be called on the main thread, and observers see the
        // change at once.
        _scanTimeout.value = timeout
    }

    /**
     * useAsin is 0 for the food path and 1 for the book path. A null or blank keyword returns
     * before any request or callback, so nothing is published.
     */
    private suspend fun searchProduct(
        keyword: String?,
        useAsin: Int,
        searchListener: ResultCallback?
    ) {
        if (keyword.isNullOrBlank()) return

        val request = buildSearchRequest(keyword, useAsin)
        withContext(Dispatchers.IO) {
            val url = ApiUrls.findItemUrl
            RequestClient.getInstance().post<ProductInfoResponse>(url, request, ProductInfoResponse::class.java) { result ->
                when (result.code) {
                    // Code 0 is success. The response is stamped with the keyword because the book
                    // path reads code back as the Google Books query.
                    0 -> {
                        val searchProductResponse = result.data as ProductInfoResponse
                        searchProductResponse.code = keyword
                        productInfo = searchProductResponse
                        searchResult.postValue(searchProductResponse)
                        if (searchListener != null) {
                            searchListener.onResult(searchProductResponse)
                        }
                    }
                    else -> {
                        ToastHelper.show(
                            false,
                            BaseApplication.appContext
                                .resources
                                .getString(R.string.toast_network_error),
                            true
                        )
                        // Any other code shows a network toast. An empty response carrying the
                        // keyword still goes to searchResult and to the listener, so the book path
                        // still tries Google Books.
                        val searchProductFailResponse = ProductInfoResponse()
                        searchProductFailResponse.code = keyword
                        searchResult.postValue(searchProductFailResponse)
                        searchListener?.onResult(ProductInfoResponse().also { it.code = keyword })
                    }
                }
            }
        }
    }

    private fun buildSearchRequest(keyword: String, useAsin: Int): SearchRequest {
        return SearchRequest().apply {
            amazonSiteId = SearchStoreUtils.getEbayCountryCode(BaseApplication.appContext)
            ebaySiteId = SearchStoreUtils.getEbayDomain(BaseApplication.appContext)
            this.keyword = keyword
            this.useAsin = useAsin
            // The same five store names are added to every request, in this order.
            storeList.add("amazon_keepa")
            storeList.add("ebay")
            storeList.add("serp_walmart")
            storeList.add("custom")
            storeList.add("open_food")
            // For example, keyword 9780306406157 (13 characters) with useAsin 1 is sent with
            // useAsin 0, while a 10-character keyword keeps 1. The food path's 0 is never changed.
            if (useAsin == 1 && keyword.length == 13) {
                this.useAsin = 0
            }
        }
    }

    /**
     * Ignores its argument. It recomputes dataType on the current searchResult value on the main
     * thread and publishes that value, which is null if nothing was stored.
     */
    private val mProductSearchListener =
        ResultCallback { productInfoResponse ->
            viewModelScope.launch(context = Dispatchers.Main) {
                if (searchResult.value != null) {
                    searchResult.value?.dataType =
                        ProductInfoSupport.getDataType(searchResult.value!!)
                }
                _productInfoData.postValue(searchResult.value)
            }
        }
    /**
     * Chains the book lookup. The code stamped on the search result (the keyword) becomes the
     * Google Books query, run on the IO dispatcher.
     */
    private val mBookSearchListener =
        ResultCallback { resultInfo ->
            viewModelScope.launch(Dispatchers.IO) {
                val tag = "book"
                val startTime = System.currentTimeMillis()
                requestGoogleBook(resultInfo.code, bookCallback)
                // Timing labels of the runtime trace
                val message = "$tag@yolo_runtime"
                val elapsed = "${System.currentTimeMillis() - startTime}ms"
            }
        }

    /**
     * A Google Books response is merged by postBookResult. A null one falls through to the product
     * listener, so the search result is still published, just without book data.
     */
    private val bookCallback: BookCallback =
        BookCallback { googleBookResponse ->
            if (googleBookResponse != null) {
                postBookResult(googleBookResponse)
            } else {
                mProductSearchListener.onResult(ProductInfoResponse())
            }
        }

    private fun noOp() {
    }

    //请求google books books
    private suspend fun requestGoogleBook(
        barcode: String?,
        searchListener: BookCallback
    ) {
        // Network and parse errors are recorded and then reported as onBook(null), so the product
        // result is still posted.
        runCatching {
            // The barcode is placed as is ahead of +isbn. maxResults=1 asks for a single volume,
            // matching postBookResult's use of items[0].
            val url =
                "${ApiUrls.googleBooksHost}/books/v1/volumes?q=$barcode+isbn&maxResults=1"
            val unit = TimeUnit.MILLISECONDS
            // A new client is built for each call, with 5 s connect and read timeouts and a 10 s
            // write timeout.
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(5000, unit)
                .readTimeout(5000, unit)
                .writeTimeout(10000, unit)
                .build()
            val request: Request = Request.Builder()
                .url(url)
                .method("GET", null)
                .build()
            val call: Response = httpClient.newCall(request).await()

            // A non-2xx status or a missing body ends in onBook(null) rather than an exception.
            if (call.isSuccessful) {
                if (call.body != null) {
                    val str = call.body!!.string()
                    // The body is read once as a string and parsed by Gson into
                    // GoogleBookResponse.
                    val googleBookResponse = GsonUtils.fromJson(str, GoogleBookResponse::class.java)
                    searchListener.onBook(googleBookResponse)
                } else {
                    searchListener.onBook(null)
                }
            } else {
                searchListener.onBook(null)
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
            searchListener.onBook(null)
        }
    }

    private fun postBookResult(googleBookResponse: GoogleBookResponse) {
        // Picks the value to fill: the stored search result, else the last successful response,
        // else a new response whose code is the first volume's id.
        if (searchResult.value == null) {
            if (productInfo != null) {
                searchResult.value = productInfo!!
            } else {
                searchResult.value = ProductInfoResponse().also { it.code = googleBookResponse.items[0].id }
            }
        }
        // Book fields are copied only when the response both reports and contains at least one
        // volume. Each text field falls back to an empty string, so a missing title becomes ""
        // rather than null.
        if (googleBookResponse.totalItems > 0 && googleBookResponse.items.isNotEmpty()) {
            val item = googleBookResponse.items[0]
            searchResult.value?.googlebook?.thumbnail =
                item.volumeInfo?.imageLinks?.thumbnail
                    ?: ""
            searchResult.value?.googlebook?.title =
                item.volumeInfo?.title
                    ?: ""
            searchResult.value?.googlebook?.language =
                item.volumeInfo?.language
                    ?: ""
            searchResult.value?.googlebook?.publisher =
                item.volumeInfo?.publisher
                    ?: ""
            searchResult.value?.googlebook?.publishedDate =
                item.volumeInfo?.publishedDate
                    ?: ""
            searchResult.value?.googlebook?.ratings =
                item.volumeInfo?.averageRating
                    ?: ""
            // Price is left untouched when retailPrice is absent; otherwise the amount's toString
            // form is stored.
            val retailPrice = item.saleInfo.retailPrice
            if (retailPrice != null) {
                searchResult.value?.googlebook?.price = retailPrice.amount.toString()
            }
            // Only the first author and the first category are kept. A null list leaves the
            // earlier value in place.
            if (item.volumeInfo?.authors != null) {
                searchResult.value?.googlebook?.authors =
                    item.volumeInfo?.authors?.get(0)
                        ?: ""
            }
            if (item.volumeInfo?.categories != null) {
                searchResult.value?.googlebook?.type =
                    item.volumeInfo?.categories?.get(0)
                        ?: ""
            }
        }
        // dataType is recomputed after the merge, then the merged result is published.
        if (searchResult.value != null) {
            searchResult.value?.dataType = ProductInfoSupport.getDataType(searchResult.value!!)
        }
        _productInfoData.postValue(searchResult.value)
    }

    fun getFoodInfo(keyword: String) {
        // runCatching covers only the launch call, so an exception thrown inside the coroutine
        // does not reach this onFailure.
        runCatching {
            // Starts the non-book lookup on the main scope; searchProduct switches to IO for the
            // request itself.
            viewModelScope.launch(context = Dispatchers.Main) {
                val tag = "find_item"
                val startTime = System.currentTimeMillis()
                val productSearchListener = mProductSearchListener
                searchProduct(keyword, 0, productSearchListener)
                // Timing labels of the runtime trace
                val message = "$tag@yolo_runtime"
                val elapsed = "${System.currentTimeMillis() - startTime}ms"
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
        }
    }

    /**
     * Works like getFoodInfo, but with useAsin 1 and the book listener, so a Google Books query
     * follows the search.
     */
    fun getBookInfo(keyword: String) {
        runCatching {
            viewModelScope.launch(Dispatchers.Main) {
                val tag = "find_item"
                val startTime = System.currentTimeMillis()
                val bookSearchListener = mBookSearchListener
                searchProduct(keyword, 1, bookSearchListener)
                // Timing labels of the runtime trace
                val message = "$tag@yolo_runtime"
                val elapsed = "${System.currentTimeMillis() - startTime}ms"
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
        }
    }
}
