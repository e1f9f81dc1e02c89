package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.StockMaster
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** The message a news list shows while it holds no news. */
@Composable
fun EmptyNewsView(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth().padding(vertical = 60.dp), contentAlignment = Alignment.Center) {
        TypoText(
            text = stringResource(R.string.favorite_asset_feed_news_empty_news),
            typo = AppTypo.Body1,
            color = colorResource(R.color.g60),
        )
    }
}

/**
 * The rows of a paged news list: title, publisher and date, and the related stocks. [onItemClick]
 * and [onAssetClick] get the row's position; [onItemRemove], when given, adds a remove action.
 */
fun LazyListScope.newsItems(
    items: LazyPagingItems<NewsItem>,
    onItemClick: (NewsItem, Int) -> Unit,
    onAssetClick: (StockMaster, Int) -> Unit,
    onItemRemove: ((NewsItem) -> Unit)?,
) {
    items(items.itemCount) { index ->
        // Placeholders that are not loaded yet draw nothing.
        val item = items[index] ?: return@items
        NewsItemRow(item, { onItemClick(item, index) }, { onAssetClick(it, index) }, onItemRemove)
    }
}

@Composable
private fun NewsItemRow(
    item: NewsItem,
    onClick: () -> Unit,
    onAssetClick: (StockMaster) -> Unit,
    onItemRemove: ((NewsItem) -> Unit)?,
) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 13.dp)) {
            Row(verticalAlignment = Alignment.Top) {
                TypoText(
                    text = item.titleText,
                    typo = AppTypo.Body1,
                    color = colorResource(if (item.isRead) R.color.g50 else R.color.g90),
                    modifier = Modifier.weight(1f),
                )
                if (onItemRemove != null) {
                    TypoText(
                        text = "\u00d7",
                        typo = AppTypo.Body1,
                        color = colorResource(R.color.g60),
                        modifier = Modifier.clickable { onItemRemove(item) }.padding(start = 8.dp),
                    )
                }
            }
            TypoText(
                text = if (item.publisher.isNotEmpty()) "${item.publisher} · ${item.dateText}" else item.dateText,
                typo = AppTypo.Body2,
                color = colorResource(R.color.g60),
                modifier = Modifier.padding(top = 4.dp),
            )
            if (item.stocks.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
                    item.stocks.forEach { stock ->
                        TypoText(
                            text = stock.name,
                            typo = AppTypo.Body2,
                            color = colorResource(R.color.brand),
                            modifier = Modifier.clickable { onAssetClick(stock) },
                        )
                    }
                }
            }
        }
        Divider(color = colorResource(id = R.color.line_light))
    }
}
