/*
 * Pairs an ingredient analysis type with a display name in one immutable record.
 */
package com.i.scanner.scanResult.bean

data class AnalysisItem(val type:IngredientsAnalysisType,val name:String)
