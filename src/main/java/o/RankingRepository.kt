package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.league.RankingSearchUserResponse
import com.torlavia.stockplus.core.model.league.RankingUsersResponse
import com.torlavia.stockplus.model.response.league.RankingInvestmentsResponse
import com.torlavia.stockplus.model.response.league.RankingUsersEarningsResponse
import javax.inject.Inject as InjectConstructor

/**
 * A ranked user's profile and one investment's conclusions, from StockPlusApi.
 */
class RankingRepository @InjectConstructor constructor(private val api: StockPlusApi) {

  /**
   * A null lastConclusionId asks for the first page; an empty body fails.
   */
  suspend fun getRankingInvestments(investmentId: Long, lastConclusionId: Long?): RankingInvestmentsResponse =
    api.getRankingInvestment(investmentId, lastConclusionId)
      ?: throw IllegalStateException("empty ranking investments response")

  suspend fun fetchRankingUsers(userId: Long, rankingType: String?): StockResponseWrapper<RankingUsersResponse?> =
    api.getRankingUser(userId, rankingType)

  /** The user's earnings, leagues and holdings for a ranking type; an empty body fails. */
  suspend fun fetchUsersEarnings(userId: Long, rankingType: String?): RankingUsersEarningsResponse =
    api.getRankingUserEarnings(userId, rankingType ?: "ranking")
      ?: throw IllegalStateException("empty ranking users earnings response")

  /** Users whose nick matches [nick], with their leagues. */
  suspend fun searchUsers(nick: String): StockResponseWrapper<RankingSearchUserResponse?> =
    api.getRankingSearchUser(nick)
}
