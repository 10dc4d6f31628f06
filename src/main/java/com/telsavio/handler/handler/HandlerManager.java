/*
 * Turns a tab name into a Home intent. The three known fragment names each set their own launch
 * source; any other name, null included, sends no extra. The intent is then started through
 * ActivityStarter with the given context.
 */
package com.telsavio.handler.handler;

import android.content.Context;
import android.content.Intent;

import com.i.scanner.generate.fragment.GenerateHomeFragment;
import com.i.scanner.home.HomeActivity;
import com.i.scanner.home.HomeNavigator;
import com.i.scanner.scan.fragment.ScanFragment;
import com.i.scanner.setting.SettingFragment;
import com.telsavio.telsavio.util.ActivityStarter;

/**
 * Navigation to a Home page: the tab is a page's fragment name (the tag Home adds it under), sent
 * as the launch source Home reads. Any other name opens Home as it is.
 */
public class HandlerManager {

    public static void dispatch(Context context, String tab) {
        Intent intent = new Intent(context, HomeActivity.class);
        // The names are compared to the simple class names, so renaming one of these fragments
        // changes which tab it matches.
        if (ScanFragment.class.getSimpleName().equals(tab)) {
            intent.putExtra(HomeNavigator.EXTRA_LAUNCH_SRC, HomeNavigator.SRC_CLEAR_TOP);
        } else if (GenerateHomeFragment.class.getSimpleName().equals(tab)) {
            intent.putExtra(HomeNavigator.EXTRA_LAUNCH_SRC, HomeNavigator.SRC_OPEN);
        } else if (SettingFragment.class.getSimpleName().equals(tab)) {
            intent.putExtra(HomeNavigator.EXTRA_LAUNCH_SRC, HomeNavigator.SRC_RESTART);
        }
        ActivityStarter.start(context, intent);
    }
}
