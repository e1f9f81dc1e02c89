/*
 * Composable content lambda that renders HistoryListViews.HistoryButton, handing it the action
 * captured at construction.
 */
package o

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class ButtonContentLambda(
    private val action: () -> Unit,
) : Lambda<Unit>(2), @Composable () -> Unit {

    @Composable
    override fun invoke() {
        HistoryListViews.HistoryButton(
            action,
        )
    }
}
