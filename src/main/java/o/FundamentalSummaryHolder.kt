/*
 * Fixes score and score type once, at construction, from a summary that may be null.
 */
package o

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary
import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType

class FundamentalSummaryHolder(fundamentalSummary: FundamentalSummary?) {
    var summary: FundamentalSummary? = null
        private set
    private val hasSummary: Boolean
    val score: Int
    val scoreType: FundamentalScoreType?

    init {
        summary = fundamentalSummary
        hasSummary = fundamentalSummary != null
        // With a summary whose score is null, score is 0 and scoreType may stay null; only a
        // missing summary yields UNKNOWN.
        if (hasSummary) {
            score = summary?.fundamentalScore ?: 0
            scoreType = summary?.fundamentalScoreType
        } else {
            score = 0
            scoreType = FundamentalScoreType.UNKNOWN
        }
    }
}
