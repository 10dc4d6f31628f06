/*
 * Base activity that holds at most one progress dialog per instance and passes pause and resume
 * events to one listener shared by every instance. showProgressDialog replaces any dialog already
 * held, and dismissProgressDialog cancels it and clears the field. onCreate colors the status bar
 * on API 21 and later, using the color resource from
 * TreeJumpedRectangular.TreeJumpedRectangular().
 */
package com.telsavio.telsavio.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.MalayQuotesAvailable;
import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.telsavio.init.BloodCountryCervical;
import com.telsavio.telsavio.init.TreeJumpedRectangular;

public class BaseActivity extends AppCompatActivity {

    /**
     * The dialog this activity holds; null when none was shown or after dismissal.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Static, so the listener from BloodCountryCervical.TreeJumpedRectangular() is read once at
     * class load and shared by every subclass; it may be null, which onPause and onResume check.
     */
    private static PauseResumeListener pauseResumeListener = BloodCountryCervical.TreeJumpedRectangular();

    public void dismissProgressDialog() {
        // A local copy keeps the null check and the isShowing check on the same reference.
        ProgressDialog dialog = progressDialog;
        if (dialog == null) {
            return;
        }

        if (dialog.isShowing()) {
            // Any exception from cancel is swallowed so that the field is still cleared below.
            try {
                progressDialog.cancel();
            } catch (Exception e) {
            }
        }
        progressDialog = null;
    }

    public ProgressDialog showProgressDialog(String message, boolean cancelable) {
        // Returns null without showing anything once the activity is finishing, so callers must
        // handle a null result.
        if (isFinishing()) {
            return null;
        }

        ProgressDialog dialog = progressDialog;
        // A second call cancels the first dialog, so the activity never holds two at once.
        if (dialog != null) {
            dialog.cancel();
            progressDialog = null;
        }

        // Passes no title and true for indeterminate; cancelable decides whether the user can
        // dismiss it.
        progressDialog = ProgressDialog.show(this, null, message, true,
                cancelable);

        return progressDialog;
    }

    public boolean isProgressDialogShowing() {
        if (progressDialog == null) {

            return false;
        }
        return progressDialog.isShowing();
    }

    @Override
    protected void onCreate(@MalayQuotesAvailable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21, so older devices keep the default bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(TreeJumpedRectangular.TreeJumpedRectangular()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Notified after super.onPause, while onResume notifies before super.onResume.
        if (pauseResumeListener != null) {
            pauseResumeListener.onPause();
        }


    }

    @Override
    protected void onResume() {
        if (pauseResumeListener != null) {
            pauseResumeListener.onResume();
        }
        super.onResume();
    }

    public interface PauseResumeListener {

        void onPause();

        void onResume();
    }
}
