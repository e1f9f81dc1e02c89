package realtime

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.markettrend.exchange.ForexKey
import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeViewModel.ForexListItem
import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeViewModel.UiState
import o.SubTabLayout
import o.Text
import o.getColorRes

/**
 * The exchange tab's list: the featured ("주요 환율") quotes two per row, the notice with the rate
 * calculator button, the group tabs (pinned while the rows scroll under them) and the selected
 * group's quotes. A featured click reports true, a row click false. Rows are keyed by
 * [ForexKey] with the 10th, the 20th and the last row marked "top10", "top20" and "last".
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ExchangeList(
    connection: NestedScrollConnection,
    listState: LazyListState,
    uiState: UiState,
    onClickForex: (ForexListItem, Boolean) -> Unit,
    onClickCalculator: () -> Unit,
    onClickTab: (Int) -> Unit,
) {
    val featured = uiState.majorItems.chunked(2)
    val rows = uiState.otherItems
    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(connection)
    ) {
        items(count = featured.size) { index ->
            val pair = featured[index]
            Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
                pair.forEach { item ->
                    FeaturedForex(item, Modifier.weight(1f)) { onClickForex(item, true) }
                }
                // A lone last card keeps half the width.
                if (pair.size == 1) Box(Modifier.weight(1f))
            }
            if (index != featured.lastIndex) Divider(color = colorResource(R.color.line_light))
        }

        item {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.bg_content))
                    .padding(start = 13.dp, end = 13.dp, top = 12.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    uiState.notificationText,
                    AppTypo.Caption,
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.g50)
                )
                Row(
                    Modifier
                        .height(40.dp)
                        .border(1.dp, colorResource(R.color.line_normal), RoundedCornerShape(50))
                        .clip(RoundedCornerShape(50))
                        .clickable(onClick = onClickCalculator)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("환율계산", AppTypo.Body2, color = colorResource(R.color.g90))
                }
            }
        }

        stickyHeader {
            SubTabLayout(
                selectedIndex = uiState.rateType.coerceIn(0, (uiState.tabGroups.size - 1).coerceAtLeast(0)),
                tabs = uiState.tabGroups,
                onTabClick = { onClickTab(it) },
            )
        }

        items(
            count = rows.size,
            key = { index ->
                val marker = when (index) {
                    9 -> "top10"
                    19 -> "top20"
                    rows.lastIndex -> "last"
                    else -> null
                }
                ForexKey(rows[index].code, marker)
            }
        ) { index ->
            val item = rows[index]
            // On the dollar tab the won quote (FRX.KRWUSD) reads as the Korean won itself.
            val name = if (uiState.rateType == 1 && item.code == "FRX.KRWUSD") "한국 KRW" else item.name
            Column {
                ForexRow(name, item) { onClickForex(item, false) }
                Divider(color = colorResource(R.color.line_light))
            }
        }
    }
}

@Composable
private fun FeaturedForex(item: ForexListItem, modifier: Modifier, onClick: () -> Unit) {
    val color = colorResource(item.change.getColorRes())
    Column(
        modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp, vertical = 12.dp)
    ) {
        Text(item.subtitle, AppTypo.Body3, color = colorResource(R.color.g50), maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(item.price, AppTypo.Title5, color = color, maxLines = 1)
        Text("${item.changePrice} ${item.changeRate}", AppTypo.Caption, color = color, maxLines = 1)
    }
}

@Composable
private fun ForexRow(name: String, item: ForexListItem, onClick: () -> Unit) {
    val color = colorResource(item.change.getColorRes())
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            name,
            AppTypo.Body2,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.g90),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Column(horizontalAlignment = Alignment.End) {
            Text(item.price, AppTypo.Body2, color = color, textAlign = TextAlign.End)
            Text("${item.changePrice} ${item.changeRate}", AppTypo.Caption, color = color, textAlign = TextAlign.End)
        }
    }
}
