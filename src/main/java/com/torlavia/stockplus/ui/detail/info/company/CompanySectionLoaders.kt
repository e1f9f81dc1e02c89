package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity

/** Loads the company's overview row. */
internal class CompanyItemLoader(private val viewModel: DetailCompanyViewModel) {
    suspend fun run(): DetailCompanyListItem? = viewModel.overviewItem()
}

/** Loads the free-float and foreign holdings row. */
internal class StakeholderLoader(private val viewModel: DetailCompanyViewModel) {
    suspend fun run(): DetailCompanyListItem? = viewModel.loadForeignInvestment()
}

/** Loads the affiliates row (the companies invested in and investing). */
internal class TotalStakeholdersLoader(private val viewModel: DetailCompanyViewModel) {
    suspend fun run(): DetailCompanyListItem? = viewModel.loadAffiliates()
}

/** The freshly loaded overview, or this one when nothing was loaded. */
internal fun DetailCompanyListItem.Overview.update(loaded: DetailCompanyListItem?): DetailCompanyListItem =
    loaded as? DetailCompanyListItem.Overview ?: this

/** The shareholders row with the tips of its section. */
internal fun DetailCompanyListItem.Shareholders.update(tips: List<PlusTipSectionEntity>): DetailCompanyListItem =
    copy(tips = tips.map { PlusTip(it.id, it.description) })

/** The freshly loaded holdings row, or this one when nothing was loaded. */
internal fun DetailCompanyListItem.CirculatingStocksAndForeignHoldings.update(loaded: DetailCompanyListItem?): DetailCompanyListItem =
    loaded as? DetailCompanyListItem.CirculatingStocksAndForeignHoldings ?: this

/** The freshly loaded affiliates row, or this one when nothing was loaded. */
internal fun DetailCompanyListItem.InvestmentStatus.update(loaded: DetailCompanyListItem?): DetailCompanyListItem =
    loaded as? DetailCompanyListItem.InvestmentStatus ?: this
