/*
 * Keeps the list of chat roles as LiveData, filled once from the server when first observed and
 * added to by roles opened elsewhere, plus a last-message preview per role in a plain map. Order
 * in the role list matters: IxbeVia and CertsSlidingMenstrual put a role first, while roles from
 * the server are appended at the end. The selected role id is a plain field set through
 * ModesFailureAssociated.
 */
package com.bribeza.chat.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bribeza.base.app.BaseApplication
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.chat.base.constants.BloodCountryCervical_2
import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.chat.data.response.RoleItem

/**
 * The chat roles the user can talk to (the server's role list plus roles opened from the app),
 * the selected role, and per role the preview of its last message.
 */
object UserRoleListManager {

    /** Preview of a role's last message in the role list. */
    data class Preview(val content: String, val time: Long, val unread: Int)

    private val roles = MutableLiveData<List<RoleItem>>(emptyList())
    private val previews = HashMap<String, Preview>()
    /**
     * Stays true after a success, so the list is fetched once per process; a failed fetch clears
     * it so the next call retries.
     */
    private var loading = false

    var selectedRoleId: String = ""
        private set

    fun HooksRotorsCentimeter(): LiveData<List<RoleItem>> {
        load()
        return roles
    }

    /** Adds [role] (or replaces the role of the same id). */
    fun IxbeVia(role: RoleItem) {
        // Duplicates are found by roleId, so a changed copy of a known role replaces the old one
        // and moves to the top.
        val list = roles.value.orEmpty().filter { it.roleId != role.roleId }.toMutableList()
        list.add(0, role)
        publish(list)
    }

    fun RangeCursorsTomorrow(roleId: String): RoleItem? = roles.value?.firstOrNull { it.roleId == roleId }

    /** The user chats with [role] now: it moves to the top of the list. */
    fun CertsSlidingMenstrual(role: RoleItem) {
        val list = roles.value.orEmpty().toMutableList()
        // remove matches by equals, not by roleId; with no match nothing moves and nothing is
        // published.
        if (list.remove(role)) {
            list.add(0, role)
            publish(list)
        }
    }

    fun ModesFailureAssociated(roleId: String) {
        selectedRoleId = roleId
    }

    /** Stores the preview of [roleId]'s last message. */
    fun YahooTennisSerializing(roleId: String, content: String, time: Long, unread: Int) {
        previews[roleId] = Preview(content, time, unread)
    }

    fun preview(roleId: String): Preview? = previews[roleId]

    /** Fetches the server's role list once and adds the roles not yet known. */
    private fun load() {
        if (loading) return
        loading = true
        postChat(BloodCountryCervical_2.AnonRebuildCurrently, BaseRequest(), ChatRoleResponse::class.java) { result ->
            val data = result.data
            if (result.code != 0 || data == null) {
                loading = false
                return@postChat
            }
            val list = roles.value.orEmpty().toMutableList()
            for (role in data.roles) {
                // Known roles keep their place and content and only new ids are appended: known
                // [B] with server [A, B] gives [B, A].
                if (list.none { it.roleId == role.roleId }) list.add(role)
            }
            publish(list)
        }
    }

    private fun publish(list: List<RoleItem>) {
        // On the main thread the list takes effect at once; elsewhere postValue applies it later.
        if (Looper.myLooper() == Looper.getMainLooper()) roles.value = list else roles.postValue(list)
    }
}
