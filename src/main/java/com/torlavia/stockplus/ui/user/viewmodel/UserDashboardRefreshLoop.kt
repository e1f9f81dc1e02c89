/*
 * Repeatedly re-fetches prices for the watchlist's primary codes and recomputes the dashboard's
 * overall return. Each pass works through the holdings found in exchangeMap. For each one it adds
 * the net valuation after the sell fee, tax and buy fee, the purchase amount and the realized
 * profit. It then writes the percentage and the absolute change into a Loaded summary state. The
 * loop ends when the total cost is zero or less, or when the coroutine is cancelled.
 */
package com.torlavia.stockplus.ui.user.viewmodel

import com.torlavia.stockplus.core.model.quotation.Change
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import realtime.SummaryState
import realtime.TaxRates
import realtime.formatNumber

/** 주기적으로 보유 종목 시세를 재조회해 수익률을 갱신하는 루프. */
internal suspend fun UserDashboardViewModel.runRefreshLoop(intervalMillis: Long) {
    delay(intervalMillis)
    while (true) {
        // 시세 재조회
        val codes = watchlistPrimaryCodes()
        val useCustomInterval = false
        val fresh = recentSecuritiesMany(codes)

        var cost = 0.0
        var valuation = 0.0
        var realized = 0.0
        for (s in fresh) {
            val code = s.code
            val tradePrice = s.tradePrice
            var taxRate = 0.0
            // Codes that are not held are skipped, so they add nothing to cost or valuation.
            val holding = exchangeMap()[code] ?: continue
            val feeRate = if (holding.isTaxExempt) 5.1768e-05 else 4.6077e-05
            if (!holding.isTaxExempt) {
                taxRate = TaxRates.sellTaxRate()
            }
            // 평가 금액에서 매도 수수료, 세금, 매수 수수료를 뺀 순평가액
            val gross = UserDashboardViewModel.toDecimal(tradePrice)
                .multiply(UserDashboardViewModel.toDecimal(holding.quantity))
            // Fees are floored to a multiple of ten with scale -1, so 1,234.56 becomes 1,230; the
            // tax below is floored to whole units.
            val sellFee = UserDashboardViewModel.toDecimal(tradePrice)
                .multiply(UserDashboardViewModel.toDecimal(holding.quantity))
                .multiply(UserDashboardViewModel.toDecimal(feeRate))
                .setScale(-1, RoundingMode.FLOOR)
            val tax = UserDashboardViewModel.toDecimal(tradePrice)
                .multiply(UserDashboardViewModel.toDecimal(holding.quantity))
                .multiply(UserDashboardViewModel.toDecimal(taxRate))
                .setScale(0, RoundingMode.FLOOR)
            val buyFee = UserDashboardViewModel.toDecimal(holding.averagePrice)
                .multiply(UserDashboardViewModel.toDecimal(holding.quantity))
                .multiply(UserDashboardViewModel.toDecimal(feeRate))
                .setScale(-1, RoundingMode.FLOOR)
            valuation += gross.subtract(sellFee).subtract(tax).subtract(buyFee).toLong()
            cost += holding.purchaseAmount
            realized += holding.realizedProfit
        }

        // This return leaves the whole loop, not just this pass, so the summary stops updating.
        if (cost <= 0.0) return

        // Example: a valuation of 1,050,000, realized profit of 20,000 and cost of 1,000,000 give
        // (1,070,000 / 1,000,000 - 1) * 100, which is "7.00%".
        val rateText = formatNumber(((valuation + realized) / cost - 1.0) * 100.0, 2, false) + "%"
        _summaryState.update { state ->
            if (state is SummaryState.Loaded) {
                state.withReturn(rateText, Change.from(valuation + realized - cost))
            } else {
                state
            }
        }
        // Because useCustomInterval is false, intervalMillis sets only the first wait and later
        // passes wait 5000 ms.
        delay(if (useCustomInterval) intervalMillis else 5000L)
    }
}
