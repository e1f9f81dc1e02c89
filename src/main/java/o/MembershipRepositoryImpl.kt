/*
 * Wraps a membership API and a time store behind the repository interface, passing most calls
 * straight through and reshaping a few results. The refresh call folds both error status codes and
 * thrown exceptions into one Failure result, which carries an error body when one can be read.
 * Badge and event lookups catch failures of the API call with runCatching and fall back to an
 * empty list or false. The last-time value is read from and written to the time store only.
 */
package o

import com.torlavia.stockplus.core.model.membership.EventsMetaResponse
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingHistoryResponse
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelHistoriesResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshErrorResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshResultResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelResult
import retrofit2.HttpException

class MembershipRepositoryImpl constructor(
    private val api: MembershipApi,
    private val timeStore: TimeStore
) : MembershipRepository {

    override suspend fun getUserInvestmentLevel(): InvestmentLevelResult {
        return api.getInvestmentLevelResponse().data.userInvestmentLevel
    }

    override suspend fun getUserInvestmentLevel(userIdHash: String?): InvestmentLevelResult = api.getInvestmentLevelResponse(userIdHash = userIdHash).data.userInvestmentLevel

    /**
     * Pages are fetched 20 at a time, and a null cursor is passed on to the API unchanged.
     */
    override suspend fun getInvestmentLevelHistories(cursor: Long?): InvestmentLevelHistoriesResponse = api.getInvestmentLevelHistories(limit = 20, cursor = cursor)

    /**
     * Any status code below 400 counts as Success. For example, 204 gives Success, while 409 gives
     * Failure with the error body parsed if one is present.
     */
    override suspend fun refreshInvestmentLevel(): MembershipRepository.RefreshResult {
        return try {
            val response = api.refreshInvestmentLevel()
            val code = response.code()
            // Error codes can arrive here as a returned response rather than a thrown exception,
            // so both paths build the same Failure.
            if (code >= 400) {
                // A missing error body leaves errorResponse null instead of failing the refresh.
                val error = response.errorBody()?.string()?.parseError<InvestmentLevelRefreshErrorResponse>()
                MembershipRepository.RefreshResult.Failure(
                    errorResponse = error
                )
            } else {
                MembershipRepository.RefreshResult.Success
            }
        } catch (e: Exception) {
            // Only HttpException carries a response to read. Any other exception becomes a Failure
            // built with its default arguments.
            if (e is HttpException) {
                val error = e.response()?.errorBody()?.string()?.parseError<InvestmentLevelRefreshErrorResponse>()
                MembershipRepository.RefreshResult.Failure(
                    errorResponse = error
                )
            } else {
                MembershipRepository.RefreshResult.Failure()
            }
        }
    }

    override suspend fun getInvestmentLevelRefreshResult(): InvestmentLevelRefreshResultResponse = api.getInvestmentLevelRefreshResult()

    override fun setLastTime(time: Long) {
        timeStore.setTime(time = time)
    }

    override fun getLastTime(): Long {
        return timeStore.getTime()
    }

    /**
     * If the call fails or data or badges is missing, the result is an empty list. Otherwise
     * badges come back in ascending order, and sortedBy keeps the received order for equal values.
     */
    override suspend fun getProfitBadges(userIdHash: String)
        = runCatching { api.getProfitKingBadge(userId = userIdHash) }
        .getOrNull()
        ?.data
        ?.badges
        ?.sortedBy { it.order } ?: emptyList()

    override suspend fun getProfitKingHistory(
        type: ProfitKingKeyType,
        periodYear: String,
        cursor: String?
    ): ProfitKingHistoryResponse {
        // The enum is sent to the API by its key string.
        return api.getProfitKingHistory(
            type = type.key,
            periodYear = periodYear,
            cursor = cursor
        )
    }

    override suspend fun isMileageEventOpen(): Boolean {
        // The result is false if the request fails or if no event with this key comes back.
        val events = runCatching { api.getEvents(listOf("202410-mileage")) }
            .getOrNull()
            ?.data
            ?.events
            ?.find { it.eventKey == "202410-mileage" }
            ?: return false
        // Open while the current time lies between the event's start and end.
        val now = ZonedTime.now()
        // Both bounds are parsed and placed in Zones.DEFAULT before they are compared with now.
        val startAt = ZonedTime.of(EventDateParser.parse(events.startAt), Zones.DEFAULT)
        val endAt = ZonedTime.of(EventDateParser.parse(events.endAt), Zones.DEFAULT)
        return now.isValidInstance(startAt) && now.isPastInstance(endAt)
    }

    override suspend fun isMileageExchangeOpen(): Boolean {
        // Both keys are requested in one call, and the exchange counts as closed if either event
        // is missing.
        val events = runCatching { api.getEvents(listOf("202410-mileage", "202410-mileage-exchange")) }
            .getOrNull()
        val mileageEvent = events?.data?.events?.find { it.eventKey == "202410-mileage" } ?: return false
        val exchangeEvent = events?.data?.events?.find { it.eventKey == "202410-mileage-exchange" } ?: return false

        // Open from the mileage event's start until the exchange event's end.
        val now = ZonedTime.now()
        // The window spans two events: it starts at the mileage event's start and ends at the
        // exchange event's end.
        val startAt = ZonedTime.of(EventDateParser.parse(mileageEvent.startAt), Zones.DEFAULT)
        val endAt = ZonedTime.of(EventDateParser.parse(exchangeEvent.endAt), Zones.DEFAULT)
        return now.isValidInstance(startAt) && now.isPastInstance(endAt)
    }
}
