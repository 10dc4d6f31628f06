/*
 * Collects everything known about an install's referral in one serializable bean. That covers raw
 * referrer strings under four names, parsed campaign fields, a cost kept as text, and two channel
 * values. The constructor sets the four referrer strings to "", so their getters return empty
 * rather than null until a setter stores something else. Every other campaign field, the cost and
 * the referrer URL start null. Both channel fields begin with the same value from
 * TreeJumpedRectangular_2.TreeJumpedRectangular.TreeJumpedRectangular(). mPCnl has no setter and
 * so keeps that construction-time value, while mCnl can be replaced through setCnl.
 */
package com.bribeza.base.installl.bean;

import com.bribeza.base.constant.TreeJumpedRectangular_2;

import java.io.Serializable;

public class InstallInfoBean implements Serializable {
    private String mGpReferrerUrl;
    private String mAdjustReferrer;
    private String mAfReferrer;
    private String mAdjustFbReferrer;
    private String mUtmSource;
    private String mUtmMediaSource;
    private String mInfoSource;
    private String mUtmCampaign;
    private String mUtmCountry;
    private String mUtmCreativeName;
    private String mUtmCampaignName;
    private String mUtmContent;
    private String mUtmCreativeId;
    private String mUtmMedium;
    private String mUtmMediumName;
    private String mReferrerUrl;
    private String mGpReferrerUtmSource;
    /**
     * Kept as a String; no numeric parsing or validation happens in this class.
     */
    private String mCpiCost;
    /**
     * Set once in the constructor and never changed afterwards, because no setter writes it.
     */
    private String mPCnl;
    private String mCnl;

    /**
     * The four referrer strings get "" so callers can test them with isEmpty() without a null
     * check, as long as no setter later stores null.
     */
    public InstallInfoBean() {
        this.mGpReferrerUrl = "";
        this.mAdjustReferrer = "";
        this.mAdjustFbReferrer = "";
        this.mAfReferrer = "";
        // The initial channel value is read once here and shared by both channel fields.
        this.mPCnl = TreeJumpedRectangular_2.TreeJumpedRectangular.TreeJumpedRectangular();
        // Copies mPCnl, so getCnl() and getPCnl() return the same value until setCnl is called;
        // after that the two can differ.
        this.mCnl = mPCnl;

    }

    /**
     * Always returns the constructor's value, whatever setCnl has done to mCnl.
     */
    public String getPCnl() {
        return this.mPCnl;
    }

    /**
     * Returns "" rather than null on a fresh instance.
     */
    public String getGpReferrerUrl() {
        return this.mGpReferrerUrl;
    }


    public String getAdjustReferrer() {
        return this.mAdjustReferrer;
    }


    public String getAdjustFbReferrer() {
        return this.mAdjustFbReferrer;
    }


    /**
     * Returns null until setUtmSource is called; unlike the referrer fields, it has no "" default.
     */
    public String getUtmSource() {
        return this.mUtmSource;
    }


    public String getInfoSource() {
        return this.mInfoSource;
    }


    public String getUtmMediaSource() {
        return this.mUtmMediaSource;
    }


    public String getUtmCampaign() {
        return this.mUtmCampaign;
    }


    public String getUtmCountry() {
        return this.mUtmCountry;
    }


    public String getUtmCreativeName() {
        return this.mUtmCreativeName;
    }


    public String getUtmCampaignName() {
        return this.mUtmCampaignName;
    }


    public String getUtmContent() {
        return this.mUtmContent;
    }


    public String getUtmCreativeId() {
        return this.mUtmCreativeId;
    }


    public String getUtmMedium() {
        return this.mUtmMedium;
    }


    public String getUtmMediumName() {
        return this.mUtmMediumName;
    }


    public String getReferrerUrl() {
        return this.mReferrerUrl;
    }


    public String getGpReferrerUtmSource() {
        return this.mGpReferrerUtmSource;
    }




    /**
     * The cost comes back exactly as stored, or null if never set.
     */
    public String getCpiCost() {
        return this.mCpiCost;
    }


    public String getAfReferrer() {
        return this.mAfReferrer;
    }


    public String getCnl() {
        return this.mCnl;
    }


    public void setGpReferrerUrl(String gpReferrerUrl) {
        this.mGpReferrerUrl = gpReferrerUrl;
    }

    public void setAdjustReferrer(String adjustReferrer) {
        this.mAdjustReferrer = adjustReferrer;
    }

    public void setAdjustFbReferrer(String adjustFbReferrer) {
        this.mAdjustFbReferrer = adjustFbReferrer;
    }


    public void setInfoSource(String infoSource) {
        this.mInfoSource = infoSource;
    }

    public void setUtmSource(String utmSource) {
        this.mUtmSource = utmSource;
    }

    public void setUtmMediaSource(String utmMediaSource) {
        this.mUtmMediaSource = utmMediaSource;
    }


    public void setUtmCampaign(String utmCampaign) {
        this.mUtmCampaign = utmCampaign;
    }


    public void setUtmCountry(String utmCountry) {
        this.mUtmCountry = utmCountry;
    }


    public void setUtmCreativeName(String utmCreativeName) {
        this.mUtmCreativeName = utmCreativeName;
    }

    public void setUtmCampaignName(String utmCampaignName) {
        this.mUtmCampaignName = utmCampaignName;
    }

    public void setUtmContent(String utmContent) {
        this.mUtmContent = utmContent;
    }


    public void setUtmCreativeId(String utmCreativeId) {
        this.mUtmCreativeId = utmCreativeId;
    }


    public void setUtmMedium(String utmMedium) {
        this.mUtmMedium = utmMedium;
    }


    public void setUtmMediumName(String utmMediumName) {
        this.mUtmMediumName = utmMediumName;
    }


    public void setReferrerUrl(String referrerUrl) {
        this.mReferrerUrl = referrerUrl;
    }

    public void setGpReferrerUtmSource(String gpReferrerUtmSource) {
        this.mGpReferrerUtmSource = gpReferrerUtmSource;
    }

    public void setCpiCost(String cpiCost) {
        this.mCpiCost = cpiCost;
    }


    public void setAfReferrer(String afReferrer) {
        this.mAfReferrer = afReferrer;
    }

    /**
     * Changes only mCnl; the construction-time value stays available through getPCnl().
     */
    public void setCnl(String cnl) {
        this.mCnl = cnl;
    }

}
