package com.i.scanner.utils

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.i.scanner.FileSharer
import com.i.scanner.constants.ExportConstants
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.scanResult.bean.ProductInfoResponse
import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * Handles text file export, CSV export, and human-readable detail text
 * composition for scan results.
 */
object ScanTextExporter {

    /**
     * Builds a human-readable detail string for a scan result's type-specific
     * metadata. Used by both the share text and the CSV history map.
     *
     * For Product results, iterates Ebay data fields (origin, manufacturer, category).
     * For Food results, includes Ebay manufacturer plus OpenFood countries and ingredients.
     * For Book results, includes Googlebook rating, author, language, publisher, etc.
     */
    private fun buildDetailText(
        scanResult: ScanResult,
        response: ProductInfoResponse?
    ): String {
        // Note: Ebay, openfood, googlebook are accessed through ProductInfoResponse
        val sb = StringBuilder()
        // Matching is exact and case-sensitive. Any other type adds no fields, so the result is
        // just "BarCode:<content>".
        when (scanResult.format) {
            "Product" -> {
                val ebay = response?.ebay
                if (ebay != null) {
                    if (ebay.countryOfOrigin.isNotEmpty()) {
                        sb.append("location:")
                        sb.append(ebay.countryOfOrigin)
                        sb.append("\n")
                    }
                    if (ebay.manufacturer.isNotEmpty()) {
                        sb.append("manufacturer:")
                        sb.append(ebay.manufacturer)
                        sb.append("\n")
                    }
                    if (ebay.type.isNotEmpty()) {
                        sb.append("category:")
                        sb.append(ebay.type)
                        sb.append("\n")
                    }
                }
            }
            "Food" -> {
                val ebay = response?.ebay
                // Food takes only the manufacturer from the eBay data; origin and category come
                // from neither source here.
                if (ebay != null && ebay.manufacturer.isNotEmpty()) {
                    sb.append("manufacturer:")
                    sb.append(ebay.manufacturer)
                    sb.append("\n")
                }
                val openFood = response?.openfood
                if (openFood != null) {
                    if (openFood.countries.isNotEmpty()) {
                        // Food labels origin "countryOfOrigin", while Product uses "location" for
                        // the eBay field.
                        sb.append("countryOfOrigin:")
                        sb.append(openFood.countries)
                        sb.append("\n")
                    }
                    if (openFood.ingredientsText.isNotEmpty()) {
                        sb.append("ingredientsText:")
                        sb.append(openFood.ingredientsText)
                        sb.append("\n")
                    }
                }
            }
            "Book" -> {
                val googleBook = response?.googlebook
                if (googleBook != null) {
                    if (googleBook.rating.isNotEmpty()) {
                        sb.append("rating:")
                        sb.append(googleBook.rating)
                        sb.append("\n")
                    }
                    if (googleBook.authors.isNotEmpty()) {
                        sb.append("author:")
                        sb.append(googleBook.authors)
                        sb.append("\n")
                    }
                    if (googleBook.language.isNotEmpty()) {
                        sb.append("language:")
                        sb.append(googleBook.language)
                        sb.append("\n")
                    }
                    if (googleBook.publisher.isNotEmpty()) {
                        sb.append("publisher:")
                        sb.append(googleBook.publisher)
                        sb.append("\n")
                    }
                    if (googleBook.publishedDate.isNotEmpty()) {
                        sb.append("publishedData:")
                        sb.append(googleBook.publishedDate)
                        sb.append("\n")
                    }
                    if (googleBook.type.isNotEmpty()) {
                        sb.append("primaryCategoryName:")
                        sb.append(googleBook.type)
                        sb.append("\n")
                    }
                }
            }
        }
        // Every field line above ends in "\n", and this last line does not. The detail text
        // therefore never ends with a newline, and callers add their own separator.
        sb.append("BarCode:")
        sb.append(scanResult.rawString)
        return sb.toString()
    }

    /**
     * Builds a human-readable share text block (the detail text plus the
     * format name and the note, if any).
     */
    fun buildShareText(
        scanResult: ScanResult,
        response: ProductInfoResponse?
    ): String {
        val sb = StringBuilder()
        sb.append(buildDetailText(scanResult, response))
        // Needed because the detail text ends without a newline, so Format gets its own line.
        sb.append("\n")
        val formatName = barcodeFormatName(scanResult.barcodeType)
        sb.append("Format:$formatName")
        // The note line is added only when non-empty, with its newline placed before it.
        if (scanResult.note.isNotEmpty()) {
            sb.append("\nNote:${scanResult.note}")
        }
        return sb.toString()
    }

    /**
     * Saves the given content as a `.txt` file in the text export directory
     * and passes the file on to [FileSharer].
     */
    fun saveTextFile(context: Context, fileName: String, content: String) {
        val dir = ExportConstants.EXPORT_TXT_DIR
        val fileDir = File(dir)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        // FileWriter without append truncates, so an existing file of the same name is replaced
        // rather than extended.
        val myFile = File("$dir${File.separator}$fileName.txt")
        try {
            if (!myFile.exists()) {
                myFile.createNewFile()
            }
            val writer = FileWriter(myFile)
            writer.write(content)
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        FileSharer.shareFile(context, myFile)
    }

    /**
     * Saves a HashMap as a CSV file: the keys form the header row and the
     * values form the data row. The file is then passed on to [FileSharer].
     */
    fun saveCsvFile(context: Context, fileName: String, map: HashMap<String, String>) {
        val sb = StringBuilder()
        // Keys and values of one unmodified HashMap iterate in matching order, so header column n
        // lines up with value n. That order is not insertion order.
        for (key in map.keys) {
            sb.append(key)
            sb.append(",")
        }
        // Removes the trailing comma: "Date,Time," becomes "Date,Time". The map must be non-empty,
        // otherwise this is deleteCharAt(-1) and throws.
        sb.deleteCharAt(sb.length - 1)
        sb.append("\n")
        for (value in map.values) {
            sb.append(value)
            sb.append(",")
        }
        // Same trim for the data row. The file ends without a newline.
        sb.deleteCharAt(sb.length - 1)

        val dir = ExportConstants.EXPORT_CSV_DIR
        val fileDir = File(dir)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        val myFile = File("$dir${File.separator}$fileName.csv")
        try {
            if (!myFile.exists()) {
                myFile.createNewFile()
            }
            val writer = FileWriter(myFile)
            writer.write(sb.toString())
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        FileSharer.shareFile(context, myFile)
    }

    /** Wraps a value as one CSV field, doubling any quotes inside it. */
    private fun csvField(value: String): String = "\"" + value.replace("\"", "\"\"") + "\""

    /** The value as one CSV cell: quoted as by [csvField] only when it holds a comma, quote or line break. */
    fun csvCell(value: String): String =
        if (value.contains(',') || value.contains('"') || value.contains('\n') || value.contains('\r')) csvField(value) else value

    /**
     * Builds a HashMap (key-value pairs) suitable for CSV export from a
     * [ScanResult].
     */
    fun buildHistoryMap(
        scanResult: ScanResult,
        response: ProductInfoResponse?
    ): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        // Date and Time are two columns formatted from the same createTime.
        val date = TimeUtils.date2String(scanResult.createTime, "MM-dd-yyyy")
        map["Date"] = date
        val time = TimeUtils.date2String(scanResult.createTime, "HH:mm:ss")
        map["Time"] = time
        map["Format"] = barcodeFormatName(scanResult.barcodeType)

        // Each result sets just one content key, so the CSV header varies by type. Facebook,
        // Viber, WhatsApp and Instagram all share "social_contact".
        when (scanResult.format) {
            "Product", "Food", "Book" -> {
                // Quoted so the multi-line detail text, which may contain commas, stays one CSV
                // field.
                map["Text"] = csvField(buildDetailText(scanResult, response))
            }
            "WiFi" -> map["wifi"] = csvField(scanResult.rawString)
            "Contact" -> map["contact"] = csvField(scanResult.rawString)
            "Email" -> map["email"] = csvField(scanResult.rawString)
            "Phone" -> map["phone"] = csvField(scanResult.rawString)
            "Facebook" -> map["social_contact"] = csvField(scanResult.rawString)
            "Viber" -> map["social_contact"] = csvField(scanResult.rawString)
            "Website" -> map["website"] = csvField(scanResult.rawString)
            "Barcode" -> map["Barcode"] = csvField(scanResult.rawString)
            "WhatsApp" -> map["social_contact"] = csvField(scanResult.rawString)
            "Instagram" -> map["social_contact"] = csvField(scanResult.rawString)
            else -> map["message"] = csvField(scanResult.rawString)
        }
        // Note is always a column, holding an empty quoted field when there is no note.
        map["Note"] = csvField(scanResult.note)
        return map
    }
}
