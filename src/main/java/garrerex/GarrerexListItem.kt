/*
 * Composes one row of a paged Garrerex list. It reads the item at the given index and uses
 * FirstFlashItem for index 0 and FlashItem for every other index. Each row gets a click wrapper
 * bound to that row's item.
 */
package garrerex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

internal class GarrerexListItem(
    private val items: LazyPagingItems<Garrerex>,
    private val onContentItemClick: (ContentItem) -> Unit,
    private val onItemAction: (Garrerex) -> Unit,
    private val onItemClick: (Garrerex) -> Unit
) {

    @Composable
    fun ItemContent(lazyItemScope: LazyItemScope, index: Int) {
        // Paging returns null for a placeholder that has not loaded yet, and such a row composes
        // nothing.
        val item = items[index] ?: return

        if(index == 0)
        {
            GarrerexScreen.FirstFlashItem(
                item,
                FirstItemClick(onItemClick, item),
                onContentItemClick,
                onItemAction,
            )
        }
        else
        {
            GarrerexScreen.FlashItem(
                item,
                ItemClick(onItemClick, item),
                onContentItemClick,
                onItemAction,
            )
        }
    }

}
