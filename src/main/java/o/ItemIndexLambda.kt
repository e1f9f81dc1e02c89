/*
 * Composable content that draws a section title for the index fixed at construction.
 */
package o

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class ItemIndexLambda(
    private val index: Int
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HistoryListViews.SectionTitle(
            index
        )
    }
}
