/*
 * Fills the lazy history list with one header item built from the history state and the shared
 * flag. Next comes one row per history entry, and last a footer item taken from
 * HistoryListSingletons.
 */
package o

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryViewModel
import kotlin.jvm.internal.Lambda

internal class HistoryListBuilderLambda(
    private val enabled: InvestLevelHistoryViewModel.HistoryState,
    private val onAction: () -> Unit,
    private val onClose: () -> Unit,
    private val state: MutableState<Boolean>,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {

        lazyListScope.item(
            content = HistoryItemLambda(
                enabled = enabled,
                onAction = onAction,
                onClose = onClose,
                state = state,
            )
        )

        // The count and both content lists come from this one entries list, so each index
        // addresses the same entry in every lambda.
        val list = enabled.entries
        // An empty entries list gives zero rows, which leaves only the header and the footer.
        lazyListScope.items(
            count = list.size,
            contentType = HistoryIndexKeyLambda(list),
            itemContent = HistoryItemsContentLambda(
                list = list,
                list1 = list,
            ),
        )

        // The footer is added after every entry row, so it always sits at the end of the list.
        lazyListScope.item(
            content = HistoryListSingletons.footerContent()
        )
    }
}
