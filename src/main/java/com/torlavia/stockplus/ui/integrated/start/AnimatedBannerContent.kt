/*
 * Draws the banner area of the integrated search start screen as a composable function object. If
 * the current search state holds a banner whose isShow flag is set, it wraps
 * AnimatedVisibilityContent in AnimatedVisibility, which is driven by showContent. Enter and exit
 * both slide vertically over 500 ms combined with a fade. The enabled flag, state, fragment and
 * view are passed through unchanged, so the button and its click action read the same state
 * objects as this banner.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.ComposeView

internal class AnimatedBannerContent(
    private val showContent: MutableState<Boolean>,
    private val uiState: State<IntegratedSearchStartViewModel.SearchState>,
    private val enabled: MutableState<Boolean>,
    private val fragment: IntegratedSearchStartFragment,
    private val view: ComposeView
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the composer is skipping and the changed flags match, the whole group is skipped
        // and its earlier output is kept; no trace event is emitted in that case.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Start and end are both gated on isTraceInProgress, so they stay paired within one call.
        if (isTraceInProgress()) {
            traceEventStart(
                167167636,
                changed,
                -1,
                "com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartFragment.initViewDataBinding.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (IntegratedSearchStartFragment.kt:198)"
            )
        }
        // A null banner, or one with isShow false, emits nothing, so showContent has no visible
        // effect then.
        uiState.value.gptBanner?.takeIf { it.isShow }?.let {
            // Reading showContent.value during composition means that changing it recomposes this
            // group and runs the slide and fade transition.
            AnimatedVisibility(
                showContent.value,
                null,
                slideInVertically(tween(500), SlideInOffsetLambda).plus(fadeIn()),
                slideOutVertically(tween(500), SlideOutOffsetLambda).plus(fadeOut()),
                null,
                composableLambda(
                    composer,
                    715663745,
                    true,
                    AnimatedVisibilityContent(enabled, uiState, fragment, view)
                ),
                composer,
                200064,
                18
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
