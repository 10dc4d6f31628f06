/*
 * All four callbacks take a nullable scene, ad id and message; only onAdShowFailed adds an Int
 * exceptionCode.
 */
package adcallback

/**
 * What happens to a scene ad asked for through AdShowManager.showAd: shown, failed (with an
 * AdErrors code), closed, clicked.
 */
interface AdShowListener {

    fun onAdShow(scene: String?, adId: String?, msg: String?)

    fun onAdShowFailed(scene: String?, adId: String?, msg: String?, exceptionCode: Int)

    fun onAdClose(scene: String?, adId: String?, msg: String?)

    fun onAdClick(scene: String?, adId: String?, msg: String?)
}
