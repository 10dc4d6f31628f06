package com.i.scanner.scanResult.bean

/**
 * The content of one code split by content type (see utils/QrContentParser.kt: parseQrContent
 * reads it from a scanned text, toQrText writes it back). Fields a type does not use stay empty.
 */
data class QRScanResultData(
    var type: String = "",
    var qrCodeType: String = "",
    var text: String = "",
    var websiteUrl: String = "",
    var phoneNum: String = "",
    var smsNum: String = "",
    var smsContent: String = "",
    var emailAddress: String = "",
    var wifiName: String = "",
    var wifiPassword: String = "",
    var wifiHasHide: Boolean = false,
    var wifiEncryptionType: String = "",
    var contactName: String = "",
    var contactTitle: String = "",
    var contactPhone: String = "",
    var contactCompany: String = "",
    var contactEmail: String = "",
    var contactWebsite: String = "",
    var contactAddress: String = "",
    var eventTitle: String = "",
    var eventDescription: String = "",
    var eventLocation: String = "",
    var eventTimeStart: String = "",
    var eventTimeEnd: String = "",
    var viberNumber: String = "",
    var whatsAppNumber: String = "",
    var facebookID: String = "",
    var facebookURL: String = "",
    var twitterUserName: String = "",
    var twitterURL: String = "",
    var insUserName: String = "",
    var insURL: String = ""
)
