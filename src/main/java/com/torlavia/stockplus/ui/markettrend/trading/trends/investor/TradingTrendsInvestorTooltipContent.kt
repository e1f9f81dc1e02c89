/*
 * Composable body that draws a tooltip pin with 13dp horizontal padding and places the pin from
 * the tooltip state's direction.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.TooltipPinLayout

/**
 * TooltipPin composable 호출 — `state.direction?.pin` 기반 pin 위치.
 */
class TradingTrendsInvestorTooltipContent(
    private val state: TradingTrendsInvestorTableViewModel.TooltipState,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // 입력이 바뀌지 않았고 건너뛸 수 있으면 그룹 끝으로 이동
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Returning right after skipToGroupEnd keeps the pin as last drawn without running the
            // body.
            composer.skipToGroupEnd()
            return
        }
        // Both trace calls depend on isTraceInProgress, so a trace event brackets the pin call
        // only while tracing runs.
        if (isTraceInProgress()) {
            traceEventStart(
                -1747484353,
                changed,
                -1,
                "com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableFragment.initViewModel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TradingTrendsInvestorTableFragment.kt:188)",
            )
        }
        // A null direction is passed on as a null pin, because of the safe call.
        TooltipPinLayout.TooltipPin(
            Modifier.padding(horizontal = 13.dp),
            state.direction?.pin,
            composer,
            6,
            0,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
