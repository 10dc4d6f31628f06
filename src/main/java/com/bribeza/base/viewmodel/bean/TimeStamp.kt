package com.bribeza.base.viewmodel.bean

import com.google.gson.annotations.SerializedName

/**
 * 时间戳
 *
 */
data class TimeStamp @JvmOverloads constructor(
    @SerializedName("ts") var time: Long = -1
)
