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
    val grade: String? = null,
) {
    val title: String get() = type.typeName

    companion object {
        /** The section of [type] taken from [data]; types without their own fields give the total score. */
        @JvmStatic
        fun from(data: Fundamental.Data, type: EntryDiagnosisType): EntryDiagnosisItem = when (type) {
            EntryDiagnosisType.GROWTH -> EntryDiagnosisItem(type, data.growthScore, data.growthComment, data.growthTags.orEmpty(), data.growthScoreType?.displayName)
            EntryDiagnosisType.VALUE -> EntryDiagnosisItem(type, data.valueScore, data.valueComment, data.valueTags.orEmpty(), data.valueScoreType?.displayName)
            EntryDiagnosisType.SECTOR -> EntryDiagnosisItem(type, data.sectorScore, data.sectorComment, data.sectorTags.orEmpty(), data.sectorScoreType?.displayName)
            EntryDiagnosisType.PROFIT -> EntryDiagnosisItem(type, data.profitScore, data.profitComment, data.profitTags.orEmpty(), data.profitScoreType?.displayName)
            EntryDiagnosisType.STABILITY -> EntryDiagnosisItem(type, data.stabilityScore, data.stabilityComment, data.stabilityTags.orEmpty(), data.stabilityScoreType?.displayName)
            EntryDiagnosisType.FINANCIAL_STATUS, EntryDiagnosisType.FUNDAMENTAL ->
                EntryDiagnosisItem(type, data.fundamentalScore, null, emptyList())
        }
    }
}
