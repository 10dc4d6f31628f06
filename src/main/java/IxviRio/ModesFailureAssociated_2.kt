package IxviRio

import androidx.room.GamesAffineDecimeters_2
import androidx.room.GreatIssuerMisspelled_2

/**
 * 扫描结果与详细信息的关联查询结果
 */
data class ModesFailureAssociated_2(
    @GreatIssuerMisspelled_2
    val scanResult: IxbeVia_2,
    
    @GamesAffineDecimeters_2(
        parentColumn = "rawString",
        entityColumn = "codeId",
        entity = BloodCountryCervical_2::class
    )
    val foodInfo: BloodCountryCervical_2?,
    
    @GamesAffineDecimeters_2(
        parentColumn = "rawString",
        entityColumn = "codeId",
        entity = NodeSensorTransformed_2::class
    )
    val ebayInfo: NodeSensorTransformed_2?,
    
    @GamesAffineDecimeters_2(
        parentColumn = "rawString",
        entityColumn = "codeId",
        entity = EastCommonInfinity_2::class
    )
    val googleBookInfo: EastCommonInfinity_2?,
    
    @GamesAffineDecimeters_2(
        parentColumn = "rawString",
        entityColumn = "codeId",
        entity = StopTestingIterations_2::class
    )
    val amazonInfo: StopTestingIterations_2?
) {
    /**
     * Logs use the label ScanResultWithInfo, not the class name. All four info fields match
     * scanResult.rawString against codeId, and each prints null when no row matches.
     */
    override fun toString(): String =
        "ScanResultWithInfo(scanResult=$scanResult, foodInfo=$foodInfo, ebayInfo=$ebayInfo, googleBookInfo=$googleBookInfo, amazonInfo=$amazonInfo)"
}
