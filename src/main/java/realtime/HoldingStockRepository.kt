package realtime

import com.torlavia.stockplus.model.response.league.RankingUsersInvestmentsResponse
import javax.inject.Inject
import o.StockPlusApi

/** A ranked user's holdings: the open ones and a page of the closed ones. */
class HoldingStockRepository @Inject constructor(private val api: StockPlusApi) {

    /** A null lastClosedInvestmentId asks for the first page; an empty body fails. */
    suspend fun getRankingUsersInvestments(
        userId: Long,
        lastClosedInvestmentId: Long?,
        rankingType: String?
    ): RankingUsersInvestmentsResponse =
        api.getRankingUserInvestments(userId, lastClosedInvestmentId, rankingType)
            ?: throw IllegalStateException("empty ranking users investments response")
}
