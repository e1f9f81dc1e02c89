package o

import com.torlavia.stockplus.core.model.league.LeagueTypeResponse
import com.torlavia.stockplus.core.model.league.RankingParticipateConclusionSmsFirmsResponse
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.model.response.RankingLeague
import com.torlavia.stockplus.ui.community.league.type.FilterType
import javax.inject.Inject as InjectConstructor

/**
 * The ranking league endpoints of StockPlusApi.
 */
class LeagueRepository @InjectConstructor constructor(private val api: StockPlusApi) {

  suspend fun getLeagues(): RankingLeague? = api.getRankingLeagues()

  /**
   * The ranking page of one league; ALL sends no filter. A failed request gives null.
   */
  suspend fun getRankingLeague(leagueType: String, filterType: FilterType, lastUserId: Long? = null): LeagueTypeResponse? =
    runCatching { api.getRankingLeague(leagueType, lastUserId, filterType.filter) }.getOrNull()?.data

  suspend fun participate(): BaseResponse? = api.participateRanking()

  suspend fun fetchSmsFirms(): RankingParticipateConclusionSmsFirmsResponse? =
    api.getRankingParticipateConclusionSmsFirms()
}
