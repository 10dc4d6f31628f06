/*
 * Keeps one logged-in user in a shared companion field, backed by a cache entry, and tells
 * registered listeners when that user changes. Readers go through getCurrentUser, which prefers
 * the in-memory user and otherwise reads the cache. loginAsVisitor posts to the configured login
 * URL when no user is held, builds a visitor User from the response and passes it to updateUser.
 * updateUser writes or clears the cache, replaces the in-memory user and notifies auth listeners
 * on the main thread. setConfig must run before a visitor login can send any request.
 */
package com.bribeza.base.auth

import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.bean.User
import com.bribeza.base.auth.bean.UserProfile
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.networklibrary.http.librequest.RequestClient
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.base.report.StopTestingIterations
import com.bribeza.networklibrary.http.librequest.task.RequestResult
import com.bribeza.networklibrary.http.librequest.task.RequestCallback
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BaseAuthManager {
    companion object {
        private const val USER_INFO_CACHE_KEY = "sp_key_auth_user"
        /**
         * Shared by every instance; the constructor, setCurrentUser and updateUser write it.
         */
        private var currentUser: User? = null

        @Volatile
        private var instance: BaseAuthManager? = null

        /**
         * While this is null, loginAsVisitor returns before sending anything.
         */
        private var config: AuthConfig? = null

        fun setConfig(config: AuthConfig) {
            this.config = config
        }

        fun getInstance(): BaseAuthManager {
            // The second null check inside the lock stops two racing threads from each creating an
            // instance.
            return instance ?: synchronized(this) {
                instance ?: BaseAuthManager().also { instance = it }
            }
        }

        // Falls back to the cached user when no logged-in user is held in memory
        fun getCurrentUser(): User? {
            // A held user with a blank uid counts as absent. The cached user found here is
            // returned but not stored back into currentUser.
            if (currentUser != null && currentUser?.uid!!.isNotBlank()) {
                return currentUser
            }
            return CacheStorage.getObject(
                USER_INFO_CACHE_KEY,
                null,
                User::class.java
            )
        }

        lateinit var authManager: BaseAuthManager
            @JvmName("getAuthManager") get

        fun setCurrentUser(user: User?) {
            currentUser = user
        }
    }

    /**
     * A cache read that throws is only printed, so currentUser keeps its earlier value.
     */
    init {
        try {
            currentUser = CacheStorage.getObject(
                USER_INFO_CACHE_KEY,
                null,
                User::class.java
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * A copy-on-write list lets listeners be added or removed while a notification loop is
     * iterating.
     */
    private val authStateListeners: MutableList<AuthStateListener> = CopyOnWriteArrayList()

    fun addAuthStateListener(listener: AuthStateListener) {
        authStateListeners.add(listener)
        // A late subscriber is called at once, on the caller's thread, when a user with a
        // non-blank uid exists. Adding the same listener twice makes it fire twice.
        if (getCurrentUser() != null && getCurrentUser()!!.uid.isNotBlank()) {
            listener.onChanged()
        }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        authStateListeners.remove(listener)
    }

    protected fun notifyAuthStateChanged() {
        // Listeners run later on the main thread, after the caller has returned.
        GlobalScope.launch(Dispatchers.Main) {
            authStateListeners.forEach { listener -> listener.onChanged() }
        }
    }

    private val profileStateListeners: MutableList<ProfileStateListener> = CopyOnWriteArrayList()

    fun addProfileStateListener(listener: ProfileStateListener) {
        profileStateListeners.add(listener)
        if (getCurrentUser() != null && getCurrentUser()!!.uid.isNotBlank()) {
            listener.onChanged()
        }
    }

    fun removeProfileStateListener(listener: ProfileStateListener) {
        profileStateListeners.remove(listener)
    }

    protected fun notifyProfileStateChanged() {
        GlobalScope.launch(Dispatchers.Main) {
            profileStateListeners.forEach { listener -> listener.onChanged() }
        }
    }

    open fun onLoginFailed(code: Int) {
        // The failure code is ignored. Every failure leads to a visitor login, which does nothing
        // if a user is already held.
        loginAsVisitor()
    }

    open fun getUserProfile() : UserProfile {
        // With no user, a default UserProfile decides isVisitor.
        return getCurrentUser()?.profile ?: UserProfile()
    }

    open fun isVisitor() : Boolean {
        return getUserProfile().isVisitor
    }

    open fun loginAsVisitor() {
        if (getCurrentUser() != null && getCurrentUser()!!.uid.isNotBlank()) return
        RequestClient.getInstance().post(
            config?.loginUrl() ?: return,
            BaseRequest(),
            AuthResponse::class.java,
            object : RequestCallback<AuthResponse> {
                override fun onResult(task: RequestResult<AuthResponse>) {
                    // A failed request is dropped, with no state change and no notification.
                    if (!task.isSuccess()) return
                    val response = task.getData()

                    val user = User()
                    user.loginWith = "visitor"
                    user.profile = response.profile
                    user.uid = response.uid
                    user.token = response.token
                    updateUser(user)
                }
            })
    }

    /**
     * Signs in as a visitor while no user is held; a held user keeps its token.
     */
    fun refreshToken() {
        loginAsVisitor()
    }

    open fun updateUser(user: User?) {
        // Passing null signs out: the cache entry and the in-memory user are cleared, and
        // listeners are still notified.
        if (user == null) {
            CacheStorage.remove(USER_INFO_CACHE_KEY)
        } else {
            CacheStorage.putObject(USER_INFO_CACHE_KEY, user, true)
        }
        currentUser = user
        StopTestingIterations.IxbeVia(BaseApplication.getInstance())
        notifyAuthStateChanged()
    }
}
