package o

import androidx.compose.runtime.Composable
import com.torlavia.stockplus.designsystem.component.tag.DirectionTagViewList

/**
 * The stock name tags as a [TagViewList]: one chip per tag, showing its name. [clickTag] gets the
 * clicked tag's position, [clickSpace] a click beside the chips (horizontal lists only).
 */
@Composable
fun TagList(
    tags: List<StockTag>,
    direction: DirectionTagViewList = DirectionTagViewList.VERTICAL,
    clickTag: (Int) -> Unit = {},
    clickSpace: () -> Unit = {},
) {
    TagViewList(
        tags = tags.map { TagItem(it.name) },
        direction = direction,
        onItemClick = clickTag,
        onClick = clickSpace,
    )
}
