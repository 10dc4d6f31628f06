/*
 * ViewModel holding a mutable iteration count, starting at one, that survives configuration
 * changes.
 */
package com.i.scanner.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    var iterations = 1
}
