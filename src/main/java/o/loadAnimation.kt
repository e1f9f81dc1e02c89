/*
 * Compose pieces for a search screen: a block with a heading and wrapping keyword chips, and one
 * recent-search row with a delete icon. Each callback receives the keyword string itself, so
 * callers never need indices, and every callback defaults to a no-op. A chip's tap passes its text
 * straight through the onClick that PopularKeywordLayout was given.
 */
package o

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * With an empty list this still draws the heading and all three spacers, which is 68dp of vertical
 * space plus the heading line.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PopularKeywordLayout(
    keywords: List<String>,
    onClick: (String) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 13.dp
            )
    ) {
        Spacer(
            modifier = Modifier.height(20.dp)
        )
        Text(
            "추천 검색",
            style = AppTypo.Body1,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.g90),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        // Because maxItemsInEachRow is unbounded, a row breaks only when the next chip no longer
        // fits the width. Chips have 8dp gaps both across and down.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            // Chips appear in list order. Duplicate strings produce identical chips that report
            // the same value.
            for (keyword in keywords) {
                ThemeKeywordChip(
                    text = keyword,
                    onClick = onClick
                )
            }
        }
        Spacer(
            modifier = Modifier.height(32.dp)
        )
    }
}

@Composable
fun ThemeKeywordChip(
    text: String,
    onClick: (String) -> Unit = {}
) {
    // Modifier order matters here. RoundedCornerShape(50) is half of the 32dp height, so the
    // corners are 16dp and the chip is a pill. Clipping before clickable keeps the press ripple
    // inside that pill. Padding after clickable keeps the 12dp side margins tappable.
    // wrapContentSize centers the single line within the fixed height.
    Text(
        text = text,
        style = AppTypo.Body2,
        color = colorResource(R.color.g60),
        maxLines = 1,
        modifier = Modifier
            .height(32.dp)
            .background(
                color = colorResource(R.color.g10),
                shape = RoundedCornerShape(50)
            )
            .clip(shape = RoundedCornerShape(50))
            .clickable(
                onClick = {
                    onClick(text)
                }
            )
            .padding(
                horizontal = 12.dp
            )
            .wrapContentSize(
                align = Alignment.Center
            )
    )
}

@Composable
fun ThemeRecentSearchKeyword(
    keyword: String,
    onClick: (String) -> Unit = {},
    onDelete: (String) -> Unit = {}
) {
    // clickable comes before fillMaxWidth and height, so a tap anywhere in the full-width 50dp row
    // reports the keyword.
    Row(
        modifier = Modifier
            .clickable(
                onClick = {
                    onClick(keyword)
                }
            )
            .fillMaxWidth()
            .height(50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text whatever width the icon leaves. A long keyword is cut to one
        // line with an ellipsis.
        Text(
            text = keyword,
            style = AppTypo.Body1,
            color = colorResource(R.color.g90),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .padding(start = 13.dp)
                .align(Alignment.CenterVertically)
                .weight(1f)
        )

        // The close icon reports the keyword to onDelete. Its 13dp side padding sits inside the
        // click modifier, which widens the tap target beyond the drawable.
        Icon(
            painter = painterResource(R.drawable.ic16_m_close),
            modifier = Modifier
                .clickableBorderless(onClick = {
                    onDelete(keyword)
                })
                .fillMaxHeight()
                .padding(
                    horizontal = 13.dp
                ),
            contentDescription = null,
            tint = colorResource(R.color.g40)
        )
    }
}
