/*
 * Builds a ShareInfo list item from a foreign-investment response, copying its share counts and
 * rates without any conversion.
 */
package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.network.entities.quotation.ForeignInvestmentResponse

/**
 * Unlike the sales ratio, no rate is scaled here, so rates keep the response's unit.
 */
fun ForeignInvestmentResponse.toShareInfo() = DetailCompanyListItem.ShareInfo(
    listedSharesCount = this.listedSharesCount,
    freeFloatRate = this.freeFloatRate,
    freeFloatCount = this.freeFloatCount,
    ownSharesRate = this.ownSharesRate,
    ownSharesCount = this.ownSharesCount,
    limitSharesRate = this.limitSharesRate,
    limitSharesCount = this.limitSharesCount,
    reductionRate = this.reductionRate,
    foreignSharesCount = this.ownSharesCount
)
