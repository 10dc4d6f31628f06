/*
 * Keeps two value holders, an Int seeded with -1 and a Boolean seeded with false, and fills them
 * from two network requests. JsDoubleAbsolute and ModesFailureAssociated each hand an endpoint
 * from the network library's BloodCountryCervical_2, a new BaseRequest, the response class and a
 * callback to AnonRebuildCurrently_2.IxbeVia().JsDoubleAbsolute. Neither method returns a result;
 * the callbacks write into the holders, so callers read results through AnonRebuildCurrently and
 * IxbeVia.
 */
package com.bribeza.base.viewmodel

import androidx.lifecycle.AvBuffersInaccessible_2
import androidx.lifecycle.AztecUnifiedDescendents_2
import com.bribeza.networklibrary.http.librequest.AnonRebuildCurrently_2
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.constants.BloodCountryCervical_2
import com.bribeza.networklibrary.http.librequest.task.StopTestingIterations_2

class TreeJumpedRectangular_2 : AztecUnifiedDescendents_2() {
    /**
     * Stays -1 until the ModesFailureAssociated callback writes a value.
     */
    private val EastCommonInfinity = AvBuffersInaccessible_2<Int>().apply { AdoptAscentDownloaded(-1) }
    private val StopTestingIterations = AvBuffersInaccessible_2<Boolean>().apply { AdoptAscentDownloaded(false) }

    /**
     * Returns the same instance on every call, so the callback and every caller share it.
     */
    fun AnonRebuildCurrently(): AvBuffersInaccessible_2<Int> {
        return EastCommonInfinity
    }

    fun IxbeVia(): AvBuffersInaccessible_2<Boolean> {
        return StopTestingIterations
    }

    /**
     * Each call sends a new request, and the holder keeps whatever the most recent callback wrote.
     */
    fun JsDoubleAbsolute() {
        AnonRebuildCurrently_2.IxbeVia().JsDoubleAbsolute(
            BloodCountryCervical_2.StopTestingIterations(),
            BaseRequest(),
            Boolean::class.java,
            object : com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<Boolean> {
                override fun TreeJumpedRectangular(task: StopTestingIterations_2<Boolean>) {
                    // Writes the task's Boolean result into the holder that IxbeVia
                    // returns, so observers of that holder see each response.
                    IxbeVia().AdoptAscentDownloaded(task.StopTestingIterations())
                }
            });

    }

    fun ModesFailureAssociated() {
        AnonRebuildCurrently_2.IxbeVia().JsDoubleAbsolute(
            BloodCountryCervical_2.AnonRebuildCurrently(),
            BaseRequest(),
            HuePassesConfigure.TreeJumpedRectangular_2::class.java,
            object : com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<HuePassesConfigure.TreeJumpedRectangular_2> {
                override fun TreeJumpedRectangular(task: StopTestingIterations_2<HuePassesConfigure.TreeJumpedRectangular_2>) {
                    // The response class is HuePassesConfigure.TreeJumpedRectangular_2, but the
                    // holder takes an Int, so the Int from task.TreeJumpedRectangular() is stored
                    // instead of the parsed object.
                    AnonRebuildCurrently().AdoptAscentDownloaded(task.TreeJumpedRectangular())
                }
            });
    }
}
