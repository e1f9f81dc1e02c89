/*
 * Wraps a PagerState as a function that reads its current page on each call.
 */
package o

import androidx.compose.foundation.pager.PagerState

internal class CurrentPageLambda(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
