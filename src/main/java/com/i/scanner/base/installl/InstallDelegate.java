/*
 * Decides whether the app counts as installed from Google Play and caches the answer in a shared
 * static field. isGpSource maps a synchronous state code to a result and, for codes other than 1
 * or 2, asks asynchronously for the source; the callback then overwrites the cache and reloads
 * ads.
 */
package com.i.scanner.base.installl;

import com.i.scanner.base.cloud.AdShowManager;
import com.bribeza.base.installl.InstallHelper;
import com.bribeza.base.installl.InstallSourceCallback;
import com.bribeza.base.installl.InstallSourceManager;
import com.bribeza.base.installl.bean.InstallInfoBean;

public class InstallDelegate extends InstallHelper {

    /**
     * Null means unresolved, so each isGpSource call re-reads the state.
     */
    public static Boolean cachedResult;

    public static InstallSourceCallback callback = new InstallSourceCallback() {
        @Override
        public void onFailure() {
        }
        @Override
        public void onResult(boolean isGpSource, InstallInfoBean installInfoBean) {
            cachedResult = isGpSource;
            AdShowManager.INSTANCE.reload();
        }
    };

    public static Boolean isGpSource() {
        if (cachedResult == null) {
            int code = InstallSourceManager.getInstallSourceState();
            if (code == 1) {
                cachedResult = true;
            } else if (code == 2) {
                cachedResult = false;
            } else {
                // -1 counts as a Google Play install; the real source is requested asynchronously
                if (-1 == code) {
                    cachedResult = true;
                }
                InstallSourceManager.requestInstallSource(callback);
            }
            // For example, code 0 leaves the cache null, so this returns false.
            return cachedResult != null && cachedResult;
        }
        return cachedResult;
    }
}
