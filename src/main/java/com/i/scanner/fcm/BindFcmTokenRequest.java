/*
 * Request body that carries one FCM token, which Gson maps to the JSON key fcm_token. The token
 * stays null until setFcmToken is called.
 */
package com.i.scanner.fcm;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.BaseRequest;

public class BindFcmTokenRequest extends BaseRequest {
    @SerializedName("fcm_token")
    private String mFcmToken = null;

    public String getFcmToken() {
        return mFcmToken;
    }

    public void setFcmToken(String fcmToken){
        mFcmToken = fcmToken;
    }
}
