/*
 * Debounces a nullable boolean state flow and hands each settled value to
 * ProgressVisibilityCollector, which toggles the activity's progress indicator.
 */
package com.torlavia.stockplus.ui.post

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

class DebouncedCollectCoroutine(
    private val flow: StateFlow<Boolean?>,
    private val timeoutMillis: Long,
    private val activity: PostDetailActivity
) {
    suspend fun run() {
        // Collecting a StateFlow never completes, so run suspends until its coroutine is
        // cancelled.
        flow.debounce(timeoutMillis).collect(ProgressVisibilityCollector(activity))
    }
}
