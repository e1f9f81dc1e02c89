package com.torlavia.stockplus.data.model

/**
 * 재무 관련 투자 지표를 표시하기 위한 데이터 모델 class.
 */
class FinancialInvestmentIndicatorData {
    /**
     * 선 그래프 차트에서 사용되는 데이터 타입
     */
    enum class LineChartType {
        OpProfitRate,
        Roe,
        Debt,
        Eps
    }

    /**
     * 막대 그래프 차트에서 사용되는 데이터 타입.
     */
    enum class BarChartType {
        Per,
        Pbr,

        /**
         * eV/EBITDA
         */
        EvEbitda
    }

    /**
     * 막대/선 그래프 차트 상에서 특정 값을 표시하기 위한 데이터 구조
     */
    class IndicatorValue(
        val name: String,
        val value: Double,
        val isHighlighted: Boolean = false
    )
}
