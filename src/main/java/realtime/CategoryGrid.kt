/*
 * Renders a two-column lazy grid of tappable cards, one per item, and forwards taps to the caller.
 * CategoryGrid lays out the grid and passes each item, together with the shared click callback, to
 * CategoryCard. CategoryCard picks its colors from the item's enabled and selected flags and turns
 * off clicking for disabled items. No selection state is kept here, so a new look only appears
 * when the caller passes updated items.
 */
package realtime

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.core.common.dialog.CardSelectBottomSheet
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as AppText

@Composable
fun CategoryGrid(
    items: List<CardSelectBottomSheet.Item>,
    onItemClick: (CardSelectBottomSheet.Item) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Cells are created by index with no key, so when the list changes, recomposition matches
        // cells by position, not by item identity.
        items(items.size) { index ->
            CategoryCard(
                item = items[index],
                onClick = onItemClick
            )
        }
    }
}

@Composable
fun CategoryCard(
    item: CardSelectBottomSheet.Item,
    onClick: (CardSelectBottomSheet.Item) -> Unit
) {
    // Disabled is checked before selected, so a disabled item that is also selected still shows
    // the default background at 30% alpha.
    val backgroundColor = when {
        !item.isEnabled -> colorResource(R.color.defaultBackground).copy(alpha = 0.3f)
        item.isSelected -> colorResource(R.color.selectedBackground)
        else -> colorResource(R.color.defaultBackground)
    }

    // Uses the same branch order as the background, so the card and its text always dim together.
    val textColor = when {
        !item.isEnabled -> colorResource(R.color.defaultText).copy(alpha = 0.3f)
        item.isSelected -> colorResource(R.color.selectedText)
        else -> colorResource(R.color.defaultText)
    }

    val modifier = Modifier
        .fillMaxWidth()
        .height(44.dp)

    // With enabled false, taps are ignored and onClick never fires for disabled items.
    val cardModifier = modifier.clickable(
        enabled = item.isEnabled,
        onClick = { onClick(item) }
    )

    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(4.dp),
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        // fillMaxSize followed by wrapContentSize centers the label inside the 44dp card.
        AppText(
            text = item.label,
            typo = AppTypo.Body2,
            color = textColor,
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.Center)
        )
    }
}
