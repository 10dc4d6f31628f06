/*
 * Holds the request fields every body shares. RequestClient serializes the whole object with Gson,
 * so a subclass's own fields go out in the same flat JSON object as these. The fields are filled
 * only through the setters below, before the body is posted. Nothing here reads them back.
 */
package com.bribeza.networklibrary.http.librequest;

import com.google.gson.annotations.SerializedName;

/**
 * Common fields of every request body: device, install attribution and user. Request classes
 * extend it with their own fields.
 */
public class BaseRequest {
    @SerializedName("did")
    private String did;

    @SerializedName("cnl")
    private String cnl;

    @SerializedName("p_cnl")
    private String pCnl;

    /**
     * The utm_ values go out as flat top-level keys beside the others, not as a nested object.
     */
    @SerializedName("utm_source")
    private String utmSource;

    @SerializedName("utm_campaign")
    private String utmCampaign;

    @SerializedName("utm_medium")
    private String utmMedium;

    @SerializedName("utm_content")
    private String utmContent;

    @SerializedName("utm_country")
    private String utmCountry;

    @SerializedName("utm_creative_id")
    private String utmCreativeId;

    @SerializedName("gaid")
    private String gaid;

    @SerializedName("mcc")
    private String mcc;

    @SerializedName("mnc")
    private String mnc;

    @SerializedName("lang")
    private String lang;

    @SerializedName("cv")
    private String cv;

    @SerializedName("ts")
    private long ts;

    @SerializedName("pkg")
    private String pkg;

    /**
     * These two flags and the long field above them are primitives, so they are always serialized,
     * as false or 0 when no setter ran. The String fields stay null until set, and the plain Gson
     * of RequestClient leaves null fields out of the JSON.
     */
    @SerializedName("is_rooted")
    private boolean isRooted;

    @SerializedName("is_vpn_used")
    private boolean isVPNUsed;

    @SerializedName("phone_brand")
    private String phoneBrand;

    @SerializedName("phone_model")
    private String phoneModel;

    @SerializedName("os_ver")
    private String osVer;

    /**
     * uid and token go into every body that extends this class, so a request class does not
     * declare them again.
     */
    @SerializedName("uid")
    private String uid;

    @SerializedName("token")
    private String token;

    /**
     * The setters return void and cannot be chained. Each call overwrites the field, and passing
     * null drops that key from the JSON again.
     */
    public void setDid(String did) {
        this.did = did;
    }

    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    /**
     * This setter fills the field pCnl, which is sent under the key p_cnl.
     */
    public void setPCnl(String pCnl) {
        this.pCnl = pCnl;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public void setUtmCountry(String utmCountry) {
        this.utmCountry = utmCountry;
    }

    public void setUtmCreativeId(String utmCreativeId) {
        this.utmCreativeId = utmCreativeId;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setIsRooted(boolean isRooted) {
        this.isRooted = isRooted;
    }

    public void setIsVPNUsed(boolean isVPNUsed) {
        this.isVPNUsed = isVPNUsed;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
