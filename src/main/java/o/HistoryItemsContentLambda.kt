/*
 * Composable row for one index of the lazy history list. It puts a section title before an entry
 * whose predecessor is in another section, and a divider after an entry whose successor is in the
 * same section.
 */
package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

class HistoryItemsContentLambda(
    private val list: List<HistoryEntry>,
    private val list1: List<HistoryEntry>,
) : Lambda<Unit>(4), @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // The entry comes from list, but its neighbours come from list1; the builder passes the
        // same list for both.
        val item = list[i]
        // An entry starts a new section only when a neighbour exists and belongs to another section
        val prev = list1.getOrNull(i - 1)
        val isFirst =
            prev != null && prev.section != item.section

        val next = list1.getOrNull(i + 1)
        val isLast =
            next != null && next.section != item.section

        // Example: with sections A, A, B, index 2 sees A before it, so the title for B is shown;
        // index 0 has no predecessor and never gets a title.
        if (isFirst) {
            HistoryListViews.SectionTitle(item.section)
        }

        // At index 0 showTop is false, and at the last index showBottom is false.
        HistoryListViews.HistoryEntryRow(
            wrapper = item,
            showTop = !isFirst && i > 0,
            showBottom = !isLast && i < list1.size - 1
        )

        if (!isLast && i < list1.size - 1) {
            HistoryListViews.EntryDivider()
        }
    }
}
