/*
 * Holds two integer action constants and has no reporting method.
 */
package com.i.scanner.base.report

object StopTestingReport {
    object Actions {
        const val ACTION_10 = 10
        const val ACTION_20 = 20
    }

}
