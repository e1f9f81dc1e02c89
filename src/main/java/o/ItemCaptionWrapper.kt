/*
 * Draws one trading-trend item inside ItemContainer as a single full-width row. The item's label
 * text sits at the start, and unless the item hides its caption, the tag's caption follows in a
 * fixed 48dp column in the g50 color.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryListItem

/**
 * 거래 동향 아이템의 라벨과, 캡션 숨김이 아닐 때 캡션을 한 줄로 그린다.
 */
@Composable
private fun ItemCaption(
    builder: MarketTrendCountryListItem.TradingTrends.Item,
    typo: AppTypo,
) = ItemContainer {
    // The row aligns its children to the top, but the caption overrides this and centers itself
    // vertically.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the title whatever width the 48dp caption leaves. A null label passes
        // null text to ItemTitle.
        ItemTitle(
            Modifier.height(18.dp).weight(1f),
            builder.label?.text,
            typo,
        )
        // When hideCaption is true, the title fills the whole row.
        if (!builder.hideCaption) {
            TypoText(
                builder.tag.caption,
                AppTypo.ExtraShort,
                modifier = Modifier.width(48.dp).align(Alignment.CenterVertically),
                color = colorResource(R.color.g50),
            )
        }
    }
}
