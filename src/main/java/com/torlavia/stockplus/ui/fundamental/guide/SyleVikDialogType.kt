/*
 * Maps each fundamental-guide dialog kind to the Android resource IDs for its title, summary,
 * formula, sector-average and financial sections, and turns those IDs into text on demand. Each
 * getter resolves its resource again through ContextProvider on every read, so the enum caches
 * nothing. A resource ID of 0 marks a section that a kind lacks, and that section's getter then
 * returns null instead of text.
 */
package com.torlavia.stockplus.ui.fundamental.guide

import com.torlavia.stockplus.R
import o.ContextProvider

/**
 * Each parameter is a string or string-array resource ID; the three header IDs are the same for
 * every kind that has them, while the title, summary and body IDs differ per kind.
 */
enum class SyleVikDialogType(
        private val titleStringRes: Int,
        private val summaryStringRes: Int,
        private val formulaHeaderStringRes: Int,
        private val formulaArrayRes: Int,
        private val sectorAvgHeaderStringRes: Int,
        private val sectorAvgStringRes: Int,
        private val financialHeaderStringRes: Int,
        private val financialArrayRes: Int) {

    GROWTH(
            R.string.fundamental_guide_popup_growth_title,
            R.string.fundamental_guide_popup_growth_summary,
            R.string.fundamental_guide_popup_header_formula,
            R.array.fundamental_guide_popup_growth_formula,
            R.string.fundamental_guide_popup_header_sector_avg,
            R.string.fundamental_guide_popup_growth_sector_avg,
            R.string.fundamental_guide_popup_header_financial,
            R.array.fundamental_guide_popup_growth_financial
    ),
    PROFIT(
            R.string.fundamental_guide_popup_profit_title,
            R.string.fundamental_guide_popup_profit_summary,
            R.string.fundamental_guide_popup_header_formula,
            R.array.fundamental_guide_popup_profit_formula,
            R.string.fundamental_guide_popup_header_sector_avg,
            R.string.fundamental_guide_popup_profit_sector_avg,
            R.string.fundamental_guide_popup_header_financial,
            R.array.fundamental_guide_popup_profit_financial
    ),
    STABILITY(
            R.string.fundamental_guide_popup_stability_title,
            R.string.fundamental_guide_popup_stability_summary,
            R.string.fundamental_guide_popup_header_formula,
            R.array.fundamental_guide_popup_stability_formula,
            R.string.fundamental_guide_popup_header_sector_avg,
            R.string.fundamental_guide_popup_stability_sector_avg,
            R.string.fundamental_guide_popup_header_financial,
            R.array.fundamental_guide_popup_stability_financial
    ),
    VALUE(
            R.string.fundamental_guide_popup_value_title,
            R.string.fundamental_guide_popup_value_summary,
            R.string.fundamental_guide_popup_header_formula,
            R.array.fundamental_guide_popup_value_formula,
            R.string.fundamental_guide_popup_header_sector_avg,
            R.string.fundamental_guide_popup_value_sector_avg,
            R.string.fundamental_guide_popup_header_financial,
            R.array.fundamental_guide_popup_value_financial
    ),
    /**
     * SECTOR passes 0 for the last four IDs, so its sectorAverageHeader, sectorAverage,
     * financialHeader and financialArray all read as null, and only its title, summary and formula
     * content exist.
     */
    SECTOR(
            R.string.fundamental_guide_popup_sector_title,
            R.string.fundamental_guide_popup_sector_summary,
            R.string.fundamental_guide_popup_header_formula,
            R.array.fundamental_guide_popup_sector_formula,
            0,
            0,
            0,
            0
    );

    /**
     * Falls back to an empty string when ContextProvider yields no context, so the title is never
     * null.
     */
    val title get() = ContextProvider.getContext()?.getString(titleStringRes) ?: ""

    val summary get() = ContextProvider.getContext()?.getString(summaryStringRes) ?: ""

    val formulaHeader get() = ContextProvider.getContext()?.getString(formulaHeaderStringRes) ?: ""

    /**
     * Reads through the context's resources because the ID names a string array rather than a
     * single string; the property is declared non-null, unlike financialArray.
     */
    val formulaArray: Array<String> get() = ContextProvider.getContext().resources.getStringArray(formulaArrayRes)

    /**
     * Null means two different things here: null when the ID is 0 and the section is absent, and
     * an empty string when the ID exists but there is no context. For example, STABILITY yields
     * its header text, while SECTOR yields null.
     */
    val sectorAverageHeader get() = if (sectorAvgHeaderStringRes != 0) ContextProvider.getContext()?.getString(sectorAvgHeaderStringRes) ?: "" else null

    val sectorAverage get() = if (sectorAvgStringRes != 0) ContextProvider.getContext()?.getString(sectorAvgStringRes) ?: "" else null

    val financialHeader get() = if (financialHeaderStringRes != 0) ContextProvider.getContext()?.getString(financialHeaderStringRes) ?: "" else null

    /**
     * Null only when financialArrayRes is 0, which among the defined kinds is SECTOR alone.
     */
    val financialArray: Array<String>? get() = if (financialArrayRes != 0) ContextProvider.getContext().resources.getStringArray(financialArrayRes) else null
}
