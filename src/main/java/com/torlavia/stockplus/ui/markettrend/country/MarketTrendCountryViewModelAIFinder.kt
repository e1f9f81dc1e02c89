/*
 * Builds the AI finder card for the country market trend screen from one quant search. The
 * selected tab index picks the filter and the AIFinderType, whose service type and default order
 * go into fetchQuantSearch with every param set the filter converts to. Results become fundamental
 * stocks for tab 0 or lead investor stocks for tab 1, each with a market type looked up by its
 * code.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.model.data.lead_investor.AIFinderType

/**
 * 선택된 탭(0: 펀더멘털, 1: 주도 투자자)의 AI 파인더 종목을 불러온다
 */
suspend fun MarketTrendCountryViewModel.loadAIFinderItem(
  selectTabIndex: Int
): MarketTrendCountryListItem.AIFinder {

  // Any index other than 0 gets the lead investor filter, so this choice and the type choice below
  // must stay in step.
  val aiFinderFilter = if (selectTabIndex == 0) {
    getFundamentalFilter()
  } else {
    getLeadInvestorFilter()
  }

  val aiFinderType = if (selectTabIndex == 0) AIFinderType.Fundamental else AIFinderType.LeadInvestor

  // All filter conversions are passed whatever the type, and limit 5 asks for at most five stocks.
  val quantSearch = fetchRecommendStockUseCase.fetchQuantSearch(
    serviceType = aiFinderType.serviceType,
    leadInvestorParams = aiFinderFilter.toLeadInvestorParams(),
    leadInvestorScoreParams = aiFinderFilter.toLeadInvestorScoreParams(),
    tradeVolumeTrendParams = aiFinderFilter.toTradeVolumeTrendParams(),
    leadInvestorShortSellingParams = aiFinderFilter.toLeadInvestorShortSellingParams(),
    fundamentalScoreTypeParams = aiFinderFilter.toFundamentalScoreTypeParams(),
    financialScoreTypeParams = aiFinderFilter.toFinancialScoreTypeParams(),
    valueScoreTypeParams = aiFinderFilter.toValueScoreTypeParams(),
    sectorScoreTypeParams = aiFinderFilter.toSectorScoreTypeParams(),
    defaultOrder = aiFinderType.defaultOrder.toString(),
    limit = 5
  )

  val finderInfoList = arrayListOf<MarketTrendCountryListItem.AIFinder.FundamentalStock>()
  // In this branch a null code becomes an empty stock code, while the lead investor branch passes
  // the code unchanged.
  if (selectTabIndex == 0) {
    quantSearch.quantSearchResultList.forEach { searchResult ->
      finderInfoList.add(
        MarketTrendCountryListItem.AIFinder.FundamentalStock(
          koreanName = searchResult.koreanName,
          stockCode = searchResult.code.orEmpty(),
          marketType = stockMarketTypeUseCase.getMarketType(searchResult.code),
          titleTag = searchResult.titleTag,
          fundamentalScoreType = searchResult.fundamentalScoreType,
          fundamentalScore = searchResult.fundamentalScore,
          fundamentalScoreChange = searchResult.fundamentalScoreChange
        )
      )
    }
  }

  val leadInvestorInfoList =
    arrayListOf<MarketTrendCountryListItem.AIFinder.LeadInvestorStock>()
  // An index that is neither 0 nor 1 queries with the lead investor setup but fills neither list.
  if (selectTabIndex == 1) {
    quantSearch.quantSearchResultList.forEach { searchResult ->
      leadInvestorInfoList.add(
        MarketTrendCountryListItem.AIFinder.LeadInvestorStock(
          koreanName = searchResult.koreanName,
          stockCode = searchResult.code,
          marketType = stockMarketTypeUseCase.getMarketType(searchResult.code),
          type = searchResult.leadInvestorType,
          demandScore = searchResult.demandScore,
          demandScoreChange = searchResult.demandScoreChange
        )
      )
    }
  }

  // Only the list matching the tab is filled, and the other is returned empty.
  return MarketTrendCountryListItem.AIFinder(
    finderInfoList,
    leadInvestorInfoList,
    selectTabIndex
  )
}
