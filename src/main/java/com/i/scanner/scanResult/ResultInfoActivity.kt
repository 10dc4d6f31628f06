package com.i.scanner.scanResult

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.google.android.gms.tasks.OnFailureListener
import databinding.ActivityResultInfoBinding

class ResultInfoActivity : ComponentActivity() {
    private lateinit var binding: ActivityResultInfoBinding

    private val resultInfoViewModel: ResultInfoViewModel by viewModels()
    private val resultTextViewModel: ResultTextViewModel by viewModels()

    /**
     * Failures handed to this listener are dropped, with no logging or retry.
     */
    class FailureListener : OnFailureListener {
        override fun onFailure(exception: Exception) {
            // ignore
        }
    }

    /**
     * Reads binding only when invoked, so calling it before binding is assigned throws because the
     * property is lateinit. It resets the bar instead of hiding it.
     */
    private class HideBottomBarAction(private val activity: ResultInfoActivity) : () -> Unit {
        override fun invoke() {
            activity.binding.bottomBar.reset()
        }
    }

    private class UpdateBottomBarAction(private val activity: ResultInfoActivity) : (Boolean) -> Unit {
        override fun invoke(show: Boolean) {
            if (show) {
                activity.binding.bottomBar.show()
            } else {
                activity.binding.bottomBar.hide()
            }
        }
    }
}
