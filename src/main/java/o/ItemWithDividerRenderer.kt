/*
 * Draws one lazy-list row by index, then a divider when this row and the next are both non-gap
 * items. Primary and secondary rows get both click callbacks, and gap rows get none.
 */
package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

private class ItemWithDividerRenderer(
    private val items: List<ListItem>,
    private val onPrimaryClick: (ListItem) -> Unit,
    private val onSecondaryClick: (ListItem) -> Unit,
    private val dividerItems: List<ListItem>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        val item = items[index]
        when (item) {
            is ListItem.Primary -> ListItemContent(item, onPrimaryClick, onSecondaryClick)
            is ListItem.Secondary -> ListItemContent(item, onPrimaryClick, onSecondaryClick)
            is ListItem.Gap -> {
                // A gap at index 0 gets no leading 10 dp space.
                if (index > 0) {
                    Spacer(modifier = Modifier.height(height = 10.dp))
                }
                ListItemContent(item)
            }
        }
        // The next item is read from dividerItems by the same index. Past its end, getOrNull gives
        // null, so the last row gets no divider. For example, Primary then Secondary gets a
        // divider, while Primary then Gap does not.
        val nextItem = dividerItems.getOrNull(index + 1)
        val isItemDividable = nextItem != null && nextItem !is ListItem.Gap
                && item !is ListItem.Gap
        if (isItemDividable) {
            Divider(
                color = colorResource(R.color.line_light)
            )
        }
    }
}
