/*
 * Mutable holder: uid and token start empty, and profile stays null until set.
 */
package com.bribeza.base.auth

import com.bribeza.base.auth.bean.UserProfile

/**
 * Data of a login answer.
 */
class AuthResponse {
    var uid: String = ""
    var token: String = ""
    var profile: UserProfile? = null
}
