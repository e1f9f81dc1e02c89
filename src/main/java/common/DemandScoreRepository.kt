package common

import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorDemandScore
import javax.inject.Inject
import realtime.QuantApi

/** A stock's recent demand scores (the lead investor diagnosis' daily score). */
class DemandScoreRepository @Inject constructor(private val api: QuantApi) {

    /** The last [SCORE_COUNT] days' scores, oldest first; empty when the request fails. */
    suspend fun getDemandScores(shortCode: String): List<QuantLeadInvestorDemandScore> =
        runCatching { api.getDemandScores(shortCode, SCORE_COUNT) }.getOrDefault(emptyList())

    companion object {
        /** The screen shows five days of scores. */
        const val SCORE_COUNT = 5
    }
}
