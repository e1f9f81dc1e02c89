/*
 * Draws the deposits header row: a caption built from the view model's title, then a flexible
 * spacer, then a SearchBar control pushed to the end. The row recomposes on every uiState
 * emission, so the caption and the control's two flags always follow the current state.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.deposits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.SearchBar
import o.TypoText

@Composable
fun ChartHeader(viewModel: TradingTrendsDepositsViewModel, onClickChart: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Row(
        modifier = Modifier
            .padding(vertical = 12.dp, horizontal = 13.dp)
            .height(32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caption is left out while loading and when title is empty, so the suffix never
        // appears without a title. The spacer still holds SearchBar at the row's end.
        if (!state.isLoading && state.title.isNotEmpty()) {
            TypoText(
                text = "${state.title} 기준 / 단위: 억원",
                typo = AppTypo.Caption,
                color = colorResource(R.color.g50)
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // SearchBar gets the not-loading flag and isChartEnabled as its first two arguments, and
        // taps go to the fragment's onClickChart.
        SearchBar(
            !state.isLoading,
            state.isChartEnabled,
            onClick = onClickChart
        )
    }
}
