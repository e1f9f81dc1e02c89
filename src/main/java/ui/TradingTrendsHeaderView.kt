/*
 * Lays out a 32dp-high trading trends header row: an investor-type selector takes the leftover
 * width, and a filter icon and a round chart button can be shown after it. No state is held here.
 * The caller passes the selected index and flags, gets taps through callbacks, and must pass new
 * values back to redraw. The chart button fades when disabled and swaps its image on the selected
 * flag.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import common.AppTheme
import o.InvestorTypeSelector
import o.appClickable

@Composable
fun TradingTrendsHeader(
    items: List<String> = listOf(),
    selectedIndex: Int = 0,
    onSelect: (Int) -> Unit = {},
    showFilter: Boolean = true,
    onFilterClick: () -> Unit = {},
    showChart: Boolean = true,
    chartEnabled: Boolean = true,
    chartSelected: Boolean = true,
    onChartClick: () -> Unit = {},
) {
    // Only the header is wrapped in AppTheme, so TradingTrendsChartButton used on its own relies
    // on its caller's theme.
    AppTheme {
        // Padding comes before height, so the row takes 12 + 32 + 12 = 56dp vertically, and its
        // 32dp content matches the chart button's size.
        Row(
            modifier =
            Modifier
                .padding(horizontal = 0.dp, vertical = 12.dp)
                .fillMaxWidth()
                .height(32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) measures the selector after the fixed items. With both shown, the filter
            // takes 13 + 24 + 13 = 50dp and the chart part 7 + 32 + 13 = 52dp, leaving the row
            // width minus 102dp.
            InvestorTypeSelector(
                items = items,
                selectedIndex = selectedIndex,
                onSelect = onSelect,
                modifier = Modifier.weight(1f).fillMaxHeight(),
            )

            if (showFilter) {
                // Size and appClickable come after the padding, so only the 24dp icon reacts to
                // taps, not its 13dp margins.
                Icon(
                    painter = painterResource(id = R.drawable.ic24_l_filter),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .padding(horizontal = 13.dp)
                        .size(24.dp)
                        .appClickable(onClick = onFilterClick),
                    tint = colorResource(id = R.color.g60),
                )
            }

            if (showChart) {
                // With the filter shown, its 13dp end padding plus this 7dp spacer puts 20dp
                // between the icons.
                Spacer(modifier = Modifier.width(7.dp))
                TradingTrendsChartButton(
                    enabled = chartEnabled,
                    selected = chartSelected,
                    onClick = onChartClick,
                )
                Spacer(modifier = Modifier.width(13.dp))
            }
        }
    }
}

@Composable
fun TradingTrendsChartButton(
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The 0.3 alpha dims background, border and image together, and enabled is also passed to
    // appClickable.
    Box(
        modifier =
        Modifier
            .size(32.dp)
            .alpha(if (enabled) 1f else 0.3f)
            .background(colorResource(id = R.color.bg_content_elevated), CircleShape)
            .border(1.dp, colorResource(id = R.color.line_light), CircleShape)
            .appClickable(onClick = onClick, enabled = enabled),
        contentAlignment = Alignment.Center,
    ) {
        // A 20dp image centred in the 32dp circle leaves 6dp on each side.
        Image(
            painter =
            painterResource(
                id =
                if (selected) R.drawable.img_calendar_stock else R.drawable.img_calendar_stock_off,
            ),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
    }
}
