/*
 * Declares the suspend reads and the refresh call for investment levels, profit badges,
 * profit-king history and level histories, plus a non-suspending cache-time getter and setter. The
 * default getLevel, getInvestmentLevel and fetchInvestmentLevel overloads only forward to
 * getInvestmentLevel(key) or getCurrentInvestmentLevel, so an implementation supplies just the
 * abstract members. getRefreshState reports its outcome as the sealed RefreshState, and its two
 * cases let a when-expression match exhaustively.
 */
package app

import com.torlavia.stockplus.core.model.membership.badge.ProfitBadge
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingHistoryResponse
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelHistoriesResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshErrorResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshResultResponse
import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelResult

interface InvestmentLevelRepository {

    suspend fun getInvestmentLevel(key: String): InvestmentLevelResult

    suspend fun refreshInvestmentLevel(): InvestmentLevelRefreshResultResponse

    suspend fun getProfitBadges(key: String): List<ProfitBadge>

    suspend fun getCurrentInvestmentLevel(): InvestmentLevelResult

    suspend fun isEnabled(): Boolean

    fun getCacheTime(): Long

    suspend fun getProfitKingHistory(
        keyType: ProfitKingKeyType,
        startDate: String,
        endDate: String
    ): ProfitKingHistoryResponse

    suspend fun getRefreshState(): RefreshState

    fun setCacheTime(cacheTime: Long)

    suspend fun getInvestmentLevelHistories(keyMask: Long?): InvestmentLevelHistoriesResponse

    suspend fun canRefresh(): Boolean

    // The same reads under the names some screens call them by.
    suspend fun getLevel(key: String): InvestmentLevelResult = getInvestmentLevel(key)

    suspend fun getLevel(): InvestmentLevelResult = getCurrentInvestmentLevel()

    suspend fun getInvestmentLevel(): InvestmentLevelResult = getCurrentInvestmentLevel()

    suspend fun fetchInvestmentLevel(): InvestmentLevelResult = getCurrentInvestmentLevel()

    sealed interface RefreshState {
        // Equality and hashing follow the optional error response, so two failures without a
        // response (null, the default) compare equal.
        data class Failed(val response: InvestmentLevelRefreshErrorResponse? = null) : RefreshState {
            override fun toString(): String =
                "isCompatVectorFromResourcesEnabled(isCompatVectorFromResourcesEnabled=$response)"
        }

        object Unchanged : RefreshState {
            override fun toString(): String = "BuiltInFictitiousFunctionClassFactory"

            /**
             * Equality checks the type rather than identity, and the constant hashCode keeps equal
             * values hashing alike.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                return other is Unchanged
            }

            override fun hashCode(): Int = 1840970606
        }
    }
}
