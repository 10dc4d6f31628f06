/*
 * Turns the stored scan history into a CSV or plain-text export and holds the LiveData flags the
 * history screens observe. exportContent loads every saved scan from the repository and asks for
 * confirmation first when there are at least 100 rows. It then hands the rows to exportCsv or
 * exportToFile. Both build their text per row through toExportMap, itemText and detailText, so the
 * format-specific labels are decided in one place. The remaining members only push values into
 * LiveData fields that the UI reads.
 */
package com.i.scanner.history

import entity.Result as DataResult
import com.i.scanner.database.entity.ScanResultWithInfo as HistoryItem

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.i.scanner.FileSharer
import com.i.scanner.R
import com.i.scanner.constants.ExportConstants
import com.i.scanner.database.repository.DBRepository
import com.i.scanner.ui.ExportLimitPopup
import com.i.scanner.utils.ScanTextExporter

import java.io.File
import java.io.FileWriter
import java.io.IOException

import kotlinx.coroutines.launch

/**
 * Each instance creates its own DBRepository, and export runs in viewModelScope, so an export
 * still in progress is cancelled when this ViewModel is cleared.
 */
class HistoryDataViewModel: ViewModel() {
    private val repository = DBRepository()
    val items = listOf<HistoryItem>()
    val isExporting = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()

    private val showEmptyState = MutableLiveData<Boolean>()
    /**
     * Read-only view of showEmptyState, so observers cannot write to it and changes go through
     * setEmptyStateVisible.
     */
    val emptyStateVisible: LiveData<Boolean>
        get() = showEmptyState

    private val showProgress = MutableLiveData<Boolean>()
    /**
     * Read-only view of showProgress, which is written only by setProgressVisible.
     */
    val progressVisible: LiveData<Boolean>
        get() = showProgress

    /**
     * Builds the descriptive block for one scan: labelled lines for the non-empty fields of the
     * lookup data that matches the format, then the raw code.
     */
    private fun detailText(item: HistoryItem): String {
        val result = item.scanResult
        val sb = StringBuilder()
        // Formats other than Product, Food and Book add nothing here, so their text is just the
        // BarCode line.
        when (result.format) {
            "Product" -> {
                // A null info object skips the whole block through the safe call, so a Product
                // with no lookup data yields only "BarCode:<raw>".
                item.ebayInfo?.apply {
                    if (location.isNotEmpty()) {
                        sb.append("location:").append(location).append("\n")
                    }
                    if (manufacturer.isNotEmpty()) {
                        sb.append("manufacturer:").append(manufacturer).append("\n")
                    }
                    if (this.type.isNotEmpty()) {
                        sb.append("category:").append(type).append("\n")
                    }
                }
            }
            "Food" -> {
                // Food rows take the manufacturer from the same lookup info that Product uses, and
                // origin and ingredients from foodInfo; either object may be absent on its own.
                item.ebayInfo?.apply {
                    if (manufacturer.isNotEmpty()) {
                        sb.append("manufacturer:").append(manufacturer).append("\n")
                    }
                }
                item.foodInfo?.apply {
                    if (countries.isNotEmpty()) {
                        sb.append("countryOfOrigin:").append(countries).append("\n")
                    }
                    if (ingredientsText.isNotEmpty()) {
                        sb.append("ingredientsText:").append(ingredientsText).append("\n")
                    }
                }
            }
            "Book" -> {
                item.googleBookInfo?.apply {
                    if (rating.isNotEmpty()) {
                        sb.append("rating:").append(rating).append("\n")
                    }
                    if (authors.isNotEmpty()) {
                        sb.append("author:").append(authors).append("\n")
                    }
                    if (this.language.isNotEmpty()) {
                        sb.append("language:").append(language).append("\n")
                    }
                    if (this.publisher.isNotEmpty()) {
                        sb.append("publisher:").append(publisher).append("\n")
                    }
                    if (this.publishedDate.isNotEmpty()) {
                        sb.append("publishedData:").append(publishedDate).append("\n")
                    }
                    if (this.type.isNotEmpty()) {
                        sb.append("primaryCategoryName:").append(type).append("\n")
                    }
                }
            }
        }
        // Always last and with no trailing newline. For example, a Food row whose only non-empty
        // field is manufacturer "Acme" with raw "123" gives "manufacturer:Acme\nBarCode:123".
        sb.append("BarCode:").append(result.rawString)
        return sb.toString()
    }

    /**
     * Maps one scan to CSV column keys. Each format fills exactly one content key, and that key
     * must match a name in exportCsv's titles list, or the value never reaches the file.
     */
    private fun toExportMap(item: HistoryItem): HashMap<String, String> {
        val data = item.scanResult
        val map = HashMap<String, String>()
        // Both Date and Time come from the same createTime, split into separate columns with fixed
        // patterns such as "03-14-2024" and "09:05:07".
        val date = TimeUtils.date2String(data.createTime, "MM-dd-yyyy")
        map["Date"] = date
        val time = TimeUtils.date2String(data.createTime, "HH:mm:ss")
        map["Time"] = time
        map["Format"] = data.format
        when (data.format) {
            "Phone" -> {
                map["phone"] = data.rawString
            }
            "Website" -> {
                map["website"] = data.rawString
            }
            "Facebook" -> {
                // Facebook, Instagram, Viber and WhatsApp all share the social_contact column.
                map["social_contact"] = data.rawString
            }
            "Instagram" -> {
                map["social_contact"] = data.rawString
            }
            "Viber" -> {
                map["social_contact"] = data.rawString
            }
            "WhatsApp" -> {
                map["social_contact"] = data.rawString
            }
            "WiFi" -> {
                map["wifi"] = data.rawString
            }
            "Contact" -> {
                map["contact"] = data.rawString
            }
            "Barcode" -> {
                map["Barcode"] = data.rawString
            }
            "Email" -> {
                map["email"] = data.rawString
            }
            "Book",
            "Food",
            "Product"-> {
                // The detail text spans several lines, so the CSV export quotes it to stay inside
                // one CSV cell.
                map["Text"] = detailText(item)
            }
            else -> {
                // Any format not listed above, including unknown ones, falls into the message
                // column.
                map["message"] = data.rawString
            }
        }
        map["Note"] = data.note
        return map
    }

    /**
     * Plain-text form of one scan: detailText, then a Format line, then a Note line only when a
     * note exists.
     */
    private fun itemText(item: HistoryItem): String {
        val result = item.scanResult
        val sb = StringBuilder()
        sb.append(detailText(item))
        sb.append("\n")
        sb.append("Format:${result.format}")
        if (result.note.isNotEmpty()) {
            sb.append("\nNote:${result.note}")
        }
        return sb.toString()
    }
    /**
     * Items are separated by a blank line, so the saved text ends with two newlines. Writing and
     * saving are left entirely to ScanTextExporter.
     */
    private fun exportToFile(context: Context, fileName: String, items: List<HistoryItem>) {
        val sb = StringBuilder()
        for (item in items) {
            sb.append(itemText(item))
            sb.append("\n\n")
        }
        ScanTextExporter.saveTextFile(context, fileName, sb.toString())
    }

    /**
     * titles fixes the column order for every data row and has to stay in the same order as the
     * header written just below.
     */
    private fun exportCsv(context: Context, fileName: String, items: List<HistoryItem>) {
        val titles = listOf<String>(
            "Date",
            "Time",
            "Format",
            "Text",
            "phone",
            "website",
            "social_contact",
            "wifi",
            "contact",
            "Barcode",
            "email",
            "message"
        )
        val sb = StringBuilder().apply {
            append("Date").append(",")
            append("Time").append(",")
            append("Format").append(",")
            append("Text").append(",")
            append("phone").append(",")
            append("website").append(",")
            append("social_contact").append(",")
            append("wifi").append(",")
            append("contact").append(",")
            append("Barcode").append(",")
            append("email").append(",")
            append("message")
        }

        // Each row starts with a newline, so the header has no trailing newline and the file has
        // none at the end.
        for (item in items) {
            sb.append("\n")
            val map = toExportMap(item)
            for (title in titles) {
                // Missing or empty values leave the cell blank, but the comma is still appended so
                // later columns stay aligned.
                if (map[title]?.isNotEmpty() == true) {
                    sb.append(ScanTextExporter.csvCell(map.getValue(title)))
                }
                sb.append(",")
            }
            // The loop appends 12 commas for 12 titles; removing the last leaves 11 separators,
            // matching the header's 11.
            sb.deleteCharAt(sb.length - 1)
        }
        // The directory is created on demand; mkdirs also creates any missing parent folders.
        val exportDir = ExportConstants.EXPORT_CSV_DIR
        val parentFile = File(exportDir)
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        val csvFile = File(exportDir + File.separator + fileName + ".csv")
        try {
            if (!csvFile.exists()) {
                csvFile.createNewFile()
            }
            // FileWriter without the append flag truncates the file, so re-exporting the same
            // count overwrites the earlier file of that name.
            val writer = FileWriter(csvFile)
            writer.write(sb.toString())
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Sharing runs after the try block whether or not the write threw; an IOException is only
        // printed.
        FileSharer.shareFile(context, csvFile)
    }

    /**
     * type 1 exports CSV and type 2 exports text; any other value loads the data but writes
     * nothing. The file name is the app name plus "_export_" plus the row count, for example 250
     * rows gives "<app>_export_250".
     */
    fun exportContent(context: FragmentActivity, type: Int) {
        viewModelScope.launch {
            when(val result = repository.getAllScanResultInfoCombo()) {
                is DataResult.Success -> {
                    val allData = result.data
                    // large exports need confirmation first
                    if (allData.size >= 100) {
                        val limitPopup = ExportLimitPopup(context)
                        limitPopup.clickConfirm = {
                            when (type) {
                                //save as csv
                                1 -> {
                                    exportCsv(
                                        context,
                                        context.getString(R.string.app_name) + "_export_" + allData.size.toString(),
                                        allData
                                    )
                                }
                                //save as text
                                2 -> {
                                    exportToFile(
                                        context,
                                        context.getString(R.string.app_name) + "_export_" + allData.size.toString(),
                                        allData
                                    )
                                }
                            }
                        }
                        limitPopup.showPopupWindow()
                    } else {
                        when (type) {
                            //save as csv
                            1 -> {
                                exportCsv(
                                    context,
                                    context.getString(R.string.app_name) + "_export_" + allData.size.toString(),
                                    allData
                                )
                            }
                            //save as text
                            2 -> {
                                exportToFile(
                                    context,
                                    context.getString(R.string.app_name) + "_export_" + allData.size.toString(),
                                    allData
                                )
                            }
                        }
                    }
                }
                else -> {
                    // Any repository result that is not Success ends with a short error toast and
                    // no file.
                    ToastUtils.showShort(context.getString(R.string.unknown_error))
                }
            }
        }
    }

    /**
     * postValue can be called from any thread; observers get the value later on the main thread,
     * and rapid calls may coalesce to the last one.
     */
    fun setEmptyStateVisible(value:Boolean) {
        showEmptyState.postValue(value)
    }

    fun setProgressVisible(value:Boolean) {
        showProgress.postValue(value)
    }

    /** Asks the history tab to reload both lists (the bottom bar selects the tab). */
    val listChanged = MutableLiveData<Boolean>()

    /** A long press on a row asks the history tab to enter edit mode. */
    val clearEdit = MutableLiveData<Boolean>()

    private val scanEmpty = MutableLiveData<Boolean>()
    private val createEmpty = MutableLiveData<Boolean>()

    /**
     * Both getters hand out the mutable object itself, so callers can set values on it directly.
     */
    fun getScanEmptyLive(): MutableLiveData<Boolean> = scanEmpty

    fun getCreateEmptyLive(): MutableLiveData<Boolean> = createEmpty

    /**
     * Assigning value is setValue, which LiveData only allows on the main thread, unlike the
     * postValue setters above.
     */
    fun refreshHistory(changed: Boolean) {
        listChanged.value = changed
    }

    /**
     * Writes the selecting flag into clearEdit on the main thread, for whatever observes that
     * field.
     */
    fun setSelectMode(selecting: Boolean) {
        clearEdit.value = selecting
    }
}
