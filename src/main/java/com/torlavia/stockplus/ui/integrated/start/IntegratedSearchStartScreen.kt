package com.torlavia.stockplus.ui.integrated.start

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import o.SearchListItem

/**
 * The search start screen: the recent keywords, the popular keywords and the popular market
 * rows with their realtime prices. Tapping a keyword searches for it; tapping a market row opens
 * the asset; the recent and popular sections open their full lists.
 */
@Composable
internal fun IntegratedSearchStartScreen(
    viewModel: IntegratedSearchViewModel,
    viewModelStart: IntegratedSearchStartViewModel,
    onClickViewAllRecentClick: () -> Unit,
    onClickPopularMoreClick: () -> Unit,
    onStartSearchNavigate: (StartSearchScreen) -> Unit,
    onClickExchangeInfo: (StartUiEvent) -> Unit,
    onClickStartStockDetail: (StartUiEvent) -> Unit,
    onClickStartEcon: (StartSearchScreen) -> Unit,
) {
    val state by viewModelStart.state.collectAsStateWithLifecycle()
    val marketRows by viewModelStart.marketState.collectAsStateWithLifecycle()

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(state.items) { item ->
            when (item) {
                is SearchListItem.RecentSearches -> Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onClickViewAllRecentClick).padding(16.dp)
                ) {
                    item.keywords.forEach { keyword ->
                        Text(
                            text = keyword,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .clickable {
                                    viewModelStart.saveRecentSearch(keyword)
                                    onStartSearchNavigate(StartSearchScreen.Keyword(keyword))
                                }
                        )
                    }
                }
                is SearchListItem.Header -> Text(
                    text = "",
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onClickPopularMoreClick).padding(16.dp)
                )
                is SearchListItem.PopularKeyword -> {
                    val keyword = item.keyword.keyword
                    Text(
                        text = keyword,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onClickStartEcon(StartSearchScreen.Keyword(keyword)) }
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
                else -> Unit
            }
        }
        items(marketRows) { row ->
            if (row is IntegratedSearchStartViewModel.UiState.MarketItem) {
                val code = row.codeInfo.marketCode()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClickStartStockDetail(StartUiEvent.StockDetail(code)) }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // A crypto row's name opens its exchange information; other names open nothing extra.
                    Text(
                        text = row.codeInfo.name,
                        modifier = Modifier.weight(1f).let {
                            if (row.codeInfo.kind == common.StockCodeInfo.Kind.CRIX) {
                                it.clickable { onClickExchangeInfo(StartUiEvent.ExchangeInfo(code)) }
                            } else it
                        }
                    )
                    val color = row.priceColor
                    if (color != null) {
                        Text(text = row.priceText, color = colorResource(color))
                        Text(text = row.changeRate, color = colorResource(color), modifier = Modifier.padding(start = 8.dp))
                    } else {
                        Text(text = row.priceText)
                        Text(text = row.changeRate, modifier = Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
    }
}
