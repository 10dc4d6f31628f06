/*
 * Mutable holder; uid, token and loginWith start empty and profile null, so unset fields read as
 * empty strings.
 */
package com.bribeza.base.auth.bean

/**
 * The signed-in user as the auth server answers it; kept in the cache between launches.
 */
class User {
    var uid: String = ""
    var token: String = ""
    var loginWith: String = ""
    var profile: UserProfile? = null
}
