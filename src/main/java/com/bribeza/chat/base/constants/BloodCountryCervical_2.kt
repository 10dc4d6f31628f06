/*
 * Gathers request paths as compile-time string constants: speech upload and speech-to-text, the
 * chat user, role, message, suggestion and tool endpoints, and the video-maker task endpoints.
 */
package com.bribeza.chat.base.constants

object BloodCountryCervical_2 {

    /**
     * This is the only path outside /chat, /v2 and /video_maker; it starts with /gcs.
     */
    const val JsDoubleAbsolute = "/gcs/speech/upload/url"

    const val StopTestingIterations = "/chat/speech_to_text"

    const val NowLegacyContained = "/chat/user/update"

    const val AnonRebuildCurrently = "/chat/role/list"

    const val DidPassiveAcceptable = "/chat/user/role/recommend"

    const val PairLinkingKilobytes = "/chat/user/message/recommend"

    const val EastCommonInfinity = "/chat/chat_stream"

    const val EndPolishNecessary = "/chat/user/conversation/record"

    const val EndsNumbersRational = "/chat/pay/resource"

    const val HooksRotorsCentimeter = "/chat/user/role/push_message"

    const val ModesFailureAssociated = "/chat/suggest"

    const val IxbeVia = "/chat/tool/list"

    /**
     * BloodCountryCervical and NodeSensorTransformed both hold "/v2/chat", so either name reaches
     * the same path.
     */
    const val BloodCountryCervical = "/v2/chat"

    const val NodeSensorTransformed = "/v2/chat"

    const val WeakProtectVertically = "/chat/user/interest/list"

    /**
     * This path and the next four share the /video_maker prefix, and the new, cancel and check
     * paths all act on sd_task.
     */
    const val TrashMattingFlatness = "/video_maker/sd_task/new"

    const val RugbyVisitsDistributing = "/video_maker/sd_task/cancel"

    const val MealArraysParticipants = "/video_maker/ai/inspiration/recommend"

    const val AdoptAscentDownloaded = "/video_maker/sensitive/check"

    const val NeedsAscentArbitrary = "/video_maker/sd_task/check"
}
