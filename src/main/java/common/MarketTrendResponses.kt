package common

/** The market trend detail pages' responses, by the names the detail list's view model uses. */
typealias KoreaTrendResponse = o.MarketTrendDetailResponse

typealias GlobalTrendResponse = o.MarketTrendGlobalDetailResponse

typealias IntervalTrendResponse = o.MarketTrendDetailIntervalResponse

typealias InvestorTrendResponse = o.MarketTrendDetailKoreaInvestorResponse
