package app

import com.torlavia.stockplus.core.model.membership.badge.ProfitKingHistoryResponse
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType

/**
 * A page of the profit-king posts of the user [spUid] for [type], after the page key [lastKey]
 * (the first page when null): the history call's parameters under the badge history pages' names.
 */
suspend fun InvestmentLevelRepository.getProfitKingHistories(
    type: ProfitKingKeyType,
    spUid: String,
    lastKey: String?,
): ProfitKingHistoryResponse = getProfitKingHistory(type, spUid, lastKey.orEmpty())
