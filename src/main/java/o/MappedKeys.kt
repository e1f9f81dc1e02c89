/*
 * Lays out two clickable rows of market data: a compact 46dp list row and a taller 92dp card for a
 * top coin. Both take preformatted strings and do no number formatting themselves. Both colour the
 * change-related text with changeColor(change) and take an optional arrow painter from
 * changeIcon(change). Each row ends in a RateBar that gets the caller's style and barValue
 * unchanged, and taps go straight to onClick, since neither row holds state.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.RateBarModel.RateBarStyle

/**
 * Only the title flexes; price, volume and ratio get fixed widths of 68, 56 and 48dp, so these
 * columns line up across stacked rows of a list.
 */
@Composable
fun StockTrendListGlobal(
    title: String,
    change: Change,
    price: String,
    volume: String,
    ratio: String,
    rateStyle: RateBarStyle,
    barValue: Float,
    onClick: () -> Unit
) {
    // Background and clickable come before padding, so both cover the full row, including the 13dp
    // side insets.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .background(colorResource(id = R.color.bg_content))
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the title whatever width the fixed columns, icon and bar leave, so the
        // title is what shrinks on narrow screens.
        Text(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            text = title,
            style = AppTypo.Body2Short,
            color = colorResource(id = R.color.g90)
        )
        // Price is the only bold value in the row, and it is end-aligned so figures line up on
        // their right edge.
        Text(
            modifier = Modifier
                .padding(end = 8.dp)
                .width(68.dp),
            text = price,
            style = AppTypo.Body2Short,
            color = colorResource(id = changeColor(change)),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End
        )
        // Volume uses the same change colour as price, but at normal weight.
        Text(
            modifier = Modifier
                .padding(end = 8.dp)
                .width(56.dp),
            text = volume,
            style = AppTypo.Body2Short,
            color = colorResource(id = changeColor(change)),
            textAlign = TextAlign.End
        )
        // Without an icon for the change, a spacer of the icon's width takes its place
        changeIcon(change)?.let {
            Icon(
                painter = it,
                contentDescription = null,
                tint = colorResource(id = changeColor(change))
            )
        } ?: Spacer(modifier = Modifier.width(12.dp))
        // The 8dp end padding is the only gap between the ratio and the bar.
        Text(
            modifier = Modifier
                .padding(end = 8.dp)
                .width(48.dp),
            text = ratio,
            style = AppTypo.Body2Short,
            color = colorResource(id = changeColor(change)),
            textAlign = TextAlign.End
        )
        // size(10dp, 30dp) comes first, so the later fillMaxHeight cannot stretch it; the bar
        // stays 30dp tall and CenterVertically centres it in the 46dp row.
        RateBar(
            modifier = Modifier
                .size(10.dp, 30.dp)
                .fillMaxHeight(),
            style = rateStyle,
            ratio = barValue
        )
    }
}

/**
 * Unlike the list row, this takes the caller's modifier, and its height, width, background, click
 * and padding are appended to it.
 */
@Composable
fun StockTrendTopExchangeCoin(
    modifier: Modifier,
    coinName: String,
    symbol: String,
    change: Change,
    price: String,
    unit: String,
    rateStyle: RateBarStyle,
    barValue: Float,
    onClick: () -> Unit
) {
    // With 12dp vertical padding, 92dp leaves 68dp of content height, enough for the 62dp bar; Top
    // alignment pins both the text column and the bar to the top.
    Row(
        modifier = modifier
            .height(92.dp)
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.bg_content)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the coin name is held to one line with an ellipsis; the symbol and price lines
            // have no such limit.
            Text(
                text = coinName,
                style = AppTypo.Body2,
                color = colorResource(id = R.color.g90),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The symbol takes the change colour and the larger title style, so it stands out more
            // than the name above it.
            Text(
                text = symbol,
                modifier = Modifier.padding(top = 2.dp),
                style = AppTypo.Title3Short,
                color = colorResource(id = changeColor(change))
            )
            // Price, arrow and unit share one centred line under the symbol.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    style = AppTypo.Body2Short,
                    text = price,
                    color = colorResource(id = changeColor(change))
                )
                // Without an icon for the change, a spacer of the icon's width takes its place
                changeIcon(change)?.let {
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 2.dp),
                        tint = colorResource(id = changeColor(change))
                    )
                } ?: Spacer(modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .width(12.dp))
                // The unit follows the arrow or spacer in the same change colour.
                Text(
                    style = AppTypo.Body2Short,
                    text = unit,
                    color = colorResource(id = changeColor(change))
                )
            }
        }
        // The weighted spacer pushes the bar to the right edge, whatever the text column's width.
        Spacer(modifier = Modifier.weight(1f))
        // At 16 by 62dp, this bar is larger than the 10 by 30dp bar in the list row.
        RateBar(
            modifier = Modifier.size(16.dp, 62.dp),
            style = rateStyle,
            ratio = barValue
        )
    }
}
