/*
 * Models a JSON response that carries one stock's fundamental score summary, which Gson fills
 * using the SerializedName keys. The outer wrapper holds a nullable payload. The nested summary
 * holds identifiers, the base period, score values with their type labels, and rank and percentile
 * both within the sector and across the total. Four of the type labels are stored as raw strings
 * in private fields and read through computed properties that resolve them to enum entries. The
 * growth, profit and stability type labels stay plain strings.
 */
package com.torlavia.stockplus.core.model.fundamental

import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType
import com.google.gson.annotations.SerializedName

/**
 * The payload is a nullable var, so a response whose "data" key is missing or null leaves it null,
 * and callers must check it before reading the summary.
 */
data class FundamentalsSummaryResponse(
    @SerializedName("data")
    var data: FundamentalSummary?
) {
    /**
     * Every parameter has a default, so on the JVM Kotlin also generates a parameterless
     * constructor, and keys missing from the JSON keep values such as an empty string, 0 or 0.0.
     * The generated equals, hashCode and copy cover the private raw type strings, not the resolved
     * enums.
     */
    data class FundamentalSummary(
        @SerializedName("code")
        val code: String = "",
        @SerializedName("shortCode")
        val shortCode: String = "",
        @SerializedName("tickerSymbol")
        val tickerSymbol: String = "",
        @SerializedName("koreanName")
        val koreanName: String = "",
        @SerializedName("wicsSectorCode")
        val wicsSectorCode: String = "",
        @SerializedName("wicsSectorName")
        val wicsSectorName: String = "",
        @SerializedName("date")
        val date: String = "",
        @SerializedName("timestamp")
        val timestamp: Long? = null,
        @SerializedName("baseDateYear")
        val baseDateYear: String = "",
        @SerializedName("baseDateQuarter")
        val baseDateQuarter: String = "",
        @SerializedName("titleTag")
        val titleTag: String = "",
        @SerializedName("fundamentalScore")
        val fundamentalScore: Int = 0,
        @SerializedName("fundamentalScoreType")
        private val _fundamentalScoreType: String? = null,
        @SerializedName("fundamentalScoreRange")
        val fundamentalScoreRange: String = "",
        @SerializedName("fundamentalScoreChange")
        val fundamentalScoreChange: Int = 0,
        @SerializedName("fundamentalScoreChangeInterval")
        val fundamentalScoreChangeInterval: Int = 0,
        @SerializedName("financialStatusScore")
        val financialStatusScore: Int = 0,
        @SerializedName("financialStatusScoreType")
        private val _financialStatusScoreType: String? = null,
        @SerializedName("growthScore")
        val growthScore: Int = 0,
        @SerializedName("growthScoreType")
        val growthScoreType: String = "",
        @SerializedName("profitScore")
        val profitScore: Int = 0,
        @SerializedName("profitScoreType")
        val profitScoreType: String = "",
        @SerializedName("stabilityScore")
        val stabilityScore: Int = 0,
        @SerializedName("stabilityScoreType")
        val stabilityScoreType: String = "",
        @SerializedName("valueScore")
        val valueScore: Int = 0,
        @SerializedName("valueScoreType")
        private val _valueScoreType: String? = null,
        @SerializedName("sectorScore")
        val sectorScore: Int = 0,
        @SerializedName("sectorScoreType")
        private val _sectorScoreType: String? = null,
        @SerializedName("rankInSector")
        val rankInSector: Int = 0,
        @SerializedName("sizeOfSector")
        val sizeOfSector: Int = 0,
        @SerializedName("percentileInSector")
        val percentileInSector: Double = 0.0,
        @SerializedName("rankInTotal")
        val rankInTotal: Int = 0,
        @SerializedName("sizeOfTotal")
        val sizeOfTotal: Int = 0,
        @SerializedName("percentileInTotal")
        val percentileInTotal: Double = 0.0,
    ) {
        // Raw type names are mapped to enum entries; unmatched or missing values become UNKNOWN.
        val fundamentalScoreType: FundamentalScoreType
            get() = FundamentalScoreType.entries.find { it.name == _fundamentalScoreType }
                ?: FundamentalScoreType.UNKNOWN

        // The lookup runs again on every read and compares the raw string to each entry name
        // exactly and case-sensitively. A value that differs from an entry name only in letter
        // case, or a null, resolves to UNKNOWN.
        val financialStatusScoreType: FinancialStatusScoreType
            get() = FinancialStatusScoreType.entries.find { it.name == _financialStatusScoreType }
                ?: FinancialStatusScoreType.UNKNOWN

        // This getter has no backing field, so the enum value never appears in equals or toString;
        // only the raw string does.
        val valueScoreType: ValueScoreType
            get() = ValueScoreType.entries.find { it.name == _valueScoreType } ?: ValueScoreType.UNKNOWN

        // The same exact-name rule applies here: if the raw string is literally the name UNKNOWN,
        // the find returns that entry itself rather than falling through to the fallback.
        val sectorScoreType: SectorScoreType
            get() = SectorScoreType.entries.find { it.name == _sectorScoreType } ?: SectorScoreType.UNKNOWN
    }
}
