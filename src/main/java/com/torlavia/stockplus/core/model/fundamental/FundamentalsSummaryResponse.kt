package com.torlavia.stockplus.core.model.fundamental

import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType
import o.mergeTransportInfo

/**
 * data is a nullable var, so callers must handle a response whose summary is absent.
 */
data class FundamentalsSummaryResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "data")
    var data: FundamentalSummary?
) {
    /**
     * Every field has a default, so an absent key yields "" or 0 rather than failing. As a result,
     * a score of 0 cannot be told apart from a score that was never sent. Only timestamp is
     * nullable, and it alone distinguishes missing from zero. The serialized keys come from the
     * annotation values, so renaming a property does not change the wire name.
     */
    data class FundamentalSummary(
        @mergeTransportInfo(ProtoBufTypeBuilder = "code")
        val code: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "shortCode")
        val shortCode: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "tickerSymbol")
        val tickerSymbol: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "koreanName")
        val koreanName: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "wicsSectorCode")
        val wicsSectorCode: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "wicsSectorName")
        val wicsSectorName: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "date")
        val date: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
        val timestamp: Long? = null,
        @mergeTransportInfo(ProtoBufTypeBuilder = "baseDateYear")
        val baseDateYear: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "baseDateQuarter")
        val baseDateQuarter: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "titleTag")
        val titleTag: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "fundamentalScore")
        val fundamentalScore: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "fundamentalScoreType")
        private val _fundamentalScoreType: String? = null,
        @mergeTransportInfo(ProtoBufTypeBuilder = "fundamentalScoreRange")
        val fundamentalScoreRange: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "fundamentalScoreChange")
        val fundamentalScoreChange: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "fundamentalScoreChangeInterval")
        val fundamentalScoreChangeInterval: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "financialStatusScore")
        val financialStatusScore: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "financialStatusScoreType")
        private val _financialStatusScoreType: String? = null,
        @mergeTransportInfo(ProtoBufTypeBuilder = "growthScore")
        val growthScore: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "growthScoreType")
        val growthScoreType: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "profitScore")
        val profitScore: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "profitScoreType")
        val profitScoreType: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "stabilityScore")
        val stabilityScore: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "stabilityScoreType")
        val stabilityScoreType: String = "",
        @mergeTransportInfo(ProtoBufTypeBuilder = "valueScore")
        val valueScore: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "valueScoreType")
        private val _valueScoreType: String? = null,
        @mergeTransportInfo(ProtoBufTypeBuilder = "sectorScore")
        val sectorScore: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "sectorScoreType")
        private val _sectorScoreType: String? = null,
        @mergeTransportInfo(ProtoBufTypeBuilder = "rankInSector")
        val rankInSector: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "sizeOfSector")
        val sizeOfSector: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "percentileInSector")
        val percentileInSector: Double = 0.0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "rankInTotal")
        val rankInTotal: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "sizeOfTotal")
        val sizeOfTotal: Int = 0,
        @mergeTransportInfo(ProtoBufTypeBuilder = "percentileInTotal")
        val percentileInTotal: Double = 0.0,
    ) {
        // Raw type names are mapped to enum entries; unmatched or missing values become UNKNOWN.
        val fundamentalScoreType: FundamentalScoreType
            get() = FundamentalScoreType.entries.find { it.name == _fundamentalScoreType }
                ?: FundamentalScoreType.UNKNOWN

        // A null or unrecognised financial status type string maps to
        // FinancialStatusScoreType.UNKNOWN, so callers never see null here. The raw field stays
        // private so that only the enum form is exposed.
        val financialStatusScoreType: FinancialStatusScoreType
            get() = FinancialStatusScoreType.entries.find { it.name == _financialStatusScoreType }
                ?: FinancialStatusScoreType.UNKNOWN

        // Matching is exact and case-sensitive on the enum entry name, so "high" would not match
        // an entry named HIGH and would fall back to UNKNOWN. It is re-evaluated on every read,
        // because this is a getter with no stored value.
        val valueScoreType: ValueScoreType
            get() = ValueScoreType.entries.find { it.name == _valueScoreType } ?: ValueScoreType.UNKNOWN

        // The same rule as the other score types applies: a sector score type missing from the
        // payload, or sent under a new name, resolves to SectorScoreType.UNKNOWN rather than
        // failing to parse. This lets a payload carrying new names still load.
        val sectorScoreType: SectorScoreType
            get() = SectorScoreType.entries.find { it.name == _sectorScoreType } ?: SectorScoreType.UNKNOWN
    }
}
