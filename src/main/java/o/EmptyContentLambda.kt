/*
 * Composable content lambda with no inputs that only draws a HistoryListViews entry divider.
 */
package o

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class EmptyContentLambda : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HistoryListViews.EntryDivider()
    }
}
