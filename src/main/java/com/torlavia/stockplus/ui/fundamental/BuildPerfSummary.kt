/*
 * Maps one Fundamental.Data to the view model's PerfSummary: an update label built from a fixed
 * prefix and the formatted timestamp, plus five scores, each read through data.scoreOf for one
 * EntryDiagnosisType (growth, profit, stability, value and sector).
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.model.data.fundamental.Fundamental
import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType
import util.DateFormatter

// A timestamp that cannot be formatted leaves only the label prefix.
private fun FundamentalDetailViewModel.buildPerfSummary(data: Fundamental.Data): FundamentalDetailViewModel.PerfSummary =
    FundamentalDetailViewModel.PerfSummary(
        updatedAtLabel = "\uc5c5\ub370\uc774\ud2b8 " + runCatching {
            // The pattern asks for month.day hour:minute, so 14:05 on 7 March would read 03.07
            // 14:05.
            DateFormatter.format(data.timestamp, "MM.dd HH:mm")
        }.getOrDefault(""),
        growthScore = data.scoreOf(EntryDiagnosisType.GROWTH),
        profitScore = data.scoreOf(EntryDiagnosisType.PROFIT),
        stabilityScore = data.scoreOf(EntryDiagnosisType.STABILITY),
        valueScore = data.scoreOf(EntryDiagnosisType.VALUE),
        sectorScore = data.scoreOf(EntryDiagnosisType.SECTOR),
    )
