/*
 * Composable wrapper that runs a resume/pause lifecycle effect around the tooltip content; the
 * content is built from the same tooltip state this host holds.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import common.LifecycleEffectScope

/**
 * 툴팁 표시 — ResumePauseEffect 안에서 TradingTrendsInvestorTooltipContent 를 그린다.
 */
class TradingTrendsInvestorTooltipHost(
    private val state: TradingTrendsInvestorTableViewModel.TooltipState,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // 입력이 바뀌지 않았고 건너뛸 수 있으면 그룹 끝으로 이동
        if ((changed and 0xb) == 2 && composer.skipping) {
            // A skip also skips the lifecycle effect, so the content stays as it was last
            // composed.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                661464009,
                changed,
                -1,
                "com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableFragment.initViewModel.<anonymous>.<anonymous>.<anonymous> (TradingTrendsInvestorTableFragment.kt:187)",
            )
        }
        // composableLambda remembers one lambda holder under a fixed key and updates it with the
        // new content object on each pass, so recomposition reuses the same group instead of
        // starting a new one.
        LifecycleEffectScope.ResumePauseEffect(
            false,
            composableLambda(composer, -1747484353, true, TradingTrendsInvestorTooltipContent(state)),
            composer,
            48,
            1,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
