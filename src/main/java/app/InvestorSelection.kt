package app

/** The investor screen's choices (tab, chart data type, period, unit): the view model's filter. */
typealias InvestorSelection = o.InvestorFilter

/** The investor screen's panel state: the view model's ui state of the tab. */
typealias InvestorUiState = common.InvestorUiState
