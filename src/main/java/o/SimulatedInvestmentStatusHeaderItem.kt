package o

import ui.ListItem

/**
 * 모의투자 현황 - 모의투자 현황 상단의 투자자 헤더
 * @property userCount 투자자 수
 * @property maxProfitRate 최대 수익률
 * @property minProfitRate 최소 수익률
 * @property avgProfitRate 평균 수익률
 * @property dateRange 모의투자일 기간
 */
data class SimulatedInvestmentStatusHeaderItem(
    val userCount: String,
    val maxProfitRate: String,
    val minProfitRate: String,
    val avgProfitRate: String,
    val maxProfitRateColor: Int,
    val minProfitRateColor: Int,
    val avgProfitRateColor: Int,
    val dateRange: String,
) : ListItem(viewType = 1003)
