/*
 * Same shape as AuthStateListener: a no-argument callback a lambda can implement.
 */
package com.bribeza.base.auth

fun interface ProfileStateListener {
    fun onChanged()
}
