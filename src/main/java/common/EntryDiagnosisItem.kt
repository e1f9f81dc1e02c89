package common

import com.torlavia.stockplus.model.data.fundamental.Fundamental
import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType

/**
 * One diagnosis section of the fundamental detail screen: its type, score, comment and tags, read
 * from the stock's fundamental data.
 */
class EntryDiagnosisItem(
    val type: EntryDiagnosisType,
    val score: Int,
    val comment: String?,
    val tags: List<String>,
) {
    val title: String get() = type.typeName

    companion object {
        /** The section of [type] taken from [data]; types without their own fields give the total score. */
        @JvmStatic
        fun from(data: Fundamental.Data, type: EntryDiagnosisType): EntryDiagnosisItem = when (type) {
            EntryDiagnosisType.GROWTH -> EntryDiagnosisItem(type, data.growthScore, data.growthComment, data.growthTags.orEmpty())
            EntryDiagnosisType.VALUE -> EntryDiagnosisItem(type, data.valueScore, data.valueComment, data.valueTags.orEmpty())
            EntryDiagnosisType.SECTOR -> EntryDiagnosisItem(type, data.sectorScore, data.sectorComment, data.sectorTags.orEmpty())
            EntryDiagnosisType.PROFIT -> EntryDiagnosisItem(type, data.profitScore, data.profitComment, data.profitTags.orEmpty())
            EntryDiagnosisType.STABILITY -> EntryDiagnosisItem(type, data.stabilityScore, data.stabilityComment, data.stabilityTags.orEmpty())
            EntryDiagnosisType.FINANCIAL_STATUS, EntryDiagnosisType.FUNDAMENTAL ->
                EntryDiagnosisItem(type, data.fundamentalScore, null, emptyList())
        }
    }
}
