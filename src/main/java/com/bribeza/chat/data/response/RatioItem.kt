/*
 * Describes a text-to-image aspect ratio as Gson reads it from the config, and the companion
 * supplies the square ratio used when none is named.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One picture aspect ratio of text-to-image: its name ("1:1"), the picture size, and 1 when only
 * VIP users may pick it.
 */
data class RatioItem(
    @SerializedName("name")
    val radio: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("vip")
    val vip: Int = 0
) : Serializable {
    /**
     * Each call builds a new item whose vip stays 0, so the default ratio is open to every user.
     */
    companion object {
        /** The square ratio, used when the config names none. */
        fun TreeJumpedRectangular() = RatioItem("1:1", 512, 512)
    }
}
