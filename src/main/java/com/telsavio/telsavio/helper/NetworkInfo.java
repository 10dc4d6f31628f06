/*
 * Holds the latest connection details as process-wide mutable statics. They are empty and offline
 * until update() replaces every field at once.
 */
package com.telsavio.telsavio.helper;

public class NetworkInfo {

    public static String SS_REGION = "";
    public static String SS_WEIGHT = "";
    public static String SS_CONN_TYPE  = "";
    public static String SS_IP = "" ;
    public static String SS_CITY = "";
    public static String SS_PORT = "";
    public static String SS_ISP = "";
    public static boolean online = false ;

    /**
     * Arguments are stored as given, including null.
     */
    public static void update(String ip, String region, String port, String weight, String city, String isp, String type, boolean online) {
        SS_IP = ip ;
        SS_PORT = port ;
        SS_REGION = region ;
        SS_WEIGHT = weight ;
        SS_CITY = city ;
        SS_ISP = isp ;
        SS_CONN_TYPE = type ;
        NetworkInfo.online = online ;
    }
}
