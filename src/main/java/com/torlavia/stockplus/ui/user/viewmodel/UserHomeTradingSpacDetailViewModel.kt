package com.torlavia.stockplus.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.torlavia.stockplus.model.data.user.TradingSpecItem
import javax.inject.Inject
import o.BaseViewModel
import common.ErrorLogger
import realtime.InvestmentRepository
import o.RankingRepository
import com.torlavia.stockplus.core.model.realtime.Session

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
