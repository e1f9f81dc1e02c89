/*
 * Lists diagnosis entries, each with a display label, a flag for whether it has a detail view, and
 * an optional guide dialog type.
 */
package com.torlavia.stockplus.model.data.fundamental.enums

import com.torlavia.stockplus.ui.fundamental.guide.SyleVikDialogType

enum class EntryDiagnosisType (val typeName: String,
                                val hasDetail: Boolean,
                                val dialogType: SyleVikDialogType?) {
    GROWTH("재무", true, SyleVikDialogType.GROWTH),
    VALUE("현재가치", true, SyleVikDialogType.VALUE),
    SECTOR("업종모멘텀", true, SyleVikDialogType.SECTOR),
    /**
     * Shares its label with GROWTH but has no detail and no dialog type.
     */
    FINANCIAL_STATUS("재무", false, null),
    FUNDAMENTAL("종합점수", false, null),
    PROFIT("수익성", false, SyleVikDialogType.PROFIT),
    STABILITY("안정성", false, SyleVikDialogType.STABILITY),
}
