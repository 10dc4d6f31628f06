/*
 * Builds storage keys by joining one of four private group prefixes with a suffix, so each public
 * constant is a complete key such as "sp_key_main_is_show_guide". The main prefix covers the user
 * setup, role, chat and rating keys, the common prefix only the selected voice, the iap prefix
 * five VIP, purchase and new-user keys, and file_key_chat_ the last six. TextChatterComposed's
 * suffix starts with an underscore, so its key is "sp_key_iap__ai_art_guide_display"; code must
 * use this constant to reach that same entry.
 */
package com.bribeza.chat.base.constants

object EastCommonInfinity_2 {
    /**
     * The prefixes stay private, so callers only ever see finished keys; a string template built
     * from const values still counts as a compile-time constant.
     */
    private const val BloodCountryCervical = "sp_key_main_"
    /**
     * Only FootGreaterTranslation uses this prefix.
     */
    private const val StopTestingIterations = "sp_key_common_"
    private const val NodeSensorTransformed = "sp_key_iap_"
    private const val EastCommonInfinity = "file_key_chat_"

    /**
     * Resolves to "sp_key_main_main_inspiration", with "main" appearing twice.
     */
    const val WeakProtectVertically = "${BloodCountryCervical}main_inspiration"

    const val NowLegacyContained = "${BloodCountryCervical}is_show_guide"

    const val DidPassiveAcceptable = "${BloodCountryCervical}user_role_list"

    // 用户角色列表
    const val AnonRebuildCurrently = "${BloodCountryCervical}v1_pre_chat_roles_response"

    // 用户角色列表推荐类型
    const val IxbeVia = "${BloodCountryCervical}v1_role_item_list"

    // 聊天前默认选中的头像 tag
    const val ModesFailureAssociated = "${BloodCountryCervical}v1_last_chat_role_item"

    // 聊天界面的配置信息
    const val NeedsAscentArbitrary = "${BloodCountryCervical}role_config"

    // 是否可以进行评分引导
    const val JsDoubleAbsolute = "${BloodCountryCervical}rate_is_second_day"

    // 用户调用购买成功历史
    const val MealArraysParticipants = "${BloodCountryCervical}purchase_resource_config"

    // 用户填写的名字
    const val EndPolishNecessary = "${BloodCountryCervical}setup_name"

    // 用户已创建过角色
    const val HooksRotorsCentimeter = "${BloodCountryCervical}user_has_setup"

    // 用户填写的对于自己的称呼
    const val EndsNumbersRational = "${BloodCountryCervical}setup_pronoun"

    // 用户填写的兴趣爱好
    const val TrashMattingFlatness = "${BloodCountryCervical}setup_interest"

    // 用户填写的角色
    const val AdoptAscentDownloaded = "${BloodCountryCervical}setup_role_id"

    // 是否使用不同model进行video render
    const val RugbyVisitsDistributing = "${BloodCountryCervical}video_model_switch"

    // 聊天列表
    const val PairLinkingKilobytes = "${BloodCountryCervical}chat_user_list"

    // 声音选择界面，选中的声音
    const val FootGreaterTranslation = "${StopTestingIterations}selected_voice"

    /**
     * Resolves to "sp_key_iap_is_vip".
     */
    const val BasicMutableCoercing = "${NodeSensorTransformed}is_vip"

    const val YahooTennisSerializing = "${NodeSensorTransformed}purchase_type"

    // 新人弹窗，是否首次显示
    const val AvBuffersInaccessible = "${NodeSensorTransformed}first_show_new_user_discount"

    /**
     * Stored under the iap prefix, like the new-user discount flag just above it.
     */
    const val BuyPictureRecognized = "${NodeSensorTransformed}first_new_user_show_time"

    // AI 绘图标记
    const val TextChatterComposed = "${NodeSensorTransformed}_ai_art_guide_display"
    /**
     * The six keys from here down use the file_key_chat_ prefix; this one, for example, resolves
     * to "file_key_chat_copy_count".
     */
    const val WantsHoldingClassifier = "${EastCommonInfinity}copy_count"
    const val NamesDeviceNormalize = "${EastCommonInfinity}remain_count"
    const val CertsSlidingMenstrual = "${EastCommonInfinity}show_in_app_review"
    const val RangeCursorsTomorrow = "${EastCommonInfinity}remain_times"
    const val EastSurfingDisables = "${EastCommonInfinity}role_inspiration"
    const val DualWrittenRecently = "${EastCommonInfinity}show_user_list_dialog"
}
