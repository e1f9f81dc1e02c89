/*
 * Fills a lazy grid with one cell per picker entry, handing the entry list, the dialog and the
 * group list to each cell's composable content.
 */
package o

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal class GridItemsBuilder(
    private val items: List<PickerEntry>,
    private val dialog: EntryPickerDialog,
    private val groupItems: List<PickerEntry>
) : Function1<LazyGridScope, Unit> {

    override fun invoke(scope: LazyGridScope) {
        removeCallbacks(scope)
    }

    fun removeCallbacks(scope: LazyGridScope) {
        val list = items
        val sync = dialog
        val list1 = groupItems
        // Count comes from items.size, so an empty list adds no cells; key and span stay null, and
        // GridItemKeyLambda supplies each cell's content type.
        scope.items(
            list.size, null, null, GridItemKeyLambda(list),
            composableLambdaInstance(1229287273, true, GridItemContent(list, sync, list1))
                as @Composable LazyGridItemScope.(Int) -> Unit
        )
    }
}
