/*
 * Singleton reward-ad manager for scene code 110000 that turns each cloud meta entry into a
 * network-specific reward platform object. createPlatformAd picks the class from the entry's
 * BloodCountryCervical() code and then copies seven meta values onto the new object.
 */
package com.telsavio.telsavio.ad.manager;

public class RewardAdManager extends ModesFailureAssociated {
    private static RewardAdManager instance;

    /**
     * Passes scene code 110000 to the superclass; the constructor is public, so instances can also
     * be made without getInstance.
     */
    public RewardAdManager(){
        super(110000);
    }
    public static synchronized RewardAdManager getInstance() {
        if (instance == null) {
            instance = new RewardAdManager();
        }
        return instance;
    }

    @Override
    public com.telsavio.telsavio.ad.platform.TreeJumpedRectangular createPlatformAd(
            com.telsavio.telsavio.cloud.bean.TreeJumpedRectangular metaRectangular) {
        com.telsavio.telsavio.ad.platform.TreeJumpedRectangular adPlatformRectangular = null;
        // Codes without a case leave the result null, which the caller skips.
        switch (metaRectangular.BloodCountryCervical()) {
            case 110001:
                // The admob-package class is built only when this check on the entry's
                // JsDoubleAbsolute() passes; otherwise code 110001 also yields null.
                if (com.telsavio.telsavio.util.BloodCountryCervical.EastCommonInfinity(metaRectangular.JsDoubleAbsolute())) {
                    adPlatformRectangular =
                            new com.telsavio.telsavio.ad.platform.admob.reward.reward
                                    .EastCommonInfinity();
                }
                break;
            case 110009:
                adPlatformRectangular =
                        new com.telsavio.telsavio.ad.platform.adx.reward
                                .EastCommonInfinity();
                break;
            case 110004:
                adPlatformRectangular =
                        new com.telsavio.telsavio.ad.platform.pangle.reward.
                                BloodCountryCervical();
                break;
            case 110006:
                adPlatformRectangular =
                        new com.telsavio.telsavio.ad.platform.is.reward
                                .EastCommonInfinity();
                break;
            default:
                break;
        }
        if (adPlatformRectangular == null) {
            return null;
        }
        // Each setter receives a matching meta value, including the type code used by the switch,
        // so the platform object carries the entry's full configuration.
        adPlatformRectangular.AdoptAscentDownloaded(metaRectangular.JsDoubleAbsolute());
        adPlatformRectangular.EndPolishNecessary(metaRectangular.StopTestingIterations());
        adPlatformRectangular.HooksRotorsCentimeter(
                metaRectangular.BloodCountryCervical());
        adPlatformRectangular.EndsNumbersRational(metaRectangular.AnonRebuildCurrently());
        adPlatformRectangular.NeedsAscentArbitrary(metaRectangular.EastCommonInfinity());
        adPlatformRectangular.RangeCursorsTomorrow(
                metaRectangular.NodeSensorTransformed());
        adPlatformRectangular.MealArraysParticipants(metaRectangular.TreeJumpedRectangular());
        return adPlatformRectangular;
    }
}
