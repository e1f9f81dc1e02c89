package realtime

import com.torlavia.stockplus.model.response.league.RankingUsersInvestmentsResponse
import javax.inject.Inject

/** The trading record's page of a ranked user's holdings, after the last closed one it has. */
class RealtimeApi @Inject constructor(private val holdingStockRepository: HoldingStockRepository) {

    /** A lastClosedInvestmentId of -1 (none loaded yet) asks for the first page. */
    suspend fun fetchRanking(userId: Long, lastClosedInvestmentId: Long, rankingType: String?): RankingUsersInvestmentsResponse =
        holdingStockRepository.getRankingUsersInvestments(
            userId,
            lastClosedInvestmentId.takeIf { it >= 0 },
            rankingType
        )
}
