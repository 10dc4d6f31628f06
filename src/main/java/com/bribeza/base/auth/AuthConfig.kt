/*
 * A fun interface, so the login URL can be supplied as a lambda.
 */
package com.bribeza.base.auth

/**
 * Where BaseAuthManager signs in; read at each request, so a host set later is used.
 */
fun interface AuthConfig {
    fun loginUrl(): String
}
