/*
 * Content shown inside the animated banner. It draws a ChatGptEntryButton whose label is the
 * current banner text and whose enabled state mirrors the enabled flag. Clicks go to a
 * ChatGptLaunchAction built from the same fragment, view and state. The AnimatedVisibilityScope
 * parameter is not read, and the button call is wrapped in trace events only while a trace is in
 * progress.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.ComposeView
import common.ChatGptEntryButton

internal class AnimatedVisibilityContent(
    private val enabled: MutableState<Boolean>,
    private val uiState: State<IntegratedSearchStartViewModel.SearchState>,
    private val fragment: IntegratedSearchStartFragment,
    private val view: ComposeView
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        visible: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                715663745,
                changed,
                -1,
                "com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartFragment.initViewDataBinding.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (IntegratedSearchStartFragment.kt:209)"
            )
        }
        // If the banner is null at this point, the label becomes an empty string. A new click
        // action object is created each time this content composes.
        ChatGptEntryButton(
            uiState.value.gptBanner?.text.orEmpty(),
            enabled.value,
            ChatGptLaunchAction(fragment, view, uiState),
            composer,
            0,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
