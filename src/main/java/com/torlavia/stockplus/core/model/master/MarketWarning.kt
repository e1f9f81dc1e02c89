package com.torlavia.stockplus.core.model.master

/**
 * Declared in rising order of severity, from NONE to RISK.
 */
enum class MarketWarning
	constructor(
	)
{
	// 정상
	NONE,

	// 투자주의종목
	CAUTION,

	// 투자 경고 종목
	ALERT,

	// 투자위험종목
	RISK;
}
