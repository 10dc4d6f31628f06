package com.i.scanner.scanResult.bean

import com.google.gson.annotations.SerializedName

// JSON数据
data class CountryCodeBean(
    @SerializedName("data")
    var data: List<Data> = listOf()
) {
    // 数据子节点
    data class Data(
        @SerializedName("code")
        var code: List<String> = listOf(),
        @SerializedName("country_code")
        var countryCode: String = "",
        @SerializedName("name_en")
        var nameEn: String = ""
    )
}
