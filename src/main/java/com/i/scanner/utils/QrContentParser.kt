/*
 * Sorts decoded QR and barcode text into content types, parses each type's fields into
 * QRScanResultData, and builds QR text back from that data. parseQrContent is the entry point: it
 * runs a fixed chain of prefix and structure checks and hands the text to one private parser per
 * type, falling back to plain text. typeNameOf and contentTypeOf map ML Kit Barcode codes to the
 * same TYPE_ strings. typeLabelRes and typeIconRes map a ScanResult's format string to string and
 * mipmap resources. toQrText writes the prefixes and keys the detectors and parsers look for, and
 * the TYPE_ constants are the shared key across all of these.
 */
package com.i.scanner.utils

import com.blankj.utilcode.util.RegexUtils
import com.google.mlkit.vision.barcode.common.Barcode
import com.i.scanner.R
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.scanResult.bean.QRScanResultData

/**
 * Each TYPE_ value is passed as both leading arguments of QRScanResultData and is compared against
 * ScanResult.format in typeLabelRes and typeIconRes, so renaming a value changes what existing
 * format strings map to.
 */
const val TYPE_TEXT = "Text"

const val TYPE_WEBSITE = "Website"

const val TYPE_SMS = "SMS"

const val TYPE_EMAIL = "Email"

const val TYPE_CONTACT = "Contact"

const val TYPE_PHONE = "Phone"

const val TYPE_WIFI = "WiFi"

const val TYPE_EVENT = "Event"

const val TYPE_BARCODE = "Barcode"

const val TYPE_NOTE = "Note"

const val TYPE_CLIPBOARD = "Clipboard"

const val TYPE_BOOK = "Book"

const val TYPE_FOOD = "Food"

const val TYPE_PRODUCT = "Product"

const val TYPE_WHATSAPP = "WhatsApp"

const val TYPE_VIBER = "Viber"

const val TYPE_FACEBOOK = "Facebook"

const val TYPE_TWITTER = "Twitter"

const val TYPE_INSTAGRAM = "Instagram"

/**
 * vCard keys are matched case-insensitively at the start of a line; the ";" forms catch lines that
 * carry parameters, and their value starts right after the ";", so "TEL;TYPE=CELL:1" yields
 * "TYPE=CELL:1".
 */
private const val VCARD_FN = "FN:"

private const val VCARD_N = "N:"

private const val VCARD_NICKNAME = "NICKNAME:"

private const val VCARD_ADR = "ADR:"

private const val VCARD_ADR_PARAM = "ADR;"

private const val VCARD_TEL = "TEL:"

private const val VCARD_TEL_PARAM = "TEL;"

private const val VCARD_EMAIL = "EMAIL:"

private const val VCARD_EMAIL_PARAM = "EMAIL;"

private const val VCARD_ORG = "ORG:"

private const val VCARD_TITLE = "TITLE:"

private const val VCARD_URL = "URL:"

/**
 * Calendar keys are searched anywhere inside a line, case-sensitively.
 */
private const val ICAL_SUMMARY = "SUMMARY:"

private const val ICAL_DESCRIPTION = "DESCRIPTION:"

private const val ICAL_LOCATION = "LOCATION:"

private const val ICAL_DTSTART = "DTSTART:"

private const val ICAL_DTEND = "DTEND:"

// Appended after a value taken from a plain "KEY:" line
const val VALUE_SEPARATOR_MARK = "a.12#io#jg!"

// Stands in for an escaped ";" or joins repeated "KEY;" values
const val ESCAPED_SEMICOLON_MARK = "#d#@#1#!#@#"

private const val WIFI_PREFIX = "WIFI:"

private const val WIFI_PASSWORD_KEY = "P:"

private const val WIFI_HIDDEN_KEY = "H:"

private const val WIFI_SSID_KEY = "S:"

private const val WIFI_ENCRYPTION_KEY = "T:"

private const val SMSTO_PREFIX = "smsto:"

private const val MATMSG_PREFIX = "MATMSG:"

private const val MAILTO_PREFIX = "mailto:"

private const val TEL_PREFIX = "tel:"

/**
 * Infix "and" binds tighter than "||", so any text containing BEGIN:VCARD passes, while MECARD
 * text must also end in ";;" with at most one trailing newline.
 */
private fun isContactCard(content: String): Boolean =
    content.contains(other = "BEGIN:VCARD") || content.contains(other = "MECARD:") and (content.endsWith(suffix = ";;") || content.endsWith(suffix = ";;\n"))

/**
 * Any format not listed, including Text, Barcode or Note, falls back to the text label.
 */
fun ScanResult.typeLabelRes(): Int = when (format) {
    TYPE_CONTACT -> R.string.generate_home_type_contact
    TYPE_WEBSITE -> R.string.generate_home_type_website
    TYPE_WIFI -> R.string.generate_home_type_wifi
    TYPE_EMAIL -> R.string.generate_home_type_email
    TYPE_PHONE -> R.string.generate_home_type_phone
    TYPE_SMS -> R.string.generate_home_type_sms
    TYPE_EVENT -> R.string.generate_home_type_event
    TYPE_BOOK -> R.string.result_activity_book
    TYPE_FOOD -> R.string.result_activity_food
    TYPE_PRODUCT -> R.string.generate_home_type_product
    TYPE_INSTAGRAM -> R.string.generate_home_type_instagram
    TYPE_FACEBOOK -> R.string.generate_home_type_facebook
    TYPE_TWITTER -> R.string.generate_home_type_twitter
    TYPE_VIBER -> R.string.generate_home_type_viber
    TYPE_WHATSAPP -> R.string.generate_home_type_whatsapp
    else -> R.string.generate_home_type_text
}

/**
 * A null code or any code not listed gives "Text", the same string as TYPE_TEXT.
 */
fun barcodeFormatName(formatCode: Int?): String = when (formatCode) {
    1 -> "Code 128"
    2 -> "Code 39"
    4 -> "Code 93"
    8 -> "Codabar"
    128 -> "ITF"
    64 -> "EAN 8"
    32 -> "EAN 13"
    512 -> "UPC A"
    1024 -> "UPC E"
    else -> "Text"
}

/**
 * The "|" splits the whole pattern, but RegexUtils.isMatch requires the entire input to match, so
 * "-12", "7" and "0" pass while "007", "1.5" and "" fail.
 */
fun String.isIntegerText(): Boolean = RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", this)

private fun parseSms(content: String): QRScanResultData {
    var number: String
    var message: String
    // isSms has already checked that the text starts with the prefix, so the index is 0 and start
    // holds everything after "smsto:".
    val start = content.substring(content.indexOf(SMSTO_PREFIX, ignoreCase = true) + SMSTO_PREFIX.length)
    // Only the first colon splits, so "123:hi:there" gives number "123" and message "hi:there";
    // with no colon the whole rest is the number and the message is empty.
    val divide = start.indexOf(':')
    if (divide != -1) {
        number = start.substring(0, divide)
        message = start.substring(divide + 1)
    } else {
        number = start
        message = ""
    }
    return QRScanResultData(TYPE_SMS, TYPE_SMS, smsNum = number, smsContent = message)
}

private fun parseEmail(content: String): QRScanResultData {
    val emailContent: String
    if (content.contains(MATMSG_PREFIX)) {
        // The address runs from "TO:" to the first unescaped ";": "\;" is swapped for the marker
        // so indexOf skips it, then restored without its backslash, so "TO:a\;b@x;SUB:s;;" gives
        // "a;b@x".
        val subject = content.substring(content.indexOf("TO:", ignoreCase = true) + 3)
        val replace = subject.replace("\\" + ";", ESCAPED_SEMICOLON_MARK)
        val oneReplace = replace.substring(0, replace.indexOf(";"))
        emailContent = oneReplace.replace(ESCAPED_SEMICOLON_MARK, ";")
    } else if (content.contains(MAILTO_PREFIX)) {
        val subject = content.substring(content.indexOf(MAILTO_PREFIX, ignoreCase = true) + MAILTO_PREFIX.length)
        val subjectBlank = subject.indexOf("?subject")
        emailContent = if (subjectBlank != -1) subject.substring(0, subjectBlank) else subject
    } else {
        emailContent = ""
    }
    // A blank address makes the whole content a text result instead of an email.
    return if (emailContent.isNotBlank()) {
        QRScanResultData(TYPE_EMAIL, TYPE_EMAIL, emailAddress = emailContent)
    } else {
        QRScanResultData(TYPE_TEXT, TYPE_TEXT, text = content)
    }
}

/**
 * "and" binds tighter than "||": the text must either contain a VCALENDAR block ending with
 * END:VCALENDAR or a VEVENT block ending with END:VEVENT, each allowing one trailing newline.
 */
private fun isCalendarText(content: String): Boolean =
    content.contains(other = "BEGIN:VCALENDAR") and (content.endsWith(suffix = "END:VCALENDAR") || content.endsWith(suffix = "END:VCALENDAR\n")) || content.contains(
        other = "BEGIN:VEVENT"
    ) and (content.endsWith(suffix = "END:VEVENT") || content.endsWith(suffix = "END:VEVENT\n"))

private fun parseEvent(content: String): QRScanResultData {
    var eventName = ""
    var eventDescription = ""
    var eventLocation = ""
    var startTime = ""
    var endTime = ""
    // Later lines overwrite earlier ones, and a line holding several keys is assigned to the first
    // key in this check order; time values are kept as raw text.
    for (line in content.split("\n")) {
        if (line.contains(ICAL_DTSTART)) {
            startTime = line.substring(line.indexOf(ICAL_DTSTART) + ICAL_DTSTART.length)
        } else if (line.contains(ICAL_DTEND)) {
            endTime = line.substring(line.indexOf(ICAL_DTEND) + ICAL_DTEND.length)
        } else if (line.contains(ICAL_SUMMARY)) {
            eventName = line.substring(line.indexOf(ICAL_SUMMARY) + ICAL_SUMMARY.length)
        } else if (line.contains(ICAL_DESCRIPTION)) {
            eventDescription = line.substring(line.indexOf(ICAL_DESCRIPTION) + ICAL_DESCRIPTION.length)
        } else if (line.contains(ICAL_LOCATION)) {
            eventLocation = line.substring(line.indexOf(ICAL_LOCATION) + ICAL_LOCATION.length)
        }
    }
    return QRScanResultData(
        TYPE_EVENT,
        TYPE_EVENT,
        eventTitle = eventName,
        eventDescription = eventDescription,
        eventLocation = eventLocation,
        eventTimeStart = startTime,
        eventTimeEnd = endTime
    )
}

private fun parseWifi(content: String): QRScanResultData {
    // The SSID value starts after the first "S:" in the content.
    var subject = content.substring(content.indexOf(WIFI_SSID_KEY) + WIFI_SSID_KEY.length)
    val endIndex = subject.indexOf(';')
    // With no ";" left, the whole remainder is the name and the other fields get their empty or
    // false defaults.
    if (endIndex == -1) {
        return QRScanResultData(
            TYPE_WIFI,
            TYPE_WIFI,
            wifiName = subject,
            wifiPassword = "",
            wifiHasHide = false,
            wifiEncryptionType = ""
        )
    }
    // A ";" preceded by "\" belongs to the value, so keep reading past it
    var wifiName = ""
    // Trace "a\;b;T:WPA;": the first pass adds "a\", backs up one char to "\;b;…", sees the
    // backslash, adds ";" and skips past it; the second pass adds "b" and stops at "b;T…", so
    // after backslashes are stripped the name is "a;b".
    while (subject.indexOf(';') != -1) {
        wifiName += subject.substring(0, subject.indexOf(';'))
        val startIndex = if (subject.indexOf(';') == 0) {
            subject.indexOf(';')
        } else {
            subject.indexOf(';') - 1
        }
        subject = subject.substring(startIndex)
        if (subject.startsWith("\\")) {
            wifiName += ";"
            subject = subject.substring(subject.indexOf(';') + 1)
        } else {
            break
        }
    }
    // Stripping every backslash also removes escapes such as "\:" that toQrText writes.
    wifiName = wifiName.replace("\\", "").trim()

    // substringAfter gives "" when "P:" is absent, so the loop never runs and the password stays
    // empty.
    subject = content.substringAfter(WIFI_PASSWORD_KEY, "")
    var wifiPass = ""
    while (subject.indexOf(';') != -1) {
        wifiPass += subject.substring(0, subject.indexOf(';'))
        val startIndex = if (subject.indexOf(';') == 0) {
            subject.indexOf(';')
        } else {
            subject.indexOf(';') - 1
        }
        subject = subject.substring(startIndex)
        if (subject.startsWith("\\")) {
            wifiPass += ";"
            subject = subject.substring(subject.indexOf(';') + 1)
        } else {
            break
        }
    }
    wifiPass = wifiPass.replace("\\", "").trim()

    val hiddenSsid: Boolean
    // Only the text "true", in any case, gives true; with no "H:" the slice taken is not "true",
    // so the result is false.
    subject = content.substring(content.indexOf(WIFI_HIDDEN_KEY) + WIFI_HIDDEN_KEY.length)
    subject = subject.substringBefore(';')
    hiddenSsid = when (subject.lowercase()) {
        "false" -> false
        "true" -> true
        else -> false
    }

    val encryptionType: String
    // isWifi guarantees "T:" exists; the value up to ";" is uppercased, so "T:wpa;" gives "WPA".
    subject = content.substring(content.indexOf(WIFI_ENCRYPTION_KEY) + WIFI_ENCRYPTION_KEY.length)
    subject = subject.substringBefore(';')
    encryptionType = subject.uppercase()
    return QRScanResultData(
        TYPE_WIFI,
        TYPE_WIFI,
        wifiName = wifiName,
        wifiPassword = wifiPass,
        wifiHasHide = hiddenSsid,
        wifiEncryptionType = encryptionType
    )
}

/**
 * Scans each line once, keeping the last value per field except TEL and EMAIL parameter lines,
 * which accumulate.
 */
private fun parseVCard(content: String): QRScanResultData {
    val lines = content.split("\n")
    var name = ""
    var nameFN = ""
    var nameN = ""
    var nameNickname = ""
    var adr = ""
    var tel = ""
    var email = ""
    var org = ""
    var title = ""
    var url = ""
    for (line in lines) {
        when {
            // "FN:" and "NICKNAME:" lines do not start with "N:", so the branch order keeps the
            // three name fields apart.
            line.startsWith(VCARD_FN, true) -> {
                nameFN = line.substring(line.indexOf(VCARD_FN) + VCARD_FN.length)
            }

            line.startsWith(VCARD_N, true) -> {
                nameN = line.substring(line.indexOf(VCARD_N) + VCARD_N.length)
            }

            line.startsWith(VCARD_NICKNAME, true) -> {
                nameNickname = line.substring(line.indexOf(VCARD_NICKNAME) + VCARD_NICKNAME.length)
            }

            // A plain "ADR:" value gets VALUE_SEPARATOR_MARK appended, while an "ADR;" value is
            // stored raw with its parameter text; either replaces the earlier address.
            line.startsWith(VCARD_ADR, true) || line.startsWith(VCARD_ADR_PARAM, true) -> {
                if (line.startsWith(VCARD_ADR, true)) {
                    val adrNew = line.substring(line.indexOf(VCARD_ADR) + VCARD_ADR.length)
                    adr = (adrNew + VALUE_SEPARATOR_MARK)
                } else if (line.startsWith(VCARD_ADR_PARAM, true)) {
                    adr = line.substring(line.indexOf(VCARD_ADR_PARAM) + VCARD_ADR_PARAM.length)
                }
            }

            // A plain "TEL:" line replaces everything collected so far; "TEL;" lines join onto it
            // with ESCAPED_SEMICOLON_MARK, so "TEL;A:1" then "TEL;B:2" gives "A:1" + mark + "B:2".
            line.startsWith(VCARD_TEL, true) || line.startsWith(VCARD_TEL_PARAM, true) -> {
                if (line.startsWith(VCARD_TEL, true)) {
                    val telNew = line.substring(line.indexOf(VCARD_TEL) + VCARD_TEL.length)
                    tel = (telNew + VALUE_SEPARATOR_MARK)
                } else if (line.startsWith(VCARD_TEL_PARAM, true)) {
                    if (tel.isNotBlank()) {
                        val telNew =
                            line.substring(line.indexOf(VCARD_TEL_PARAM) + VCARD_TEL_PARAM.length)
                        tel = (tel + ESCAPED_SEMICOLON_MARK + telNew)
                    } else {
                        tel = line.substring(line.indexOf(VCARD_TEL_PARAM) + VCARD_TEL_PARAM.length)
                    }
                }
            }

            // The parameter form is tested first; "EMAIL:" and "EMAIL;" have the same length, so
            // either length constant cuts at the right place.
            line.startsWith(VCARD_EMAIL, true) || line.startsWith(VCARD_EMAIL_PARAM, true) -> {
                if (line.startsWith(VCARD_EMAIL_PARAM, true)) {
                    if (email.isNotBlank()) {
                        val emailNew =
                            line.substring(line.indexOf(VCARD_EMAIL_PARAM) + VCARD_EMAIL_PARAM.length)
                        email = (email + ESCAPED_SEMICOLON_MARK + emailNew)
                    } else {
                        email =
                            line.substring(line.indexOf(VCARD_EMAIL_PARAM) + VCARD_EMAIL_PARAM.length)
                    }
                } else if (line.startsWith(VCARD_EMAIL, true)) {
                    val emailNew = line.substring(line.indexOf(VCARD_EMAIL) + VCARD_EMAIL_PARAM.length)
                    email = (emailNew + VALUE_SEPARATOR_MARK)
                }
            }

            line.startsWith(VCARD_ORG, true) -> {
                org = line.substring(line.indexOf(VCARD_ORG) + VCARD_ORG.length)
            }

            line.startsWith(VCARD_TITLE, true) -> {
                title = line.substring(line.indexOf(VCARD_TITLE) + VCARD_TITLE.length)
            }

            line.startsWith(VCARD_URL, true) -> {
                url = line.substring(line.indexOf(VCARD_URL) + VCARD_URL.length)
            }
        }
    }
    // FN wins over N, and N over NICKNAME; the N value keeps its raw ";"-separated parts, such as
    // "Last;First".
    name = if (nameFN.isNotBlank()) {
        nameFN
    } else if (nameN.isNotBlank()) {
        nameN
    } else {
        nameNickname
    }
    return QRScanResultData(
        TYPE_CONTACT,
        TYPE_CONTACT,
        contactName = name,
        contactTitle = title,
        contactPhone = tel,
        contactCompany = org,
        contactEmail = email,
        contactWebsite = url,
        contactAddress = adr,
    )
}

/**
 * Requires the WIFI: prefix in any case plus "S:" and "T:" anywhere in the text, case-sensitively,
 * so parseWifi always finds an encryption value; "P:" and "H:" are optional.
 */
private fun isWifi(content: String): Boolean =
    content.startsWith(WIFI_PREFIX, true) && content.indexOf(WIFI_SSID_KEY) != -1 && content.indexOf(
        WIFI_ENCRYPTION_KEY
    ) != -1

private fun isSms(content: String): Boolean = content.startsWith(SMSTO_PREFIX, true)

/**
 * "and" binds tighter than "||": a mailto: prefix alone is enough, while MATMSG text also needs
 * "TO:" and must end in ";;".
 */
fun String.isEmailText(): Boolean =
    startsWith(MAILTO_PREFIX, true) || startsWith(MATMSG_PREFIX, true) and (indexOf(
        "TO:"
    ) != -1) and endsWith(";;")

fun String.isWebUrl(): Boolean = startsWith("www.", true) ||
    startsWith("http://", true) ||
    startsWith("https://", true) ||
    startsWith("file://", true) ||
    startsWith("ftp://", true)

/**
 * Delegates to RegexUtils.isEmail, which matches a bare address, not mailto: text.
 */
fun String.isEmailAddress(): Boolean = RegexUtils.isEmail(this)

/**
 * Only a "tel:" prefix counts, so bare digits do not make a phone result here.
 */
fun String.isPhoneNumber(): Boolean = startsWith(TEL_PREFIX, true)

/**
 * This and the four checks below return false for null or blank input and otherwise test a single
 * case-insensitive prefix.
 */
fun isFacebookLink(content: String?): Boolean {
    if (content.isNullOrBlank()) {
        return false
    }
    return content.startsWith("https://www.facebook.com/profile.php?id=", true) || content.startsWith(
        "fb://profile/", true
    )
}

fun isTwitterLink(content: String?): Boolean {
    if (content.isNullOrBlank()) {
        return false
    }
    return content.startsWith("https://twitter.com/", true)
}

fun isViberLink(content: String?): Boolean {
    if (content.isNullOrBlank()) {
        return false
    }
    return content.startsWith("viber://add?number=", true)
}

fun isWhatsAppLink(content: String?): Boolean {
    if (content.isNullOrBlank()) {
        return false
    }
    return content.startsWith("whatsapp://send?phone=", true)
}

fun isInstagramLink(content: String?): Boolean {
    if (content.isNullOrBlank()) {
        return false
    }
    return content.startsWith("https://www.instagram.com/", true)
}

/**
 * Accepts one or more digits only; empty text fails.
 */
fun String.isBarcodeNumber(): Boolean = RegexUtils.isMatch("^\\d+$", this)

/**
 * Everything after "tel:" is kept verbatim as the number.
 */
private fun parsePhone(content: String): QRScanResultData =
    QRScanResultData(
        TYPE_PHONE,
        TYPE_PHONE,
        phoneNum = content.substring(content.indexOf("tel:", ignoreCase = true) + 4)
    )

fun String.parseQrContent(): QRScanResultData {
    return when {
        isWebUrl() -> {
            QRScanResultData(TYPE_WEBSITE, TYPE_WEBSITE, websiteUrl = this)
        }

        isEmailText() -> {
            parseEmail(this)
        }

        isWifi(this) -> {
            parseWifi(this)
        }

        isContactCard(this) -> {
            parseVCard(this)
        }

        isPhoneNumber() -> {
            parsePhone(this)
        }

        isCalendarText(this) -> {
            parseEvent(this)
        }

        isSms(this) -> {
            parseSms(this)
        }

        else -> {
            QRScanResultData(TYPE_TEXT, TYPE_TEXT, text = this)
        }
    }
}

/**
 * Mirrors typeLabelRes, with the text icon as the fallback.
 */
fun ScanResult.typeIconRes(): Int = when (format) {
    TYPE_CONTACT -> R.mipmap.qrcode_ic_type_contact
    TYPE_WEBSITE -> R.mipmap.qrcode_ic_type_website
    TYPE_SMS -> R.mipmap.qrcode_ic_type_sms
    TYPE_EMAIL -> R.mipmap.qrcode_ic_type_email
    TYPE_PHONE -> R.mipmap.qrcode_ic_type_phone
    TYPE_WIFI -> R.mipmap.qrcode_ic_type_wifi
    TYPE_EVENT -> R.mipmap.qrcode_ic_type_event
    TYPE_BOOK -> R.mipmap.qrcode_ic_type_book
    TYPE_FOOD -> R.mipmap.qrcode_ic_type_food
    TYPE_PRODUCT -> R.mipmap.qrcode_ic_type_product
    TYPE_INSTAGRAM -> R.mipmap.qrcode_ic_type_instagram
    TYPE_FACEBOOK -> R.mipmap.qrcode_ic_type_facebook
    TYPE_TWITTER -> R.mipmap.qrcode_ic_type_twitter
    TYPE_VIBER -> R.mipmap.qrcode_ic_type_viber
    TYPE_WHATSAPP -> R.mipmap.qrcode_ic_type_whatsapp
    else -> R.mipmap.qrcode_ic_type_text
}

fun typeNameOf(result: Barcode?): String {
    if (result == null) {
        return TYPE_TEXT
    }
    // Apart from format 256 and value type 5, codes are named by their format
    if (result.format != 256 && result.valueType != 5) {
        return BarcodeFormats.toFormatName(result.format)
    }
    when {
        isFacebookLink(result.rawValue) -> return TYPE_FACEBOOK
        isInstagramLink(result.rawValue) -> return TYPE_INSTAGRAM
        isTwitterLink(result.rawValue) -> return TYPE_TWITTER
        isViberLink(result.rawValue) -> return TYPE_VIBER
        isWhatsAppLink(result.rawValue) -> return TYPE_WHATSAPP
    }
    return when (result.valueType) {
        1 -> TYPE_CONTACT
        2 -> TYPE_EMAIL
        3 -> TYPE_BOOK
        4 -> TYPE_PHONE
        5 -> TYPE_PRODUCT
        6 -> TYPE_SMS
        8 -> TYPE_WEBSITE
        9 -> TYPE_WIFI
        11 -> TYPE_EVENT
        else -> TYPE_TEXT
    }
}

/**
 * Uses the same value-type mapping as typeNameOf but without format or link checks; null, 7, 10,
 * 12 and unknown codes all give text.
 */
fun contentTypeOf(valueType: Int?): String {
    if (valueType == null) {
        return TYPE_TEXT
    }
    return when (valueType) {
        1 -> TYPE_CONTACT
        11 -> TYPE_EVENT
        9 -> TYPE_WIFI
        5 -> TYPE_PRODUCT
        3 -> TYPE_BOOK
        2 -> TYPE_EMAIL
        4 -> TYPE_PHONE
        6 -> TYPE_SMS
        8 -> TYPE_WEBSITE
        7, 10, 12 -> TYPE_TEXT
        else -> TYPE_TEXT
    }
}

/**
 * Builds text in the forms parseQrContent recognises, so most types read back to the same type.
 */
fun QRScanResultData.toQrText(): String {
    return when (type) {
        TYPE_WIFI -> {
            // Escaping ";" and ":" survives a round trip because parseWifi keeps escaped
            // semicolons and strips backslashes: "a;b" is written as "a\;b" and read back as
            // "a;b".
            val name = wifiName.replace(";", "\\;").replace(":", "\\:")
            val password = wifiPassword.replace(";", "\\;").replace(":", "\\:")
            "$WIFI_PREFIX$WIFI_ENCRYPTION_KEY${wifiEncryptionType};$WIFI_SSID_KEY$name;$WIFI_PASSWORD_KEY$password;$WIFI_HIDDEN_KEY${wifiHasHide};"
        }

        TYPE_TEXT -> {
            text
        }

        TYPE_WEBSITE -> {
            websiteUrl
        }

        // The name is written as an N: line, which parseVCard takes as the name when no FN: line
        // is present.
        TYPE_CONTACT -> {
            "BEGIN:VCARD\nVERSION:2.0\n${VCARD_N}${contactName}\n${VCARD_ORG}${contactCompany}\n${VCARD_ADR}${contactAddress}\n${VCARD_TEL}${contactPhone}\n${VCARD_EMAIL}${contactEmail}\n${VCARD_URL}${contactWebsite}\n${VCARD_TITLE}${contactTitle}\nEND:VCARD"
        }

        TYPE_PHONE -> {
            TEL_PREFIX + phoneNum
        }

        TYPE_SMS -> {
            // parseSms splits at the first colon after "smsto:", so the message may contain
            // colons.
            SMSTO_PREFIX + smsNum + ":" + smsContent
        }

        TYPE_EMAIL -> {
            MAILTO_PREFIX + emailAddress
        }

        // The text ends with END:VCALENDAR, as isCalendarText requires.
        TYPE_EVENT -> {
            "BEGIN:VCALENDAR\nVERSION:2.0\nBEGIN:VEVENT\n${ICAL_DTSTART}${eventTimeStart}\n${ICAL_DTEND}${eventTimeEnd}\n${ICAL_SUMMARY}${eventTitle}\n${ICAL_DESCRIPTION}${eventDescription}\n${ICAL_LOCATION}${eventLocation}\nEND:VEVENT\nEND:VCALENDAR"
        }

        TYPE_VIBER -> {
            "viber://add?number=" + viberNumber
        }

        TYPE_WHATSAPP -> {
            "whatsapp://send?phone=" + whatsAppNumber
        }

        // An ID or username, when set, takes priority; otherwise the stored URL is returned
        // unchanged. Twitter and Instagram below follow the same rule.
        TYPE_FACEBOOK -> {
            if (facebookID.isNotBlank()) {
                "https://www.facebook.com/profile.php?id=${facebookID}"
            } else {
                facebookURL
            }
        }

        TYPE_TWITTER -> {
            if (twitterUserName.isNotBlank()) {
                "https://twitter.com/${twitterUserName}"
            } else {
                twitterURL
            }
        }

        TYPE_INSTAGRAM -> {
            if (insUserName.isNotBlank()) {
                "https://www.instagram.com/${insUserName}"
            } else {
                insURL
            }
        }

        else -> text
    }
}
