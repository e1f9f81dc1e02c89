/*
 * Shows the debounced nickname flow in the nickname view, collecting only while the owner's
 * lifecycle is at least the given state.
 */
package com.torlavia.stockplus.view.activity.more.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

internal suspend fun LifecycleOwner.collectNickname(
    state: Lifecycle.State,
    flow: Flow<String?>,
    timeoutMillis: Long,
    activity: ProfileEditActivity
) {
    this.repeatOnLifecycle(state) {
        // Null nicknames are passed through as well, since the flow and the collector both take
        // String?.
        flow.debounce(timeoutMillis).collect(NicknameViewCollector(activity))
    }
}
