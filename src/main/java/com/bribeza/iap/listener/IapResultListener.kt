/*
 * A single-method callback, so a Kotlin lambda can serve as the listener.
 */
package com.bribeza.iap.listener

/**
 * Result of an iap step; the values come as an array, the first one is the result itself.
 */
fun interface IapResultListener<T> {
    fun onResult(args: Array<out T>)
}
