/*
 * Shows a list of tags as a lazily built row or column, with a 6dp gap between neighbours, and
 * reports a tapped tag by its list position.
 */
package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.component.tag.DirectionTagViewList

@Composable
public fun TagViewList(
    tags: List<TagItem>,
    direction: DirectionTagViewList = DirectionTagViewList.VERTICAL,
    onItemClick: (Int) -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Every direction other than VERTICAL takes the horizontal row; only this branch passes
    // onClick to the row itself.
    if (direction != DirectionTagViewList.VERTICAL) {
        LazyRow(modifier = Modifier.clickableWithoutRipple { onClick() }) {
            itemsIndexed(tags) { index, tag ->
                if (index > 0) {
                    Spacer(modifier = Modifier.width(6.dp))
                }
                TagView(tag) { onItemClick(index) }
            }
        }
        // Returning here stops the vertical column from also being emitted.
        return
    }
    LazyColumn {
        itemsIndexed(tags) { index, tag ->
            if (index > 0) {
                Spacer(modifier = Modifier.height(6.dp))
            }
            TagView(tag) { onItemClick(index) }
        }
    }
}
