/*
 * Describes an app upgrade prompt read from JSON keys such as "force_update" and "jump_url".
 * Without those values it defaults to an optional upgrade that opens a store page, with preset
 * title, message, button text and version name.
 */
package com.i.scanner.base.cloud

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpgradeResponse(

    @SerializedName("force_update")
    var mIsForceVersion: Boolean = false,

    @SerializedName("title")
    val mUpdateTitle: String = "Version upgrade",

    @SerializedName("msg")
    val mDesc: String = "You have a new version that can be upgraded.",

    @SerializedName("button_title")
    val mBtnTitle: String = "Upgrade Now",

    @SerializedName("jump_url")
    var mUpdateLinkUrl: String = "https://play.google.com/store/apps/details?id=com.i.scanner",

    @SerializedName("type")
    var mJumpType: Int = 0,

    @SerializedName("version_name")
    var mVersionName: String = "4.0.28"

    ): Serializable
