/*
 * Extension helpers that turn decoded scan data into system actions by building intents for
 * contacts, calendar, dialer, SMS, email, browser, settings, sharing and the gallery, each
 * launched from the receiving Activity or a passed Context. Most actions check their input first
 * and show a failure toast through ToastHelper instead of launching anything. Helpers that open a
 * link in a specific app package catch the launch failure and either fall back to a plain
 * ACTION_VIEW or only print the stack trace. Two generic runCatching wrappers send any failure to
 * Firebase Crashlytics, and two inline timing wrappers return the block's result unchanged.
 */
package com.i.scanner.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.mlkit.vision.barcode.common.Barcode
import com.i.scanner.R
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.base.report.FunnelReport
import com.i.scanner.ui.ToastHelper
import com.bribeza.base.app.BaseApplication
import java.util.Calendar

/**
 * Registers the callback on the fragment view's ViewTreeObserver and returns Unit when registered,
 * or null when the view does not exist yet or any more, so the caller can tell that nothing was
 * attached.
 */
fun Fragment.observeWindowFocus(callback: (Boolean) -> Unit): Unit? {
    return view?.viewTreeObserver?.addOnWindowFocusChangeListener {
        callback(it)
    }
}

/**
 * Measures the block's wall-clock time as the difference of two currentTimeMillis readings and
 * returns the block's result untouched; because the function is inline, a non-local return inside
 * the block leaves before the second reading.
 */
inline fun <T, R> T.timedCallTagged(name: String? = null, block: T.() -> R): R {
    val timeStart = System.currentTimeMillis()
    val ret = block(this)
    val timeEnd = System.currentTimeMillis()
    val timeUsed = timeEnd - timeStart
    // Elapsed-time label; built but not used
    val timeUsedInfo = "${name}@yolo_runtime"
    val timeUsedInfoValue = "${timeUsed}ms"
    return ret
}

/**
 * Runs the block with this as its receiver and returns a Result instead of throwing; a failure is
 * recorded in Crashlytics and printed, and the caller decides what to do with it.
 */
fun <T, R> T.runLoggedCatching(block: T.() -> R): Result<R> {
    return runCatching(block)
        .onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
        }
}

/**
 * Same as runLoggedCatching but without a receiver, for plain lambdas.
 */
fun <R> runCatchingLogged(block: () -> R): Result<R> {
    return kotlin.runCatching(block)
        .onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
        }
}

/**
 * Open the contacts app to insert or edit a contact built from the scanned contact info
 * @param info Contacts Information
 */
fun Activity.addContact(info: Barcode.ContactInfo) {
    // Each ContentValues row becomes one data row in the contacts editor, with its MIMETYPE
    // choosing the kind; phone, address, email and URL rows are added once per list entry, so
    // empty lists add no rows of that kind.
    val contactsList = arrayListOf<ContentValues>()

    // Add job
    contactsList.add(ContentValues().apply {
        put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
        put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, info.name?.formattedName)
        put(ContactsContract.CommonDataKinds.Organization.DATA, info.organization)
        put(ContactsContract.CommonDataKinds.Organization.TITLE, info.title)
    })
    // Add phones
    info.phones.forEach { phone ->
        contactsList.add(ContentValues().apply {
            put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone.number)
        })
    }

    // Add addresses
    info.addresses.forEach { address ->
        contactsList.add(ContentValues().apply {
            put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
            // The address lines are joined with no separator, so lines "A" and "B" become "AB".
            put(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, address.addressLines.joinToString(""))
        })
    }

    // Add emails
    info.emails.forEach { email ->
        contactsList.add(ContentValues().apply {
            put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
            put(ContactsContract.CommonDataKinds.Email.ADDRESS, email.address)
        })
    }

    // Add companies
    contactsList.add(ContentValues().apply {
        put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
        put(ContactsContract.CommonDataKinds.Organization.COMPANY, info.organization)
        put(ContactsContract.CommonDataKinds.Organization.TITLE, info.title)
    })

    // Add urls
    info.urls.forEach { address ->
        contactsList.add(ContentValues().apply {
            put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
            put(ContactsContract.CommonDataKinds.Website.DATA, address)
        })
    }

    // ACTION_INSERT_OR_EDIT lets the user pick an existing contact to merge into or create a new
    // one; the name travels as a separate Insert.NAME extra beside the DATA rows.
    val intent = Intent(Intent.ACTION_INSERT_OR_EDIT).apply {
        type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
    }
    intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactsList)
    intent.putExtra(ContactsContract.Intents.Insert.NAME, info.name?.formattedName)
    startActivity(intent)
}

/**
 * add contact information
 */
fun Activity.addContactDetails(
    name: String,
    title: String,
    company: String,
    phone: String,
    email: String,
    website: String,
    address: String
) {
    // Website, phone and email rows are always added, even when the strings are empty, because no
    // value is checked here.
    val contactsList = arrayListOf<ContentValues>()

    // Add url
    contactsList.add(ContentValues().apply {
        put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
        put(ContactsContract.CommonDataKinds.Website.DATA, website)
    })

    // Add phone
    contactsList.add(ContentValues().apply {
        put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
    })

    // Add email
    contactsList.add(ContentValues().apply {
        put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
        put(ContactsContract.CommonDataKinds.Email.ADDRESS, email)
    })

    // Name, company and job title go in as Insert extras rather than data rows, and the free-form
    // address is placed in the NOTES field.
    val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
        type = ContactsContract.RawContacts.CONTENT_TYPE
        putExtra(ContactsContract.Intents.Insert.NAME, name)
        putExtra(ContactsContract.Intents.Insert.COMPANY, company)
        putExtra(ContactsContract.Intents.Insert.JOB_TITLE, title)
        putExtra(ContactsContract.Intents.Insert.NOTES, address)
        putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactsList)
    }
    startActivity(intent)
}

/**
 * Open link in Instagram
 */
fun Activity.openInstagram(context: Context, link: String) {
    // Targets one app package first; if that app is missing, startActivity throws and the catch
    // retries with an intent any handler can open.
    val instagramIntent = Intent(Intent.ACTION_VIEW,
        link.toUri())
    instagramIntent.setPackage("com.instagram.android")
    try {
        context.startActivity(instagramIntent)
    } catch (e: Exception) {

        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                link.toUri()
            )
        )
    }
}

/**
 * Open link in Whatsapp
 */
fun Activity.openWhatsApp(mContext: Context, deeplink: String) {
    try {
        // The plus sign is percent-encoded so that a phone number such as +123 reaches the app as
        // %2B123 instead of being read as a space in the URL query. If the package is missing, the
        // failure is only printed and nothing else opens.
        val url = deeplink.replace("+", "%2B")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.setPackage("com.whatsapp")
        mContext.startActivity(intent)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Open link in Viber
 */
fun Activity.openViber(mContext: Context, deeplink: String) {
    try {
        // Same encoding and package-targeted launch as openWhatsApp, with a failure only printed.
        val url = deeplink.replace("+", "%2B")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.setPackage("com.viber.voip")
        mContext.startActivity(intent)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Open link in Twitter
 */
fun Activity.openTwitter(context: Context, link: String) {
    // Same pattern as openInstagram: a package-targeted view intent, then an untargeted one if
    // that fails.
    val twitterIntent = Intent(Intent.ACTION_VIEW,
        link.toUri())
    twitterIntent.setPackage("com.twitter.android")
    try {
        context.startActivity(twitterIntent)
    } catch (e: Exception) {

        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                link.toUri()
            )
        )
    }
}

/**
 * open WIFI setting page
 */
fun Activity.openWifiSettings() {
    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
}

/**
 * Directly open the URL address,otherwise open in browser
 */
fun Activity.openLinkOrFallback(context: Context, link: String, rawValue: String) {
    // When no app handles the link, rawValue goes through openUrl, which adjusts the scheme and
    // shows a toast if no browser exists either.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
    } catch (e: Exception) {
        openUrl(rawValue)
        e.printStackTrace()
    }
}

/**
 * Open the link address using browser
 * @param url the url address
 */
@SuppressLint("WrongConstant")
fun Activity.openUrl(url: String?) {
    // Null or blank input returns silently without a toast.
    if (url.isNullOrBlank()) return
    val requestUrl: String = when {
        url.startsWith("www.", true) -> "http:$url"
        url.startsWith("HTTPS", true) -> url.replace("HTTPS", "https")
        url.startsWith("HTTP", true) -> url.replace("HTTP", "http")
        else -> url
    }
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // setDataAndNormalize lowercases the scheme so that intent filters, which match schemes
    // case-sensitively, can resolve it.
    intent.setDataAndNormalize(requestUrl.toUri())
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.showShort(R.string.result_browser_not_exist)
    }
}

/**
 * add calendar event
 */
fun Activity.addCalendarEvent(
    title: String,
    description: String,
    location: String,
    begin: Long,
    end: Long
) {
    // begin and end are epoch milliseconds as CalendarContract expects; the calendar app only
    // pre-fills the form, and the user confirms the save.
    val intent = Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
        .putExtra(CalendarContract.Events.TITLE, title)
        .putExtra(CalendarContract.Events.DESCRIPTION, description)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
    startActivity(intent)
}

/**
 * Open this app's system settings page
 */
fun openAppSettings() {
    // FLAG_ACTIVITY_NEW_TASK is needed because the launch goes through BaseApplication's context,
    // not an Activity, and startActivity from a non-Activity context requires a new task.
    val mIntent = Intent()
    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package",
        BaseApplication.getContext().packageName, null)
    mIntent.data = uri
    // The funnel event is reported before the jump, so it is counted even if the launch then
    // fails.
    FunnelReport.reportEvent("jump_system_settings")
    BaseApplication.getContext().startActivity(mIntent)
}

/**
 * send email
 * @param address the email address
 */
fun Activity.sendEmail(address: String) {
    // isEmailAddress gates the launch; an invalid address shows a toast and returns.
    if (!address.isEmailAddress()) {
        ToastHelper.show(false,
            resources.getString(R.string.toast_invalid_email_format))
        return
    }
    val emailUrl = "mailto:${address}"
    val recipients = arrayOf(address)
    // A mailto: URI with ACTION_SENDTO limits the chooser to email apps; the same address is
    // passed as both EXTRA_EMAIL and EXTRA_CC.
    val intent = Intent(Intent.ACTION_SENDTO, emailUrl.toUri()).apply {
        putExtra(Intent.EXTRA_EMAIL, recipients)
        putExtra(Intent.EXTRA_CC, recipients)
    }
    startActivity(Intent.createChooser(intent, getString(R.string.select_mail_application)))
}

/**
 * send SMS
 * @param phoneNumber the phone number
 * @param message SMS
 */
fun Activity.sendSms(phoneNumber: String, message: String?) {
    // isGlobalPhoneNumber rejects numbers with letters or other symbols, which show the
    // invalid-format toast instead.
    if (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
        ToastHelper.show(false,
            resources.getString(R.string.toast_invalid_phone_format))
        return
    }
    val intent = Intent(Intent.ACTION_SENDTO, "smsto:${phoneNumber}".toUri())
    // sms_body is the extra that messaging apps read to pre-fill the text; a null message leaves
    // the body empty.
    intent.putExtra("sms_body", message)
    startActivity(intent)
}

/**
 * dial phone
 * @param tel the phone number
 */
fun Activity.dialPhone(tel: String) {
    if (!PhoneNumberUtils.isGlobalPhoneNumber(tel)) {
        ToastHelper.show(false,
            resources.getString(R.string.toast_invalid_phone_format))
        return
    }
    // ACTION_DIAL only pre-fills the dialer, so no CALL_PHONE permission is needed.
    val intent = Intent(Intent.ACTION_DIAL).apply {
        this.data = "tel:$tel".toUri()
    }
    startActivity(intent)
}

/**
 * save bitmap in local gallery
 * @param bitmap the bitmap you want save
 */
fun Activity.saveBitmapToGallery(bitmap: Bitmap?) {
    if (bitmap == null) {
        ToastHelper.show(false, getString(R.string.toast_failed))
        return
    }

    // Any exception inside, including a null insert URI reaching the !!, is caught and turned into
    // the failure toast; success shows the saved toast.
    runCatching {
        // Add a specific media item.
        val resolver = contentResolver
        val name = "IMG_${System.currentTimeMillis()}.jpg"
        // Before Android Q the legacy insertImage call stores the bitmap and chooses its own name,
        // so name is only used on the scoped-storage path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.insertImage(resolver, bitmap, "", "")
        } else {
            ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // IS_PENDING=1 hides the new row from other apps while bytes are still being
                // written, and the update below clears it once the stream is closed.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }.also { values ->
                // Save the new bitmap in the gallery.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                uri?.let { resolver.openOutputStream(it) }?.use {
                    // JPEG at quality 100; use closes the stream before the pending flag is
                    // cleared.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }

                // Everything is set up. Let other apps know that the item isn't pending anymore.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri!!, values, null, null)
            }
        }
    }.onFailure {
        it.printStackTrace()
        ToastHelper.show(false, getString(R.string.toast_failed))
    }.onSuccess {
        ToastHelper.show(true, getString(R.string.result_activity_saved))
    }
}

fun Context.copyToClipboard(content: String?) {
    // Null or blank content returns without touching the clipboard or showing a toast.
    if (content.isNullOrBlank()) return
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // The label string is only what the system shows as the clip's description; the copied text is
    // content.
    val clip = ClipData.newPlainText(getString(R.string.copy_content), content)
    clipboard.setPrimaryClip(clip)
    ToastHelper.show(true, resources.getString(R.string.toast_copied))
}

/**
 * share bitmap to other application
 * @param bitmap the bitmap you want share
 */
fun Activity.shareBitmap(bitmap: Bitmap?) {
    if (bitmap == null) {
        ToastHelper.show(false, getString(R.string.toast_failed))
        return
    }
    // Without READ_EXTERNAL_STORAGE the method only requests it with request code 1 and returns
    // without sharing, so the user has to trigger the share again after granting.
    if (ContextCompat.checkSelfPermission(this,
            Manifest.permission.READ_EXTERNAL_STORAGE) !=
        PackageManager.PERMISSION_GRANTED) {

        ActivityCompat.requestPermissions(this, arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE),
            1)
    } else {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // insertImage writes the bitmap into MediaStore, and its returned content URI string
            // is what the receiving app gets through EXTRA_STREAM; the title appends the current
            // time to IMG.
            val uri = Uri.parse(MediaStore.Images.Media.insertImage(
                contentResolver, bitmap,
                "IMG" + Calendar.getInstance().time, null
            ))
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.select)))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastHelper.show(false, getString(R.string.toast_failed))
        }
    }
}

/**
 * share text to other application
 * @param text you want share
 */
fun Activity.shareText(text: String) {
    // Plain-text ACTION_SEND wrapped in a chooser titled with the scan-result string, so the user
    // always picks the target app.
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    startActivity(Intent.createChooser(shareIntent, getString(R.string.scan_result)))
}

/**
 * Specialized form of timedCallTagged for scan blocks: it times the block the same way and returns
 * its ScanResult as is.
 */
inline fun timedScan(name: String? = null, block: () -> ScanResult): ScanResult {
    val start = System.currentTimeMillis()
    val ret = block()
    val end = System.currentTimeMillis()
    val timeUsed = end - start
    // Elapsed-time label; built but not used
    val timeUsedInfo = "${name}@yolo_runtime"
    val timeUsedInfoValue = "${timeUsed}ms"
    return ret
}
