/*
 * Draws a section listing items under a title with their update time, then a footer note with a
 * help icon. The public composable formats the update time once for each value it receives and
 * builds the header from it. It then draws one clickable row per item and hands row taps and the
 * help tap back to the caller. Each row colors its price, change icon and ratio from the item's
 * change value.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.FavoriteNewsModel.UstockEntity
import java.util.Date
import o.TypoText as AppText
import realtime.Text
import realtime.dpToSp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Because updatedAt goes into Date(Long), it is read as epoch milliseconds; items are drawn in
 * list order, and the section has no scrolling of its own.
 */
@Composable
fun FavoriteNewsUstockSection(
    updatedAt: Long,
    items: List<UstockEntity>,
    onItemClick: (UstockEntity) -> Unit,
    onHelpClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.bg_content))
    ) {
        // When updatedAt is zero or negative, or formatting throws, dateText is empty and the
        // subtitle becomes just " 기준", with a leading space. remember is keyed on updatedAt, so
        // the formatting reruns only when the time changes, not on every recomposition.
        val dateText = if (updatedAt > 0L) {
            remember(updatedAt) {
                runCatching {
                    Date(updatedAt).format("MM.dd HH:mm")
                }.getOrDefault("")
            }
        } else {
            ""
        }
        StockTableHeader(
            title = "비상장 인기 검색",
            updatedText = "$dateText 기준",
        )
        Spacer(modifier = Modifier.height(4.dp))
        // An empty list draws no rows, but the header and footer still appear; each row's lambda
        // captures its own item for onItemClick.
        items.forEach { item ->
            UstockItem(
                item = item,
                onClick = { onItemClick(item) },
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth()
                .padding(horizontal = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = "비상장 종목의 기준가는 참고용입니다.",
                style = AppTypo.Body3Short,
                color = colorResource(id = R.color.g50)
            )
            Spacer(modifier = Modifier.width(2.dp))
            // The help icon has no content description, and its tap goes through AppIconButton to
            // onHelpClick.
            Icon(
                modifier = Modifier.AppIconButton(onClick = onHelpClick),
                painter = painterResource(id = R.drawable.ic16_m_help),
                contentDescription = null,
                tint = colorResource(id = R.color.g50)
            )
        }
    }
}

@Composable
private fun UstockItem(
    item: UstockEntity,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the tap area covers the full 48dp row width, including
    // the 13dp side insets.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // changeColor is a color resource id passed to colorResource; the price, ratio and icon
        // all share it, except that the icon uses g50 when the change is EVEN.
        val changeColor = item.change.changeColor
        Text(
            modifier = Modifier.weight(1f),
            text = item.name,
            style = AppTypo.Body1Short,
            color = colorResource(id = R.color.g90),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The fixed 78dp price and 54dp ratio widths, with end alignment, keep these columns lined
        // up across rows; the name takes whatever width remains through weight(1f).
        AppText(
            modifier = Modifier.width(78.dp),
            text = item.price,
            style = AppTypo.Body1Short,
            color = colorResource(id = changeColor),
            textAlign = TextAlign.End,
            fontWeight = FontWeight.Bold,
            lineHeight = dpToSp(9.dp),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // If the change has no icon, the minus drawable is used instead, so every row keeps a 12dp
        // icon slot and the columns stay aligned.
        Icon(
            modifier = Modifier.size(12.dp),
            painter = item.change.icon ?: painterResource(id = R.drawable.ic12_s_minus),
            contentDescription = null,
            tint = colorResource(
                if (item.change == Change.EVEN) R.color.g50 else changeColor
            )
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The ratio is not bold, unlike the price, and uses the same 9dp line height so both
        // numbers sit on the same baseline height.
        AppText(
            modifier = Modifier.width(54.dp),
            text = item.changeRatio,
            style = AppTypo.Body1Short,
            color = colorResource(id = changeColor),
            textAlign = TextAlign.End,
            lineHeight = dpToSp(9.dp),
        )
    }
}

/** The section's title row with the time the list was made beside it. */
@Composable
private fun StockTableHeader(
    title: String,
    updatedText: String,
) = FavoriteNewsSectionTitle(title = title, subtitle = updatedText)

/** A tappable icon: a tap runs [onClick]. */
private fun Modifier.AppIconButton(onClick: () -> Unit): Modifier = customClickable(onClick = onClick)

