/*
 * Holds the server endpoint URLs and the request header names as static strings; most URLs are
 * built by appending a path to BASE_URL.
 */
package com.i.scanner.base.constants;

public class ApiConstants {

    /**
     * BASE_URL is not final, but each derived URL below copies its value once during class
     * initialization, so reassigning BASE_URL later leaves them unchanged.
     */
    public static String BASE_URL = "https://api.example";

    public static String HI_URL = BASE_URL + "/hi";
    public static String FEEDBACK_URL = BASE_URL + "/feedback";
    public static final String CONFIG_URL = BASE_URL + "/cfg";
    public static final String FCM_URL = BASE_URL + "/v2/fcm";
    public static String FIND_ITEM_URL = BASE_URL + "/find_item";
    public static String TOKEN_HEADER = "X-Yolo-Auth";
    public static String AUTH_HEADER = "Authorization";
    /**
     * Unlike the other endpoints, these two are complete literal URLs and do not depend on
     * BASE_URL.
     */
    public static final String PRIVACY_POLICY_URL = "https://api.example/static/app/privacy-policy.html";
    public static final String FEEDBACK_FORM_URL = "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform?usp=sf_link";
    public static final String PRODUCTS_URL = ApiConstants.BASE_URL+ "/pay/products";
    public static final String GP_PAY_URL = ApiConstants.BASE_URL+ "/pay/gp";

    public static final String VIP_STATUS_URL = ApiConstants.BASE_URL + "/vip/status";
}
