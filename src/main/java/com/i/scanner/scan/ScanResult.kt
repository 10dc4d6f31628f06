/*
 * ParsedResult is the holder that all the other nested classes feed into. Contact groups a Name
 * with lists of Phone, Email, Address and URL strings, and Event uses DateTime for its start and
 * end. Every property is a read-only val fixed at construction.
 */
package com.i.scanner.scan

/**
 * A decoded code split into the parts of its value type (see ScanHelper.formatResult):
 * [type] is the detector's value type (utils/QrContentParser.kt contentTypeOf), [displayText]
 * the readable value; only the part for that type is set.
 */
class ScanResult {

    class ParsedResult(
        val type: Int,
        val displayText: String?,
        val website: Website? = null,
        val wifi: Wifi? = null,
        val email: Email? = null,
        val phone: Phone? = null,
        val contact: Contact? = null,
        val sms: Sms? = null,
        val event: Event? = null
    )

    class Website(val url: String?)

    class Wifi(val ssid: String?, val password: String?)

    class Email(val address: String?)

    class Phone(val number: String?)

    /**
     * Unlike most parts, formatted is not nullable, so a Contact always carries some name string.
     */
    class Name(val formatted: String)

    class Address(val addressLines: List<String>)

    class Contact(
        val name: Name,
        val organization: String?,
        val title: String?,
        val phones: List<Phone>,
        val emails: List<Email>,
        val urls: List<String>,
        val addresses: List<Address>
    )

    class Sms(val number: String?, val message: String?)

    /**
     * Holds the time as text; nothing here parses or checks it.
     */
    class DateTime(val dateTime: String?)

    class Event(
        val summary: String?,
        val description: String?,
        val location: String?,
        val start: DateTime?,
        val end: DateTime?
    )
}
