/*
 * Builds a column section that fetches a state holder for the screen, takes its grid items,
 * filters and sorts them, and shows them in a bordered two-column grid between two spacers. The
 * holder's items value is cast to a nullable GridItem list. Each item shown must be enabled and
 * not removed, and in filtered mode must also pass the registry check. If the items value is null,
 * only the spacers are drawn.
 */
package o

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

internal fun syncGridContent(screen: ItemGridScreen): @Composable ColumnScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
    val holder = ItemGridScreen.dispatch(
        arrayOf<Any?>(screen),
        -1308454013,
        1308454013,
        System.currentTimeMillis().toInt()
    ) as UiStateHolder
    @Suppress("UNCHECKED_CAST")
    val value = holder.items.value as List<GridItem>?
    val list = value?.filter { item ->
        // In filtered mode an item is shown only if its catalog entry exists and passes the entry's check.
        val matches = if (ItemGridScreen.settingsOf(screen).currentMode() === ListMode.FILTERED) {
            if (item.requiresCheck) {
                val entry = ItemRegistry.store().find(item.key)
                // The null test short-circuits, so the entry dispatch call never receives a null
                // entry.
                entry != null && ItemCatalog.Entry.dispatch(
                    arrayOf<Any?>(entry),
                    -99231512,
                    99231516,
                    System.identityHashCode(entry)
                ) as Boolean
            } else {
                // Items without requiresCheck are hidden in filtered mode.
                false
            }
        } else {
            true
        }
        // Example: an enabled, not-removed item with requiresCheck false appears in other modes
        // but not in filtered mode.
        item.enabled && !item.removed && matches
    }?.sortedWith(ItemComparator())
    if (list != null) {
        Box(
            Modifier
                .padding(horizontal = 13.dp)
                .border(
                    BorderStroke(1.dp, colorResource(R.color.grid_border)),
                    RoundedCornerShape(8.dp)
                )
        ) {
            // The grid itself never scrolls, and the filtered list is passed to GridItemsContent
            // twice.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                userScrollEnabled = false,
                content = GridItemsContent(list, screen, list)
            )
        }
    }
    Spacer(Modifier.height(28.dp))
}
