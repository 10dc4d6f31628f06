/*
 * Static helpers that start HomeActivity and map fragment names to tab indexes. openHomeClearTop
 * and openHomeRestart set the shared AppViewModel homeReopened flag, then start HomeActivity in a
 * fresh task. openHome starts it with no extra flags. Each launch puts its own SRC_ value under
 * EXTRA_LAUNCH_SRC, so the three paths can be told apart. openHomeTab hands the tab string
 * straight to HandlerManager.dispatch.
 */
package com.i.scanner.home;

import android.content.Context;
import android.content.Intent;

import com.i.scanner.common.AppViewModel;
import com.i.scanner.history.fragment.HistoryHomeFragment;
import com.i.scanner.scan.fragment.ScanFragment;
import com.i.scanner.setting.SettingFragment;
import com.telsavio.handler.handler.HandlerManager;
import com.telsavio.telsavio.util.ActivityStarter;

public class HomeNavigator {

    /**
     * 0x3E9 is 1001 in decimal.
     */
    public static final int HOME_REQUEST_CODE = 0X3E9;

    public static final String EXTRA_LAUNCH_SRC = "home_activity_launch_src";
    public static final int SRC_CLEAR_TOP = 6003;
    public static final int SRC_OPEN = 6004;
    public static final int SRC_RESTART = 6005;

    public static void openHomeClearTop(Context context) {
        if (context == null) {
            return;
        }

        // The flag is set before the activity starts, so it is already true by the time
        // HomeActivity is created.
        AppViewModel.Companion.obtain().setHomeReopened(true);

        Intent intent = new Intent(context, HomeActivity.class);
        // NEW_TASK lets a non-Activity context start the activity. Combined with CLEAR_TASK, any
        // activities already in the task are removed first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_LAUNCH_SRC, SRC_CLEAR_TOP);
        ActivityStarter.start(context, intent);
    }

    public static void openHome(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_LAUNCH_SRC, SRC_OPEN);
        ActivityStarter.start(context, intent);
    }

    /**
     * Unlike the other launchers, this one has no null check on context.
     */
    public static void openHomeTab(Context context, String tab) {
        HandlerManager.dispatch(context, tab);
    }

    public static void openHomeRestart(Context context) {
        if (context == null) {
            return;
        }

        AppViewModel.Companion.obtain().setHomeReopened(true);

        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_LAUNCH_SRC, SRC_RESTART);
        ActivityStarter.start(context, intent);
    }

    /**
     * History maps to 0, Scan to 1 and Setting to 2. For example, "SettingFragment" gives 2. Any
     * other name, including null, falls back to 1, because equals on a null argument returns
     * false.
     */
    public static int fragmentIndex(String simpleName) {
        if (ScanFragment.class.getSimpleName().equals(simpleName)) {
            return 1;
        } else if (HistoryHomeFragment.class.getSimpleName().equals(simpleName)) {
            return 0;
        } else if (SettingFragment.class.getSimpleName().equals(simpleName)) {
            return 2;
        }
        return 1;
    }
}
