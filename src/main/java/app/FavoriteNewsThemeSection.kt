/*
 * Builds a news-theme section: a tappable header, a two-tab row, one row per theme item, a divider
 * and a full-width "more" button. It holds no state of its own. The caller passes in the selected
 * tab and the items, and every tap goes back out through a callback. A tab change only shows once
 * the caller passes the new index back as selectedIndex. Each theme row has a thumbnail, its name
 * and subtitle, and a change rate coloured by the Change derived from it.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import o.NewsThemeModel.Item as ThemeItem

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.designsystem.typo.AppTypo
import fcl.garnetec.extension.round
import realtime.changeColorRes
import realtime.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@Composable
fun FavoriteNewsThemeSection(
    selectedIndex: Int,
    title: String,
    items: List<ThemeItem>,
    onHeaderClick: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onItemClick: (ThemeItem) -> Unit,
    onMoreClick: () -> Unit
) {
    // Remembered so the same list survives recomposition; its order sets the index that
    // onTabSelected reports and that selectedIndex must match, so it must stay 0 or 1.
    val tabs = remember { listOf("국내", "미국") }
    val bg = colorResource(R.color.bg_content)

    Column(
        modifier = Modifier.background(bg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        SectionHeader(
            text = "오늘의 주요 테마",
            price = title,
            onClick = onHeaderClick
        )
        // Selection is not stored here: a tapped tab's index goes to onTabSelected, and the
        // highlight moves only after the caller passes it back as selectedIndex.
        MarketTabRow(
            selectedPosition = selectedIndex,
            list = tabs,
            showIndicator = true,
            onPositionSelected = onTabSelected,
            backgroundColor = bg,
            selectedTextColor = colorResource(R.color.g90),
            unselectedTextColor = colorResource(R.color.g60),
            dividerColor = colorResource(R.color.line_normal)
        )
        // Items
        items.forEach {
            // Rows are emitted in list order without keys; an empty list still leaves the header,
            // tabs, divider and button.
            FavoriteNewsThemeItem(it, onClick = { onItemClick(it) })
        }
        Divider(
            color = colorResource(R.color.line_light),
        )
        // The label comes from tabs[selectedIndex], so an index outside 0..1 throws here rather
        // than just leaving no tab highlighted.
        MoreButton(
            text = "${tabs[selectedIndex]} 테마 더보기",
            onClick = onMoreClick,
        )
    }
}

@Composable
private fun FavoriteNewsThemeItem(
    item: ThemeItem,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the tap area and ripple cover the 13.dp padding too.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The border and the clip share the same 4.dp rounded shape, so the cropped image corners
        // line up with the outline.
        NetworkImage(
            data = item.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .width(72.dp)
                .height(48.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.line_thumb),
                    shape = RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) takes all width left after the thumbnail and spacers, pushing the rate text
        // to the row's end whatever the name length.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = item.name, style = AppTypo.Body1, color = colorResource(R.color.g90))
            Text(text = item.subtitle, style = AppTypo.Body3, color = colorResource(R.color.g50))
        }
        // changeRate is a fraction scaled by 100 before round(2) and the % suffix; for example
        // 0.05 becomes 5.0 before rounding. Keyed on the rate, so the string is rebuilt only when
        // the rate changes.
        val changeRateText = remember(item.changeRate) {
            "${(item.changeRate * 100).round(2)}%"
        }
        // Also keyed on the rate; the Change it yields is what changeColorRes turns into a colour
        // resource just below.
        val change = remember(item.changeRate) {
            Change.fromRate(item.changeRate)
        }
        // Resolved on every composition, so a rate change recolours the text along with its new
        // value.
        val changeColor = colorResource(
            changeColorRes(change)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = changeRateText,
            style = AppTypo.Body1,
            color = changeColor
        )
    }
}

/** The section's title row: its name, the text beside it (the theme's title), the whole row tappable. */
@Composable
private fun SectionHeader(
    text: String,
    price: String,
    onClick: () -> Unit,
) {
    // fillMaxWidth with clickable before padding makes the whole padded width react to
    // onHeaderClick, not just the two texts.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, style = AppTypo.Title3, color = colorResource(R.color.g90))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = price, style = AppTypo.Body3, color = colorResource(R.color.g50))
    }
}

/**
 * One tab per market in [list], evenly wide; the selected tab's text in [selectedTextColor] with an
 * indicator under it when [showIndicator], a divider under the row.
 */
@Composable
private fun MarketTabRow(
    selectedPosition: Int,
    list: List<String>,
    showIndicator: Boolean,
    onPositionSelected: (Int) -> Unit,
    backgroundColor: Color,
    selectedTextColor: Color,
    unselectedTextColor: Color,
    dividerColor: Color,
) {
    Column(modifier = Modifier.background(backgroundColor)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            list.forEachIndexed { index, title ->
                val selected = index == selectedPosition
                // Each tab captures its own index, which the click reports; weight(1f) divides the
                // row equally whatever the label lengths.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onPositionSelected(index) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title,
                        style = AppTypo.Tab1,
                        modifier = Modifier.padding(vertical = 12.dp),
                        color = if (selected) selectedTextColor else unselectedTextColor,
                        textAlign = TextAlign.Center
                    )
                    // The 2.dp bar is always laid out and only made transparent when not selected
                    // or when showIndicator is false, so tab height never changes with selection.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(if (showIndicator && selected) selectedTextColor else Color.Transparent)
                    )
                }
            }
        }
        // Sits below the tabs and spans the row's full width, under the indicator bars.
        Divider(color = dividerColor)
    }
}

/** The section's closing button, across the whole width. */
@Composable
private fun MoreButton(
    text: String,
    onClick: () -> Unit,
) {
    // clickable is applied before the vertical padding, so the 14.dp above and below the label is
    // tappable as well.
    Text(
        text = text,
        style = AppTypo.Body2,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        color = colorResource(R.color.g60),
        textAlign = TextAlign.Center
    )
}

/** An image loaded from the URL [data]; nothing is drawn while it is null. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun NetworkImage(
    data: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Passes every argument straight to Glide's composable with no placeholder or error image set
    // here.
    GlideImage(
        model = data,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale
    )
}
