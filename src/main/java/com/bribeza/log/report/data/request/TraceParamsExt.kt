/*
 * Converts TraceParams to TraceOldParams, passing the same events list reference.
 */
package com.bribeza.log.report.data.request

fun TraceParams.toTraceOldParams() = TraceOldParams(events)
