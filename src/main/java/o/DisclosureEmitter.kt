/*
 * Casts each collected value to the disclosure view model's UiState and passes it with the screen
 * to prefetchViews; a null value or any other type makes the cast throw.
 */
package o

import com.torlavia.stockplus.ui.detail.news.gather.DetailNewsDisclosureCollectViewModel
import kotlinx.coroutines.flow.FlowCollector

class DisclosureEmitter<T>(
    private val screen: DisclosureCollectScreen
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val uiState = value as DetailNewsDisclosureCollectViewModel.UiState
        DisclosureCollectScreen.prefetchViews(screen, uiState)
    }
}
