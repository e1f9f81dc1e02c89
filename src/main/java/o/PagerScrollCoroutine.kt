package o

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that scrolls a [PagerState] to a specific page.
 * This class encapsulates the suspending function `scrollToPage(page)`.
 *
 * @property pagerState The [PagerState] to scroll.
 * @property page The target page index.
 */
internal class PagerScrollCoroutine(
    private val pagerState: PagerState,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Scrolls the pager to the given page.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(page)
    }
}
