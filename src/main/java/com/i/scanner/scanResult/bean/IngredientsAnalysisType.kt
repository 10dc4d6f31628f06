/*
 * Lists the four possible outcomes of an ingredients analysis.
 */
package com.i.scanner.scanResult.bean

enum class IngredientsAnalysisType {
    YES, MAYBE, NO, UNKNOWN
}
