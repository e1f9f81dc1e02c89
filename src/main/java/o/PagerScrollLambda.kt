package o

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class PagerScrollLambda(private val state: PagerState) : suspend (CoroutineScope) -> Unit {
    // Stops any running scroll before jumping back to the first page
    override suspend fun invoke(scope: CoroutineScope) {
        state.stopScroll(MutatePriority.PreventUserInput)
        state.scrollToPage(0)
    }
}
