/*
 * No-argument callback a lambda can implement; it carries no data about the change.
 */
package com.bribeza.base.auth

fun interface AuthStateListener {
    fun onChanged()
}
