/*
 * Lists the trade securities groups, each with a title, an optional tooltip and whether its firms
 * may show non-face account support; only Korea and Usa allow it.
 */
package com.torlavia.stockplus.ui.setting.security

enum class TradeSecuritiesType(
    val title: String,
    val tooltipMessage: String? = null,
    val isNonFaceAccountSupported: Boolean = false
) {
    Korea(
        title = "거래 지원 증권사",
        tooltipMessage = "증권플러스에서 거래가 가능합니다.",
        isNonFaceAccountSupported = true
    ),
    SimulatedInvestment(
        title = "모의투자"
    ),
    Verified(
        title = "증권 계좌 인증 완료",
        tooltipMessage = "증권 계좌 1원 인증을 완료한 증권사입니다."
    ),
    Usa(
        title = "거래 지원 증권사",
        tooltipMessage = "증권플러스에서 거래가 가능합니다.",
        isNonFaceAccountSupported = true
    )
}
