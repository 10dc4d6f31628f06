/*
 * Holds one (Int) -> Unit callback behind a lazily created process-wide instance and passes each
 * notifyListener value to it. Both setListener and registerListener replace the stored callback,
 * so only the most recently set one receives values.
 */
package com.i.scanner.database.viewmodel

import android.content.Context
import com.bribeza.base.app.BaseApplication
import java.util.ArrayList

class ListenerHolder private constructor(context: Context) {
    private val observers = ArrayList<(Int) -> Unit>()
    private var observer: ((Int) -> Unit)? = null
    fun setListener(observer: ((Int) -> Unit)?) {
        this.observer = observer
    }

    fun registerListener(listener: (Int) -> Unit) {
        this.observer = listener
    }

    fun unregisterListener(listener: (Int) -> Unit) {
    }

    fun notifyListener(type: Int) {
        observer?.invoke(type)
    }

    fun currentListener(): ((Int) -> Unit)? {
        return observer
    }

    companion object {
        @Volatile
        private var singleTon: ListenerHolder? = null

        /**
         * 观察者模式
         */
        @JvmStatic
        fun getInstance(): ListenerHolder = singleTon ?: synchronized(this) {
            // The second null check runs inside the lock, so two threads that both saw null
            // outside it cannot create two instances.
            singleTon ?: ListenerHolder(
                BaseApplication.Companion.getAppContext(),
            ).also { singleTon = it }
        }
    }
}
