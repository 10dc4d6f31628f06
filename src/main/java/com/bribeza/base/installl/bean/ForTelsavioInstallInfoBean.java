/*
 * Holds one set of campaign attribution strings (source, medium, content, creative, campaign,
 * country) plus a channel value, as a serializable bean. The constructor seeds only the channel,
 * from TreeJumpedRectangular_2.TreeJumpedRectangular.TreeJumpedRectangular(); every other field
 * stays null until its setter runs. Getter and setter names are not uniform: four pairs keep the
 * "m" prefix (one also ends in an extra "m") while the rest drop it, so callers must use each
 * spelling exactly.
 */
package com.bribeza.base.installl.bean;

import com.bribeza.base.constant.TreeJumpedRectangular_2;

import java.io.Serializable;

public class ForTelsavioInstallInfoBean implements Serializable {

    private  String mUtmSource;
    private  String mUtmMediumSource;
    private  String mUtmContent;
    private  String mUtmCreativeId;
    private  String mUtmCreativeName;
    private  String mUtmCampaign;
    private  String mUtmCampaignNamem;
    private  String mUtmMedium;
    private  String mUtmMediumName;
    private  String mUtmCountry;
    private String mCnl;
    /**
     * mCnl is the only field with a value at construction, so getCnl() returns the seeded channel
     * until setCnl replaces it.
     */
    public ForTelsavioInstallInfoBean(){
        mCnl= TreeJumpedRectangular_2.TreeJumpedRectangular.TreeJumpedRectangular();
    }

    public String getCnl() {
        return mCnl;
    }

    /**
     * Replaces the constructor-seeded channel, and may set it to null.
     */
    public void setCnl(String mCnl) {
        this.mCnl = mCnl;
    }

    /**
     * The extra trailing "m" matches the field name, so the accessor pair is
     * getmUtmCampaignNamem/setmUtmCampaignNamem.
     */
    public String getmUtmCampaignNamem() {
        return mUtmCampaignNamem;
    }

    public String getmUtmCreativeName() {
        return mUtmCreativeName;
    }

    public String getmUtmMediumName() {
        return mUtmMediumName;
    }

    public String getmUtmMediumSource() {
        return mUtmMediumSource;
    }

    public void setmUtmCampaignNamem(String mUtmCampaignNamem) {
        this.mUtmCampaignNamem = mUtmCampaignNamem;
    }

    public void setmUtmCreativeName(String mUtmCreativeName) {
        this.mUtmCreativeName = mUtmCreativeName;
    }

    public void setmUtmMediumName(String mUtmMediumName) {
        this.mUtmMediumName = mUtmMediumName;
    }

    public void setmUtmMediumSource(String mUtmMediumSource) {
        this.mUtmMediumSource = mUtmMediumSource;
    }

    /**
     * From here on the accessor names drop the "m" prefix, unlike the four pairs above.
     */
    public String getUtmCampaign() {
        return mUtmCampaign;
    }

    public String getUtmContent() {
        return mUtmContent;
    }

    public String getUtmCountry() {
        return mUtmCountry;
    }

    public String getUtmCreativeId() {
        return mUtmCreativeId;
    }

    public String getUtmMedium() {
        return mUtmMedium;
    }

    public String getUtmSource() {
        return mUtmSource;
    }

    public void setUtmCampaign(String mUtmCampaign) {
        this.mUtmCampaign = mUtmCampaign;
    }

    public void setUtmContent(String mUtmContent) {
        this.mUtmContent = mUtmContent;
    }

    public void setUtmCountry(String mUtmCountry) {
        this.mUtmCountry = mUtmCountry;
    }

    public void setUtmCreativeId(String mUtmCreativeId) {
        this.mUtmCreativeId = mUtmCreativeId;
    }

    public void setUtmMedium(String mUtmMedium) {
        this.mUtmMedium = mUtmMedium;
    }

    public void setUtmSource(String mUtmSource) {
        this.mUtmSource = mUtmSource;
    }


}
