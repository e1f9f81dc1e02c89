/*
 * Names tutorial kinds, each bound to a constant preference key string, exposed through
 * preferenceKey; every entry's key is distinct.
 */
package com.torlavia.stockplus.core.data.repository

enum class TutorialType(val preferenceKey: String) {
	StockDetailFundamentalDOT("NEED_SHOW_STOCK_DETAIL_DOT_FUNDAMENTAL"),
	LeadInvestor("NEED_SHOW_NEED_INVESTOR_TUTORIAL"),
	DetailFavorite("NEED_SHOW_DETAIL_TUTORIAL_FAVORITE"),
	DetailAlarm("NEED_SHOW_DETAIL_TUTORIAL_ALARM"),
	StockDetail("NEED_SHOW_STOCK_DETAIL_TUTORIAL"),
}
