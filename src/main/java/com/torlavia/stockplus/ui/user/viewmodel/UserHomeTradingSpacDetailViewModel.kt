package com.torlavia.stockplus.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.torlavia.stockplus.model.data.user.TradingSpecItem
import javax.inject.Inject
import common.BaseViewModel
import common.ErrorLogger
import realtime.InvestmentRepository
import o.RankingRepository
import common.RealtimeSession as Session
import realtime.getSecurityInfo
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filter
import androidx.lifecycle.LiveData

class UserHomeTradingSpacDetailViewModel @Inject constructor(
    private val repository: RankingRepository,
    private val investmentRepository: InvestmentRepository,
    private val session: Session
) : BaseViewModel(session) {
    var shortCode: String? = null
    var cursorId: Long = -1L
    var pageIndex: Long = -1L
    private var isEtfOrEtn: Boolean = true

    val holdingStockData = MutableLiveData<HoldingStockItem?>(null)

    /** The ranking investment the screen opened; the trading specs are paged by it. */
    var investmentId: Long
        get() = cursorId
        set(value) {
            cursorId = value
        }

    /** The user whose investment it is. */
    var userId: Long = -1L

    /** The short code of the held stock, known once the first page is loaded. */
    val stockCode: String?
        get() = shortCode

    /** The holding header, as the screen observes it. */
    val holdingLiveData: LiveData<HoldingStockItem?>
        get() = holdingStockData

    /** The session the held stock's quotes come in on; the screen binds it to its lifecycle. */
    val realtimeSession: Session
        get() = session

    /** The realtime quotes of the held stock that the session receives once it is subscribed. */
    val quoteFlow: Flow<ShortRecentStockData>
        get() = session.data.filterIsInstance<ShortRecentStockData>().filter { it.code == holdingStockData.value?.code }

    suspend fun loadTradingSpecs(lastPageIdx: Long?): List<TradingSpecItem> {
        try {
            // A null lastPageIdx requests the first page.
            val response = repository.getRankingInvestments(cursorId, lastPageIdx)
            // Only the first page carries the holding stock header and starts the quote subscription
            if (lastPageIdx == null) {
                HoldingStockItem.fromInvestment(
                    response.data.investment
                ).let { holdingStockItem ->
                    shortCode = holdingStockItem.shortenCode

                    val securityInfo = investmentRepository.getSecurityInfo(shortCode)
                    // A null securityInfo counts as neither ETF nor ETN, and the item's code then
                    // stays null.
                    isEtfOrEtn = securityInfo != null && (
                        securityInfo.securityGroup == SecurityGroup.ETF || securityInfo.securityGroup == SecurityGroup.ETN)

                    holdingStockItem.code = securityInfo?.code
                    holdingStockItem.isETForETN = isEtfOrEtn

                    // postValue is used because this suspend function may run off the main thread.
                    holdingStockData.postValue(holdingStockItem)
                    // listOfNotNull drops a null code, so an unknown security subscribes with an
                    // empty list.
                    session.subscribe(
                        listOfNotNull(
                            holdingStockItem.code
                        )
                    )
                }
            }
            // isEtfOrEtn is set only while loading the first page, so later pages reuse the flag
            // from that page; before any first page it stays true.
            return response.data.conclusions.asSequence().map {
                TradingSpecItem(
                    it.id,
                    it.side,
                    it.price,
                    it.qty,
                    it.createdAt,
                    it.korName,
                    it.code,
                    it.avgBuyPrice,
                    it.investmentId,
                    isEtfOrEtn
                )
            }.toList()
        } catch (e: Exception) {
            // Any failure, including one in the first-page header step, is logged and yields an
            // empty page instead of propagating.
            ErrorLogger.logException(e)
        }
        return listOf()
    }
}
