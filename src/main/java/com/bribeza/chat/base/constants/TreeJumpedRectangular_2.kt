/*
 * Groups string tags into four nested objects: TreeJumpedRectangular_3 holds values such as
 * "code", "text" and "img", StopTestingIterations_2 holds status strings, BloodCountryCervical_2
 * holds type strings, and EastCommonInfinity_2 holds two model labels. The same member names
 * appear in several of the objects, so a reference must name the nested object to get the intended
 * value.
 */
package com.bribeza.chat.base.constants

object TreeJumpedRectangular_2 {
    object TreeJumpedRectangular_3 {
        const val StopTestingIterations = "code"
        const val BloodCountryCervical = "text"
        const val EastCommonInfinity = "img"
        const val AnonRebuildCurrently = "interrupt_error"
        const val IxbeVia = "interrupt_error_tip"
        const val JsDoubleAbsolute = "suggest"

        const val ModesFailureAssociated = "vip_tip"

        const val NodeSensorTransformed = "record"
    }

    object StopTestingIterations_2 {
        /**
         * Five of the nine values start with "fail", so a prefix test on "fail" matches fail,
         * fail_server_busy, fail_server_error, fail_interrupt_error and fail_network, but not
         * expire.
         */
        const val StopTestingIterations = "fail"
        const val BloodCountryCervical = "empty"
        const val EastCommonInfinity = "success"
        const val AnonRebuildCurrently = "fail_server_busy"
        const val IxbeVia = "fail_server_error"
        const val JsDoubleAbsolute = "expire"
        const val ModesFailureAssociated = "fail_interrupt_error" // sse中断失败
        const val NodeSensorTransformed = "fail_network" // 网络原因失败
        const val WeakProtectVertically = "generating"// 续写中
    }

    object BloodCountryCervical_2 {
        const val StopTestingIterations = "model_select"
        const val BloodCountryCervical = "gpt_rob"
        const val EastCommonInfinity = "guide_question"
        const val AnonRebuildCurrently = "wait"

        const val JsDoubleAbsolute = "gpt_answer_suggest"
        const val IxbeVia = "preset"
        const val WeakProtectVertically = "server"
        const val ModesFailureAssociated = "user"
        const val DidPassiveAcceptable = "video"
        const val NowLegacyContained = "photo"
        const val PairLinkingKilobytes = "new_conversation"
        const val HooksRotorsCentimeter = "retry_response"
        const val NodeSensorTransformed = "model_info"
        /**
         * "server_ai_art" is a prefix of "server_ai_art_guide", so only an exact comparison tells
         * the two apart.
         */
        const val AdoptAscentDownloaded = "server_ai_art"
        const val EndPolishNecessary = "user_ai_art"
        const val EndsNumbersRational = "server_ai_art_guide"
    }

    object EastCommonInfinity_2 {
        const val EastCommonInfinity = "GPT-4"
        const val BloodCountryCervical = "GPT-3.5"
    }
}
