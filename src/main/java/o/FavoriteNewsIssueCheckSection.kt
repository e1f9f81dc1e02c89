/*
 * Renders a section of news issue items: a bold header, the items, a divider and a button for
 * earlier issues. FavoriteNewsIssueCheckSection walks the list in order. It draws the item at
 * index 0 with FirstPostItem and every later item with PostItem, and passes each tap to
 * onItemClick along with that item. Both item layouts show the title on one line, ellipsized when
 * too long, plus the caption. They show an IssueBadge only when the badge text is neither null nor
 * empty. An empty list still draws the header, the divider and the more button.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.NewsIssueCheck.Item as NewsIssueCheckItem
import o.TypoText as AppText

@Composable
fun FavoriteNewsIssueCheckSection(
    issues: List<NewsIssueCheckItem>,
    onItemClick: (NewsIssueCheckItem) -> Unit,
    onMoreClick: () -> Unit
) {
    // The background sits on the outer Box, so it covers the header, every item, the divider and
    // the button.
    Box(modifier = Modifier.background(colorResource(R.color.bg_content))) {
        Column {
            Spacer(modifier = Modifier.height(16.dp))
            
            AppText(
                text = "핵심! 이슈체크",
                typo = AppTypo.Body1,
                modifier = Modifier.padding(horizontal = 13.dp),
                color = colorResource(R.color.g90),
                fontWeight = FontWeight.Bold
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // The first issue uses the larger layout, the rest are compact rows
            issues.forEachIndexed { index, item ->
                if (index == 0) {
                    FirstPostItem(
                        item = item,
                        onClick = { onItemClick(item) }
                    )
                } else {
                    // Sets the gap above each compact row: 12dp after the large first item, then
                    // 8dp between later rows. For three items this gives 12dp and then 8dp.
                    Spacer(modifier = Modifier.height(if (index == 1) 12.dp else 8.dp))
                    PostItem(
                        item = item,
                        onClick = { onItemClick(item) }
                    )
                }
            }
            
            Spacer(modifier = Modifier.height(16.dp))
            
            Divider(
                color = colorResource(R.color.line_light)
            )
            
            MoreIssueCheckButton(
                text = "이전 이슈체크 더보기",
                onClick = onMoreClick
            )
        }
    }
}

@Composable
private fun FirstPostItem(
    item: NewsIssueCheckItem,
    onClick: () -> Unit
) {
    // Because clickable comes before padding, the 13dp side padding falls inside the tap area.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 13.dp)
    ) {
        Row {
            // With weight and fill = false, a short title keeps its own width, so the dot sits
            // right after the text. A long title shrinks and ellipsizes but still leaves room for
            // the dot.
            AppText(
                text = item.title,
                typo = AppTypo.Title4,
                modifier = Modifier.weight(1f, fill = false),
                color = colorResource(R.color.g90),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The dot is 4dp with 2dp padding on each side, so it takes 8dp in the row.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .size(4.dp)
                    .background(
                        color = colorResource(R.color.brand),
                        shape = CircleShape
                    )
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppText(
                text = item.caption,
                typo = AppTypo.Caption,
                color = colorResource(R.color.g40)
            )
            // A null or empty badge drops both the badge and its 8dp gap, so the caption stands
            // alone.
            if (!item.badge.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(8.dp))
                // Only the first item passes filled = true; compact rows use IssueBadge's default
                // for that parameter.
                IssueBadge(
                    text = item.badge,
                    filled = true
                )
            }
        }
    }
}

@Composable
private fun PostItem(
    item: NewsIssueCheckItem,
    onClick: () -> Unit
) {
    // The order fillMaxWidth, clickable, padding makes the full row width tappable, including the
    // side padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This inner row takes all the width the badge leaves, so the badge stays at the right
        // edge.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f) and the default fill, the title takes the leftover space, which
            // pushes the caption to the inner row's end. A long title ellipsizes instead of
            // squeezing out the caption.
            AppText(
                text = item.title,
                typo = AppTypo.Body1,
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.g90),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(8.dp))
            AppText(
                text = item.caption,
                typo = AppTypo.Caption,
                color = colorResource(R.color.g40)
            )
        }
        if (!item.badge.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
            IssueBadge(
                text = item.badge
            )
        }
    }
}
