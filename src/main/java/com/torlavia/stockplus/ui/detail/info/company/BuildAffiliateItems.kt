/*
 * Builds the company detail list in a fixed order: header, sales shares, stakes, affiliates,
 * foreign investment, then a closing divider. listOfNotNull drops any entry that comes back null,
 * so a section can vanish without shifting the others.
 */
package com.torlavia.stockplus.ui.detail.info.company

import com.torlavia.stockplus.network.entities.datavalue.AffImageResponse
import com.torlavia.stockplus.network.entities.datavalue.AffRelationShipResponse
import com.torlavia.stockplus.network.entities.quotation.ForeignInvestmentResponse
import com.torlavia.stockplus.network.entities.quotation.SalesShareResponse
import com.torlavia.stockplus.network.entities.quotation.StakeResponse
import shared.CommonInfo

/**
 * When relationship is null, loadAffiliates is never called, so affiliateImage goes unused and the
 * affiliates section is left out.
 */
suspend fun DetailCompanyViewModel.buildAffiliateItems(
    common: CommonInfo,
    salesShares: List<SalesShareResponse?>,
    stakes: List<StakeResponse?>,
    relationship: AffRelationShipResponse?,
    foreignInvestment: ForeignInvestmentResponse,
    affiliateImage: AffImageResponse,
): List<DetailCompanyListItem> = listOfNotNull(
    DetailCompanyViewModel.createHeader(common),
    loadSalesShares(salesShares),
    loadStakes(stakes),
    if (relationship == null) null else loadAffiliates(relationship, affiliateImage),
    loadForeignInvestment(foreignInvestment),
    DetailCompanyListItem.Divider,
)
