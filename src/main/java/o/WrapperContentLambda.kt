/*
 * Composable content that draws one history entry row, with the top and bottom flags fixed when
 * the lambda is created.
 */
package o

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class WrapperContentLambda(
    private val wrapper: HistoryEntry,
    private val showTop: Boolean,
    private val showBottom: Boolean,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HistoryListViews.HistoryEntryRow(
            wrapper = wrapper,
            showTop = showTop,
            showBottom = showBottom,
        )
    }
}
