/*
 * Supplies padded content. It draws the disclosure collection screen inside the given padding from
 * the current UI state, wires retry to a pending-index reload, and overlays a loading indicator
 * while the state reports loading.
 */
package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torlavia.stockplus.ui.detail.news.gather.DetailNewsDisclosureCollectViewModel
import kotlin.jvm.internal.Lambda

internal class PaddedContentLambda
internal constructor(
    private val activity: DetailNewsDisclosureCollectActivity,
    private val uiState: State<DetailNewsDisclosureCollectViewModel.UiState>
) : Lambda<Unit>(3), Function3<PaddingValues, Composer?, Int, Unit> {

    // A composable lambda compiles to a function that also takes the composer and change flags
    private val composable: @Composable (PaddingValues) -> Unit = { innerPadding -> paddedContent(innerPadding) }

    @Composable
    fun paddedContent(innerPadding: PaddingValues) {
        // onRetry gets a new LaunchUpdateLambda on each composition, bound to the same activity.
        this.activity.DisclosureCollectScreen(
            modifier = Modifier.padding(innerPadding),
            uiState = StateAccessors.uiStateOf(this.uiState),
            onRetry = LaunchUpdateLambda(this.activity)
        )
        // The indicator is composed after the screen, so it is drawn over it while isLoading is
        // true. It leaves composition once isLoading turns false.
        if (StateAccessors.uiStateOf(this.uiState).isLoading) {
            Box(modifier = Modifier, contentAlignment = Alignment.Companion.TopStart) {
                CircularLoading()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, p1: Composer?, p2: Int) {
        (composable as Function3<PaddingValues, Composer?, Int, Unit>).invoke(padding, p1, p2)
    }
}
