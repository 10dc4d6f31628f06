/*
 * Same guard as the Activity-based dialog, for a FragmentActivity host on AppCompatDialog: show,
 * dismiss and cancel run only while the host is set and not finishing. Throwable is caught, so
 * errors as well as exceptions are printed and dropped.
 */
package com.i.scanner.base.widget.dialog.base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

public class FragmentBaseDialog extends AppCompatDialog {
    protected FragmentActivity hostActivity;

    public FragmentBaseDialog(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.hostActivity = fragmentActivity;
    }

    public FragmentBaseDialog(FragmentActivity fragmentActivity, int theme) {
        super(fragmentActivity, theme);
        this.hostActivity = fragmentActivity;
    }

    @Override
    public void cancel() {
        try {
            Activity activity = this.hostActivity;
            // With a finishing host the call is skipped entirely, so no cancel listener runs from
            // here.
            if (activity != null && !activity.isFinishing()) {
                super.cancel();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            Activity activity = this.hostActivity;
            if (activity != null && !activity.isFinishing()) {
                super.dismiss();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            Activity activity = this.hostActivity;
            if (activity != null && !activity.isFinishing()) {
                super.show();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
