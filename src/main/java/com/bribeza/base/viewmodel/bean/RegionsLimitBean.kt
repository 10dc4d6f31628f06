/*
 * Gson response bean; the @JvmOverloads no-arg constructor lets absent JSON keys keep these
 * defaults.
 */
package com.bribeza.base.viewmodel.bean

import com.google.gson.annotations.SerializedName

data class RegionsLimitBean @JvmOverloads constructor(
    @SerializedName("error") var error: Int = -1,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("lock") var lock: String = ""
)
