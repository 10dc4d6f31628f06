/*
 * Reads the billing client's purchases into a single VIP flag. init asks IapManager for the
 * purchases, and onPurchases reduces them to that flag and hands it to the one registered
 * listener. Set the listener before calling init, or the result has nowhere to go.
 */
package com.bribeza.iap

import android.app.Application
import android.content.Context
import com.android.billingclient.api.Purchase
import com.bribeza.iap.listener.IapResultListener

/**
 * Turns the purchases the billing client holds into the VIP status: VIP while at least one
 * purchase is in the purchased state.
 */
object IapVipStatusHelper {

    /**
     * There is only one listener. Setting a new one replaces the old one, and setting null stops
     * delivery.
     */
    private var vipStatusListener: IapResultListener<Boolean>? = null

    fun setVipStatusListener(listener: IapResultListener<Boolean>?) {
        vipStatusListener = listener
    }

    /**
     * Connects the billing client if needed and asks it for the user's purchases; the listener
     * gets the status once they are in.
     */
    fun init(context: Context) {
        IapManager.queryPurchases(context.applicationContext as Application, false)
    }

    internal fun onPurchases(purchases: List<Purchase>) {
        // An empty list, or a list of only pending purchases, gives false.
        val vip = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // With no listener the status is dropped; it is not kept for a listener set later.
        vipStatusListener?.onResult(arrayOf(vip))
    }
}
