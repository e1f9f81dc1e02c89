package o

import com.torlavia.stockplus.network.entities.v14.AIChartAnalysisTagData

/**
 * data is nullable, so the tag list may be absent. result is private and is read only within this
 * class.
 */
data class AIChartAnalysisResponse(
    @JsonName(name = "data")
    val data: List<AIChartAnalysisTagData>?,

    @JsonName(name = "mining_at")
    val miningAt: String,

    @JsonName(name = "result")
    private val result: Boolean,

    @JsonName(name = "paid")
    val paid: Boolean,
) {
    /** The chart-recommendation tags, under the name the detail screen reads. */
    val items: List<AIChartAnalysisTagData>?
        get() = data

    /** The tags under the name the detail screen reads. */
    val tags: List<AIChartAnalysisTagData>?
        get() = data

    /** The mining date the analysis was made on. */
    val date: String
        get() = miningAt

    /** Whether the analysis came back as a valid result. */
    val isValid: Boolean
        get() = result
}
