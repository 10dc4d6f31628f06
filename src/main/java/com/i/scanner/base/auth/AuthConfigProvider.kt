/*
 * The login URL is built when AuthConfig calls the lambda, not when create runs.
 */
package com.i.scanner.base.auth

import com.bribeza.base.auth.AuthConfig
import com.i.scanner.base.constants.ApiUrls

/**
 * The app's auth settings: visitors sign in at the API host.
 */
object AuthConfigProvider {

    @JvmStatic
    fun create(): AuthConfig = AuthConfig { "${ApiUrls.apiBaseUrl}/visitor/login" }
}
