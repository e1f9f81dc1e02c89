/*
 * Supplies the body of a lazy list, with one SelectionRow for each option in items; every row
 * receives the same label and dialog.
 */
package o

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class LazyItemsBuilder(
    private val items: ArrayList<SelectionOption>,
    private val label: String,
    private val dialog: SelectionDialog
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        buildItems(scope)
    }

    fun buildItems(scope: LazyListScope) {
        scope.items(items) { option ->
            SelectionRow(option, label, dialog)
        }
    }
}
