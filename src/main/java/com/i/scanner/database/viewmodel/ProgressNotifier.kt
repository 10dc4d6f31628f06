/*
 * Keeps one process-wide progress callback; the latest registration replaces earlier ones and
 * receives each dispatched value.
 */
package com.i.scanner.database.viewmodel

import android.content.Context
import com.bribeza.base.app.BaseApplication

class ProgressNotifier private constructor(context: Context) {
    
    private var currentListener: ((Int) -> Unit)? = null
    private val listeners = ArrayList<(Int) -> Unit>()
    
    /**
     * Passing null clears the callback, so dispatch then does nothing.
     */
    fun setListener(listener: ((Int) -> Unit)?) {
        this.currentListener = listener
    }
    
    fun attachListener(listener: (Int) -> Unit) {
        // 空实现
    }
    
    fun replaceListener(listener: (Int) -> Unit) {
        this.currentListener = listener
    }
    
    fun getListener(): ((Int) -> Unit)? {
        return currentListener
    }
    
    /**
     * Invokes synchronously on the caller's thread; values sent with no callback are dropped.
     */
    fun dispatch(value: Int) {
        currentListener?.invoke(value)
    }
    
    companion object {
        @Volatile
        private var instance: ProgressNotifier? = null
        @JvmStatic
        fun getInstance(): ProgressNotifier {
            // The volatile fast path skips locking once created; the recheck inside synchronized
            // stops two threads each building an instance.
            return instance ?: synchronized(this) {
                instance ?: ProgressNotifier(BaseApplication.getContext()).also {
                    instance = it
                }
            }
        }
    }
}
