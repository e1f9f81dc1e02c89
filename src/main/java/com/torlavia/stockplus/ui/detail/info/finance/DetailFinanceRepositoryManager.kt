package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorData
import com.torlavia.stockplus.model.data.quotation.financial.FinancialStatement
import com.torlavia.stockplus.network.entities.datavalue.EarningDataResponse
import common.AssetMaster
import common.DetailRepository
import common.ErrorReporter
import o.EarningsRepository
import o.FinanceRepository
import o.FundamentalFactorSource
import javax.inject.Inject

/**
 * The loads the finance tab makes, over the repositories behind it. Each load reports a failure
 * and returns null, so the screen shows its error state instead of crashing.
 */
class DetailFinanceRepositoryManager @Inject constructor(
    private val detailRepository: DetailRepository,
    private val financeRepository: FinanceRepository,
    private val fundamentalSource: FundamentalFactorSource,
    private val earningsRepository: EarningsRepository,
) {
    suspend fun loadRealtimeInfo(code: String): AssetMaster? = load { detailRepository.loadMaster(code) }

    suspend fun loadFinancialInfo(code: String, terms: FinancialTerms): List<FinancialStatement>? =
        load { financeRepository.loadFinancialInfo(code, terms) }

    suspend fun loadFundamentalInfo(code: String): List<FundamentalFactorData>? =
        load { fundamentalSource.getFundamentalFactors(code) }

    suspend fun loadEarnings(code: String): EarningDataResponse? = load { earningsRepository.loadEarnings(code) }

    private inline fun <T> load(block: () -> T): T? =
        try {
            block()
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }
}

/** The stock code of the asset, as the finance lookups take it. */
internal fun AssetMaster.stockCode(): String = shortCode

/** The asset's name, as the finance info popup titles it. */
internal fun AssetMaster.displayName(): String = name

/** The finance list's scroll, reported as the detail screen's scroll direction. */
internal fun com.torlavia.stockplus.view.activity.detail.DetailViewModel.updateScrollDirection(isScrollingDown: Boolean) =
    setScrollingDown(isScrollingDown)

/** Closes a tooltip for good: it is marked closed so it is not shown again. */
internal fun shared.TooltipManager.dismiss(type: com.torlavia.stockplus.util.TooltipType) = markTooltipClosed(type)

/** True while the tooltip is still due, i.e. it has not been closed yet. */
internal fun shared.TooltipManager.shouldShowTooltip(type: com.torlavia.stockplus.util.TooltipType) = shouldShow(type)

/** The tips of the finance section with [key]. */
internal suspend fun app.PlusTipRepository.getSection(key: com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity.Key) = getTips(key)
