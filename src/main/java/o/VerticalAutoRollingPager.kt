package o

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.util.lerp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * @param itemCount content count
 * @param delayMillis delay time for automatic scrolling
 * @param animationDurationMillis speed of the scroll animation.
 * @param onPageChanged a callback is called when the page is changed.
 * @param content Page Content
 */
@Composable
fun VerticalAutoRollingPager(
    itemCount: Int,
    delayMillis: Long = 3000L,
    animationDurationMillis: Int = 400,
    onPageChanged: (index: Int) -> Unit = {},
    content: @Composable ( index: Int) -> Unit = {}
) {
    // With more than one item the pager gets 1000 pages so the timer can keep advancing; content
    // and onPageChanged receive this raw page index, not one reduced by itemCount.
    val pageCount = if (itemCount > 1) 1000 else 1
    val pagerState = rememberPagerState { pageCount }

    val lifecycle = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the observer is registered again if the owner changes, and
    // onDispose removes it so it doesn't outlive this composable.
    DisposableEffect(lifecycle) {
        val eventObserver = LifecycleEventObserver { owner, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // scrollToPage suspends, so it runs in the owner's lifecycleScope; each resume
                // jumps back to page 0 without animation.
                owner.lifecycleScope.launch {
                    // Initialize the page on onResume event
                    pagerState.scrollToPage(0)
                }
            }
        }
        lifecycle.lifecycle.addObserver(eventObserver)
        onDispose { lifecycle.lifecycle.removeObserver(eventObserver) }
    }

    VerticalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        val pageOffset = pagerState.currentPage - page + pagerState.currentPageOffsetFraction
        // For example, currentPage 3 with offset fraction 0.5 gives pageOffset -0.5 for page 4, so
        // alpha is 0.5; a settled page is fully opaque. The spring smooths changes in alpha.
        val animatedFraction = animateFloatAsState(
            targetValue = lerp(
                start = 1f,
                stop = 0f,
                fraction = abs(pageOffset)
            ),
            animationSpec = spring(),
            label = "animatedOpacity"
        ).value
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(animatedFraction),
            contentAlignment = Alignment.TopStart,
        ) {
            content(page)
        }
    }

    // Automatically scroll the pager on timer.
    // Wrap with repeatOnLifecycle for pause when paused.
    LaunchedEffect(pagerState.currentPage) {
        // Keyed on currentPage, so every page change (timed, swiped or the resume reset) reports
        // the page and restarts the timer.
        onPageChanged(pagerState.currentPage)
        // The block is cancelled when the lifecycle drops below RESUMED and runs again from the
        // start on return, so the wait restarts.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // With the defaults this waits 3000 + 400 = 3400 ms before each advance.
            delay(delayMillis + animationDurationMillis)

            // Once started, the scroll animation finishes even if the lifecycle leaves RESUMED
            // partway through.
            withContext(NonCancellable) {
                pagerState.animateScrollToPage(
                    page = pagerState.currentPage + 1,
                    animationSpec = tween(durationMillis = animationDurationMillis)
                )
            }
        }
    }
}
