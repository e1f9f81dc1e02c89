/*
 * Collects notices only while the owner is at least in the given lifecycle state, and restarts
 * collection each time it re-enters that state.
 */
package com.torlavia.stockplus.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.notice.Notice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

internal suspend fun MainActivity.collectNotices(
    flowOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Notice?>,
    debounceTimeout: Long
) {
    flowOwner.repeatOnLifecycle(minState) {
        // Debounce passes on only the last notice of a burst within the timeout, and null notices
        // are skipped.
        flow.debounce(debounceTimeout).collect { it?.let(this@collectNotices::showNotice) }
    }
}
