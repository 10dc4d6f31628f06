/*
 * Logs a ud_coupon_list event with the given integer action, adding coupon_type only when a type
 * is passed; CouponType holds two type constants.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object CouponReporter {
    object CouponType {
        const val COUPON_TYPE_10 = 10
        const val COUPON_TYPE_20 = 20
    }

    fun reportCouponList(action: Int, type: Int? = null) {
        val b = Bundle()
        b.putInt("coupon_action", action)
        if (type != null) {
            b.putInt("coupon_type", type)
        }
        ReportUtils.logEvent(
            BaseApplication.getAppContext(),
            "ud_coupon_list",
            b
        )
    }
}
