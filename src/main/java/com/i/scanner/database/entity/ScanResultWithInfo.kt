package com.i.scanner.database.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * 扫描结果与详细信息的关联查询结果
 */
data class ScanResultWithInfo(
    @Embedded
    val scanResult: ScanResult,
    
    @Relation(
        parentColumn = "rawString",
        entityColumn = "codeId",
        entity = FoodInfo::class
    )
    val foodInfo: FoodInfo?,
    
    @Relation(
        parentColumn = "rawString",
        entityColumn = "codeId",
        entity = ProductEBayInfo::class
    )
    val ebayInfo: ProductEBayInfo?,
    
    @Relation(
        parentColumn = "rawString",
        entityColumn = "codeId",
        entity = GoogleBookInfo::class
    )
    val googleBookInfo: GoogleBookInfo?,
    
    @Relation(
        parentColumn = "rawString",
        entityColumn = "codeId",
        entity = ProductAmazonInfo::class
    )
    val amazonInfo: ProductAmazonInfo?
) {
    /**
     * All four info fields match
     * scanResult.rawString against codeId, and each prints null when no row matches.
     */
    override fun toString(): String =
        "ScanResultWithInfo(scanResult=$scanResult, foodInfo=$foodInfo, ebayInfo=$ebayInfo, googleBookInfo=$googleBookInfo, amazonInfo=$amazonInfo)"
}
