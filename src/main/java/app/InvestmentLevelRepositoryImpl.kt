package app

import com.google.gson.Gson
import com.torlavia.stockplus.core.model.membership.badge.ProfitBadge
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingHistoryResponse
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelHistoriesResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshErrorResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshResultResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelResult
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * The investment level over the membership API (app.MembershipApi): the user's level, its
 * refresh and histories, and the profit-king badges. The cache time is the screens' own mark of
 * when they last refreshed.
 */
class InvestmentLevelRepositoryImpl(
    private val api: MembershipApi,
) : InvestmentLevelRepository {

    @Volatile
    private var cacheTime: Long = 0L

    /** The level of the user [key] names (their spUid). */
    override suspend fun getInvestmentLevel(key: String): InvestmentLevelResult =
        api.getInvestmentLevels(key).data.userInvestmentLevel
            ?: throw NoSuchElementException("InvestmentLevelRepository: no investment level for $key")

    /** The result of the last refresh the user asked for. */
    override suspend fun refreshInvestmentLevel(): InvestmentLevelRefreshResultResponse =
        api.getInvestmentLevelRefreshResult()

    /** Badges in their display order; none when the request fails. */
    override suspend fun getProfitBadges(key: String): List<ProfitBadge> =
        runCatching { api.getProfitKingBadge(key) }.getOrNull()?.data?.badges?.sortedBy { it.order } ?: emptyList()

    override suspend fun getCurrentInvestmentLevel(): InvestmentLevelResult =
        api.getInvestmentLevelMe().data.userInvestmentLevel
            ?: throw NoSuchElementException("InvestmentLevelRepository: the user has no investment level")

    /** Whether the signed-in user has an investment level. */
    override suspend fun isEnabled(): Boolean =
        try {
            api.getInvestmentLevelMe().data.userInvestmentLevel != null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }

    override fun getCacheTime(): Long = cacheTime

    override fun setCacheTime(cacheTime: Long) {
        this.cacheTime = cacheTime
    }

    /** The API's three parameters in order: the profit-king key, the user and the page key. */
    override suspend fun getProfitKingHistory(
        keyType: ProfitKingKeyType,
        startDate: String,
        endDate: String
    ): ProfitKingHistoryResponse = api.getProfitKingHistory(keyType.key, startDate, endDate.ifEmpty { null })

    /**
     * Asks the server to refresh the level: a status of 400 or more (answered or thrown) is a
     * failure, with its error body when it parses; anything else leaves the level to be read again.
     */
    override suspend fun getRefreshState(): InvestmentLevelRepository.RefreshState =
        try {
            val response = api.refreshInvestmentLevels()
            if (response.code() >= 400) {
                InvestmentLevelRepository.RefreshState.Failed(parseError(response.errorBody()?.string()))
            } else {
                InvestmentLevelRepository.RefreshState.Unchanged
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            InvestmentLevelRepository.RefreshState.Failed(parseError(e.response()?.errorBody()?.string()))
        } catch (e: Exception) {
            InvestmentLevelRepository.RefreshState.Failed()
        }

    /** Pages of 20; a null key asks for the first page. */
    override suspend fun getInvestmentLevelHistories(keyMask: Long?): InvestmentLevelHistoriesResponse =
        api.getInvestmentLevelHistories(20, keyMask)

    /** A refresh is offered to users who have a level. */
    override suspend fun canRefresh(): Boolean = isEnabled()

    private fun parseError(body: String?): InvestmentLevelRefreshErrorResponse? =
        body?.let { runCatching { Gson().fromJson(it, InvestmentLevelRefreshErrorResponse::class.java) }.getOrNull() }
}
