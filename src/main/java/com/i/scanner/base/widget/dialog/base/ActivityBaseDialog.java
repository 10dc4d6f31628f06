/*
 * Base dialog for an Activity host that shows, dismisses or cancels only while the host is set and
 * not finishing, and prints and swallows any exception those calls throw. The one-argument
 * constructor takes its theme from the host's alertDialogTheme attribute.
 */
package com.i.scanner.base.widget.dialog.base;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

public class ActivityBaseDialog extends androidx.appcompat.app.AlertDialog {
    protected Activity hostActivity;

    public ActivityBaseDialog(Activity activity) {
        super(activity, resolveAlertDialogTheme(activity));
        this.hostActivity = activity;
    }

    public ActivityBaseDialog(Activity activity, int theme) {
        super(activity, theme);
        this.hostActivity = activity;
    }

    /**
     * Resolves the attribute through references to its resource id; the fresh TypedValue leaves 0
     * if the theme does not define it.
     */
    static int resolveAlertDialogTheme(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(com.i.scanner.R.attr.alertDialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    @Override
    public void cancel() {
        try {
            Activity activity = this.hostActivity;
            // When the host is finishing the call is skipped and nothing happens to the window.
            if (activity != null && !activity.isFinishing()) {
                super.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            Activity activity = this.hostActivity;
            if (activity != null && !activity.isFinishing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            Activity activity = this.hostActivity;
            if (activity != null && !activity.isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
