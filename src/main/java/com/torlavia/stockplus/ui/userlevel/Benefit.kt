/*
 * Korean display labels for each benefit, exposed through displayName.
 */
package com.torlavia.stockplus.ui.userlevel

enum class Benefit(val displayName: String) {
    MarketAlarm("증시알림"),
    Fundamental("종목진단"),
    LeadInvestor("수급진단"),
    ChartAnalysis("차트예측"),
}
