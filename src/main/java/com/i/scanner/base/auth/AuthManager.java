/*
 * Singleton whose login-failure handler refreshes the token through loadAuth and then calls
 * notifyAuthStateChanged.
 */
package com.i.scanner.base.auth;

import com.bribeza.base.auth.BaseAuthManager;

public class AuthManager extends BaseAuthManager {

    private AuthManager() {
        super();

    }

    public static AuthManager getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onLoginFailed(int authResult) {
        // The refresh is started before the notification.
        loadAuth();
        notifyAuthStateChanged();
    }

    public void loadAuth() {
        refreshToken();
    }

    private static class Holder {
        private static final AuthManager INSTANCE = new AuthManager();
    }

}
