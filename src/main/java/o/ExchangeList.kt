/*
 * Builds the exchange-rate screen as one lazy column: a summary header, the section's top items
 * two per row, a title bar with a rate-calculator button, a column header, a sticky tab row, then
 * one row per item. ListView reads everything from a single Section and sends user actions back
 * through callbacks. Item taps carry a flag that is true from the featured grid and false from the
 * main list. FeaturedListItem turns an Item into FeaturedItem's parameters. The caller owns the
 * NestedScrollConnection and LazyListState, so it can link this list's scrolling to its parent.
 */
package o

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.markettrend.exchange.ForexKey
import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeViewModel

/**
 * The opt-in is needed for stickyHeader below. Section is read only at composition, so a new
 * Section must be passed to show new data.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ListView(
    nestedScrollConnection: NestedScrollConnection,
    listState: LazyListState,
    section: MarketTrendExchangeViewModel.Section,
    onItemToggle: (MarketTrendExchangeViewModel.Item, Boolean) -> Unit,
    onRateCalcClick: () -> Unit,
    onTabSelected: (Int) -> Unit
) {
    val topItems = section.topItems
    val title = section.title
    val tabNames = section.tabNames
    val selectedTab = section.selectedTab
    val items = section.items

    LazyColumn(
        state = listState,
        modifier = Modifier
            .pointerInput(Unit) { }
            .nestedScroll(nestedScrollConnection)
    ) {
        // ExchangeHeaders.summary is used directly as the item's composable content.
        item(content = ExchangeHeaders.summary)

        // Splits the featured items into pairs. For example, five items give [a,b], [c,d], [e],
        // which is three rows, and the last row has no right item.
        val chunked = topItems.chunked(2)
        items(
            count = chunked.size,
            contentType = { chunked[it] }
        ) { index ->
            val (left, right) = chunked[index].let {
                // getOrNull covers the one-element last chunk, where index 1 is missing.
                it.getOrNull(0) to it.getOrNull(1)
            }

            if (left != null) {
                Row(
                    Modifier,
                    Arrangement.Start,
                    Alignment.Top
                ) {
                    left.run {
                        FeaturedListItem(
                            builder = this,
                            modifier = Modifier.weight(1f),
                            onClick = { onItemToggle(this, true) }
                        )
                    }
                    if (right != null) {
                        right.run {
                            FeaturedListItem(
                                builder = this,
                                modifier = Modifier.weight(1f),
                                onClick = { onItemToggle(this, true) }
                            )
                        }
                    } else {
                        // The empty weighted Box takes the missing right half, so a lone left item
                        // keeps half the width instead of stretching.
                        Box(modifier = Modifier.weight(1f))
                    }
                }
                // There is a divider between featured rows but none after the last. With three
                // rows, dividers follow rows 0 and 1 only.
                if (index != chunked.lastIndex) Divider(color = colorResource(R.color.line_light))
            }
        }

        item {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.bg_content))
                    .padding(start = 13.dp, end = 13.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    title,
                    AppTypo.Caption,
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.g50)
                )
                // RoundedCornerShape(50) rounds each corner by 50 percent, which makes a pill.
                // Clipping before clickable keeps the touch ripple inside the pill.
                Row(
                    Modifier
                        .height(40.dp)
                        .border(1.dp, colorResource(R.color.line_normal), RoundedCornerShape(50))
                        .clip(RoundedCornerShape(50))
                        .clickable(onClick = onRateCalcClick)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        "환율계산",
                        AppTypo.Body2,
                        color = colorResource(R.color.g90)
                    )
                    Icon(
                        painterResource(R.drawable.ic16_m_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 4.dp),
                        tint = colorResource(R.color.g90)
                    )
                }
            }
        }

        item(content = ExchangeHeaders.columnHeader)

        // Once scrolled past, the tab row stays pinned at the top of the list. Its selection comes
        // from section.selectedTab, and a tap only reports the index through onTabSelected.
        stickyHeader {
            MarketTabRow.Tabs(
                selectedIndex = selectedTab,
                tabs = tabNames,
                onClick = onTabSelected
            )
        }
        items(
            count = items.size,
            key = {
                val item = items[it]
                // The 10th, the 20th and the last row get their own marker in the key
                val marker = when (it) {
                    9 -> "top10"
                    19 -> "top20"
                    items.lastIndex -> "last"
                    else -> null
                }
                ForexKey(code = item.code, marker = marker)
            }
        ) { index ->
            val builder = items[index]

            // The fixed label replaces the name only for that one code, and only while tab index 1
            // is selected. On every other tab the item's own name is shown.
            val name = if (selectedTab == 1 && builder.code == "FRX.KRWUSD") {
                "한국 KRW"
            } else {
                builder.name
            }

            Column(
                Modifier,
                Arrangement.Top,
                Alignment.Start
            ) {
                // The false flag tells onItemToggle that the tap came from the main list, not the
                // featured grid.
                ExchangeItem(
                    name = name,
                    change = builder.change,
                    shortName = builder.shortName,
                    priceText = builder.priceText,
                    rateText = builder.rateText,
                    priceBand = PriceBand(
                        open = builder.open,
                        high = builder.high,
                        low = builder.low,
                        close = builder.close,
                        volume = builder.volume
                    ),
                    rankRate = 0.05f,
                    onClick = { onItemToggle(builder, false) }
                )
                // Every list row, including the last, is followed by a divider.
                Divider(color = colorResource(R.color.line_light))
            }
        }
    }
}

/**
 * Lets the featured grid pass an Item plus a weight modifier without mapping fields itself. The
 * onClick lambda is supplied by the caller, which passes true as the toggle flag.
 */
@Composable
fun FeaturedListItem(
    modifier: Modifier,
    builder: MarketTrendExchangeViewModel.Item,
    onClick: () -> Unit
) {
    // The PriceBand is built from the item's open, high, low, close and volume, the same way as in
    // the main list rows.
    FeaturedItem(
        modifier = modifier,
        name = builder.name,
        shortName = builder.shortName,
        change = builder.change,
        priceText = builder.priceText,
        rateText = builder.rateText,
        priceBand = PriceBand(
            open = builder.open,
            high = builder.high,
            low = builder.low,
            close = builder.close,
            volume = builder.volume
        ),
        rankRate = 0.05f,
        onClick = onClick
    )
}
