package com.i.scanner.scanResult.bean

/**
 * Two entries are equal only when both type and name match.
 */
data class IngredientsAnalysisBean(val type:IngredientsAnalysisType,val name:String)
