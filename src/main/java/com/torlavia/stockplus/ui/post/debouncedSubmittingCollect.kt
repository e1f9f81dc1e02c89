/*
 * Debounces the submitting flag, so a true-then-false flip within the timeout only dismisses and
 * never shows the dialog.
 */
package com.torlavia.stockplus.ui.post

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

suspend fun StateFlow<Boolean>.debouncedSubmittingCollect(
    timeoutMillis: Long,
    activity: PostDetailActivity
) = debounce(timeoutMillis)
    .collect(SubmittingProgressCollector(activity))
