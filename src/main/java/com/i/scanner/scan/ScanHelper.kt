/*
 * Keeps a scan counter and a batch-mode flag in memory, mirrors them to CacheStorage, and turns
 * scan results, barcodes and food records into display text. initialize loads the stored counter
 * into memory. onResultOpened and addToCounter then write each new total to storage and memory,
 * and shouldShowPrompt reads that in-memory total to decide on prompts. formatResult chooses a
 * text layout per content type, getCodeArea matches barcode prefixes against country tables parsed
 * lazily from assets, and formatFoodInfo builds labelled lines from string resources.
 */
package com.i.scanner.scan

import android.content.Context

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.i.scanner.R
import com.i.scanner.constants.CacheKeys
import com.i.scanner.scan.ScanResult.ParsedResult
import com.i.scanner.scanResult.bean.CountryCodeBean
import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.i.scanner.utils.contentTypeOf
import com.bribeza.base.app.BaseApplication
import com.bribeza.cache.storage.CacheStorage

import java.util.Locale

/**
 * Holds the in-memory counter and flag, persisting through CacheStorage. isBatchMode and
 * currentCounter read only memory, so initialize must run before the counter reflects a stored
 * value.
 */
class ScanHelper {
    companion object {

        /**
         * Parsed from the book_country_code.json asset the first time getCodeArea runs with
         * isBooking true, then reused for later lookups.
         */
        private val bookCountryCode by lazy { loadBookCountryCode() }

        /**
         * Parsed from country_code.json on the first non-booking lookup and reused after that.
         */
        private val countryCode by lazy { loadCountryCode() }

        // In-memory copy of the stored flag
        private var flag: Boolean = false

        // In-memory copy of the stored counter
        private var count = 0

        /**
         * Storage is written before memory, so both calls to currentCounter see the old value: a
         * count of 4 stores 5 and then sets 5. Before initialize, count is 0, so the stored value
         * is replaced by 1.
         */
        fun onResultOpened(){
            CacheStorage.put(CacheKeys.KEY_COUNTER,currentCounter()+1)
            setCounter(currentCounter()+1)
        }

        /**
         * Works like onResultOpened with any step x; nothing limits x, so a negative value lowers
         * the counter.
         */
        fun addToCounter(x:Int){
            CacheStorage.put(CacheKeys.KEY_COUNTER,currentCounter()+x)
            setCounter(currentCounter()+x)
        }

        /**
         * A counter that was never stored reads as 0. The flag is not reloaded here, so
         * isBatchMode stays false until setBatchMode runs.
         */
        fun initialize(){
            setCounter(CacheStorage.getInt(CacheKeys.KEY_COUNTER,0))
        }

        fun currentCounter():Int = count

        /**
         * Each milestone fires once. At exactly 2 or 5, the first call with that milestone's key
         * unset stores the key and returns true, and later calls return false. Counts that jump
         * past a milestone, such as 0 to 3 through addToCounter(3), skip it.
         */
        fun shouldShowPrompt():Boolean{
            if (CacheStorage.getBoolean(CacheKeys.KEY_PROMPT_DISABLED,false))
                return false

            return when(currentCounter()){
                2->{
                    if (CacheStorage.getBoolean(CacheKeys.KEY_PROMPT_SHOWN_FIRST,false)){
                        false
                    }else{
                        CacheStorage.put(CacheKeys.KEY_PROMPT_SHOWN_FIRST,true)
                        true
                    }
                }
                5->{
                    if (CacheStorage.getBoolean(CacheKeys.KEY_PROMPT_SHOWN_SECOND,false)){
                        false
                    }else{
                        CacheStorage.put(CacheKeys.KEY_PROMPT_SHOWN_SECOND,true)
                        true
                    }
                }
                else->{false}
            }
        }

        /**
         * The stored value defaults to true. Passing false clears it for good and returns false,
         * and the default argument only reads it back.
         */
        fun needsAscent(needAsscent:Boolean = true):Boolean{
            if (!needAsscent){
                CacheStorage.put(CacheKeys.KEY_NEEDS_ASCENT,false)
            }

            return CacheStorage.getBoolean(CacheKeys.KEY_NEEDS_ASCENT,true)
        }

        /**
         * Writes memory and storage together so isBatchMode and the stored key agree.
         */
        fun setBatchMode(flag:Boolean){
            this.flag = flag
            CacheStorage.put(CacheKeys.KEY_FLAG,flag)
        }

        fun isBatchMode(): Boolean {
            return flag
        }

        fun setCounter(count:Int){
            this.count = count
        }

        /**
         * Clears both copies and so returns false every time.
         */
        fun resetAndGetFlag(): Boolean {
            CacheStorage.put(CacheKeys.KEY_FLAG,false)
            flag = false
            return flag
        }

        /**
         * Keeps items of new whose displayText matches no item in original, scanning all of
         * original for each one. The order of new is kept and duplicates within new all stay: new
         * [A,B,A] against original [B] gives [A,A]. Inside the lambda, result names an element of
         * original, not the output list.
         */
        fun newItemsOnly(
            new: List<ParsedResult>,
            original: List<ParsedResult>
        ): ArrayList<ParsedResult> {
            val result = arrayListOf<ParsedResult>()
            for (parsedResult in new) {
                if (original.none { result -> result.displayText == parsedResult.displayText }) {
                    result.add(parsedResult)
                }
            }
            return result
        }

        /**
         * Null input gives "". Null comes back only when the chosen field is missing, such as a
         * Website result without a website part. Labels not listed fall back to displayText.
         */
        fun formatResult(parsedResult: ParsedResult?): String? {
            if (parsedResult == null) {
                return ""
            }
            val resultType = contentTypeOf(parsedResult.type)
            val resultText = when (resultType) {
                "Website" -> {
                    parsedResult.website?.url
                }

                "Product" -> {
                    parsedResult.displayText
                }

                "WiFi" -> {
                    // StringBuilder appends a null ssid or password as the text "null", so a
                    // missing ssid reads "null" followed by the password on the next line.
                    StringBuilder()
                        .append(parsedResult.wifi?.ssid)
                        .appendLine()
                        .append(parsedResult.wifi?.password)
                        .toString()
                }

                "Email" -> {
                    parsedResult.email?.address
                }

                "Phone" -> {
                    parsedResult.phone?.number
                }

                "Contact" -> {
                    // Each nonblank part ends with a newline. Urls are appended without a blank
                    // check, and each address's lines are joined with the default ", " separator.
                    // A null contact yields "".
                    StringBuilder().also { builder ->
                        parsedResult.contact?.let { contact ->
                            if (!contact.name?.formatted.isNullOrBlank()) {
                                builder.append(contact.name?.formatted.format())
                                    .append("\n")
                            }
                            if (!contact.organization.isNullOrBlank()) {
                                builder.append(contact.organization.format())
                                    .append("\n")
                            }
                            if (!contact.title.isNullOrBlank()) {
                                builder.append(contact.title.format())
                                    .append("\n")
                            }
                            contact.phones.forEach {
                                if (!it.number.isNullOrBlank()) {
                                    builder.append(it.number).append("\n")
                                }
                            }
                            contact.emails.forEach {
                                if (!it.address.isNullOrBlank()) {
                                    builder.append(it.address).append("\n")
                                }
                            }
                            contact.urls.forEach {
                                builder.append(it).append("\n")
                            }
                            contact.addresses.forEach {
                                builder.append(it.addressLines.joinToString().format())
                                    .append("\n")
                            }
                        }
                    }.toString()
                }

                "SMS" -> {
                    StringBuilder()
                        .append(parsedResult.sms?.number)
                        .appendLine()
                        .append(parsedResult.sms?.message)
                        .toString()
                }

                "Event" -> {
                    // The start and end dateTime values are appended with no separator between
                    // them, while the other parts end in a newline.
                    StringBuilder().also { builder ->
                        parsedResult.event?.let { event ->
                            if (!event.summary.isNullOrBlank()) {
                                builder.append(event.summary).append("\n")
                            }
                            if (!event.description.isNullOrBlank()) {
                                builder.append(event.description).append("\n")
                            }
                            if (!event.location.isNullOrBlank()) {
                                builder.append(event.location).append("\n")
                            }
                            if (!event.start?.dateTime.isNullOrBlank()) {
                                builder.append(event.start?.dateTime)
                            }
                            if (!event.end?.dateTime.isNullOrBlank()) {
                                builder.append(event.end?.dateTime)
                            }
                        }
                    }.toString()
                }
                else -> {
                    parsedResult.displayText
                }
            }
            return resultText
        }

        /**
         * The area starts as the unknown-area string. Every country with any code that prefixes
         * the barcode overwrites it, so the last match in the list wins: if prefixes "69" and
         * "690" both match "6901234", the later entry is kept. A null context with no match
         * returns "".
         */
        fun getCodeArea(applicationContext: Context?,barcode:String,isBooking:Boolean = false): String {
            val countryCodeConfig = if (isBooking){
                bookCountryCode
            } else {
                countryCode
            }

            var area = applicationContext?.getString(R.string.unknow_area)

            countryCodeConfig.data.forEach { country ->
                if (country.code.any { prefix ->
                        return@any barcode.startsWith((prefix))
                    }) {
                    area = country.nameEn
                }
            }
            return area ?: ""
        }

        /**
         * The Food line takes the first nonblank of genericName, genericNameEn, productName and
         * productNameEn, and is left out if all are blank. The area and grade lines appear only
         * when their values are present.
         */
        fun formatFoodInfo(foodInfo: FoodInfoResponse):String{
            val sb = StringBuilder()
            if (!foodInfo.genericName.isNullOrBlank()){
                sb.append("Food:${foodInfo.genericName}\n")
            }else if (!foodInfo.genericNameEn.isNullOrBlank()){
                sb.append("Food:${foodInfo.genericNameEn}\n")
            }else if (!foodInfo.productName.isNullOrBlank()){
                sb.append("Food:${foodInfo.productName}\n")
            }else if (!foodInfo.productNameEn.isNullOrBlank()){
                sb.append("Food:${foodInfo.productNameEn}\n")
            }

            if (!foodInfo.countries.isNullOrBlank()){
                val string = BaseApplication.getInstance().getString(R.string.result_activity_area)
                sb.append("$string: ${foodInfo.countries}\n")
            }

            if (!foodInfo.nutriscoreGrade.isNullOrBlank()){
                val string = BaseApplication.getInstance().getString(R.string.result_food_nutri_score)
                // Uppercasing with Locale.ROOT turns "a" into "A" whatever the device locale is.
                sb.append("$string: ${foodInfo.nutriscoreGrade?.uppercase(Locale.ROOT)}\n")
            }

            val string = BaseApplication.getInstance().getString(R.string.result_food_code)
            // The code line is always written last, with no trailing newline, and a null code
            // prints as "null" through the string template.
            sb.append("$string: ${foodInfo.code}")
            return sb.toString()
        }

        private fun loadBookCountryCode(): CountryCodeBean {
            val json = ResourceUtils.readAssets2String("book_country_code.json")
            return GsonUtils.fromJson(json,CountryCodeBean::class.java)
        }

        private fun loadCountryCode(): CountryCodeBean {
            val json = ResourceUtils.readAssets2String("country_code.json")
            return GsonUtils.fromJson(json,CountryCodeBean::class.java)
        }
    }
}

/**
 * Text of one contact part for formatResult: a missing part reads as "".
 */
private fun String?.format(): String = orEmpty()
