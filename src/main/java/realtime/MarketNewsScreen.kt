package realtime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.view.activity.news.MarketNewsViewModel
import o.Text
import o.TopBar

/**
 * The market news list: a top bar with the back button, then the news pages of [viewModel], each
 * row with its title, publisher and related stocks. A read row is greyed; a highlighted one bold.
 * Tapping a row opens it, tapping a stock opens that stock.
 */
@Composable
fun MarketNewsScreen(
    viewModel: MarketNewsViewModel,
    onBackClick: () -> Unit,
    onClickNewsItem: (MarketNewsViewModel.ListItemUiState) -> Unit,
    onClickNewsStockTag: (String) -> Unit,
    onLongBackClick: () -> Unit,
) {
    val items = viewModel.pages.collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize().background(colorResource(R.color.bg_content))) {
        TopBar(
            title = "시장 뉴스",
            onBackClick = onBackClick,
            onActionClick = onLongBackClick,
        )
        LazyColumn(Modifier.fillMaxSize()) {
            items(count = items.itemCount) { index ->
                val item = items[index] ?: return@items
                NewsRow(item, { onClickNewsItem(item) }, onClickNewsStockTag)
                Divider(color = colorResource(R.color.line_light))
            }
        }
    }
}

@Composable
private fun NewsRow(
    item: MarketNewsViewModel.ListItemUiState,
    onClick: () -> Unit,
    onClickStock: (String) -> Unit,
) {
    val news = item.news
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp)
    ) {
        Text(
            news.getTitle(),
            AppTypo.Body1,
            color = colorResource(if (item.isRead) R.color.g50 else R.color.g90),
            fontWeight = if (item.isHighlight) FontWeight.Bold else null,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        news.publisher?.let {
            Text(it, AppTypo.Caption, Modifier.padding(top = 4.dp), color = colorResource(R.color.g50))
        }
        // The related stocks in the order of the news' codes.
        if (item.stockList.isNotEmpty()) {
            Row(Modifier.padding(top = 8.dp)) {
                item.stockList.forEachIndexed { index, stock ->
                    val code = news.codes.getOrNull(index) ?: return@forEachIndexed
                    Text(
                        stock.name,
                        AppTypo.Caption,
                        Modifier
                            .padding(end = 8.dp)
                            .clickable { onClickStock(code) },
                        color = colorResource(R.color.brand),
                    )
                }
            }
        }
    }
}
