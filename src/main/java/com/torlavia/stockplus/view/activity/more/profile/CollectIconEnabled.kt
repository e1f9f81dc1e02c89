/*
 * Applies a debounced Boolean flow to the profile icon, collecting only during the given lifecycle
 * state.
 */
package com.torlavia.stockplus.view.activity.more.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

internal suspend fun LifecycleOwner.collectIconEnabled(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    timeoutMillis: Long,
    activity: ProfileEditActivity
) {
    // Collection is cancelled below that state and restarted when it is reached again, and this
    // call suspends until the owner is destroyed.
    this.repeatOnLifecycle(state) {
        // A value is passed on only if no newer one arrives within timeoutMillis.
        flow.debounce(timeoutMillis).collect(IconEnabledCollector(activity))
    }
}
