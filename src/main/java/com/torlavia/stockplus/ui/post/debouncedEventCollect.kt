/*
 * Debounces view model events, so a burst within the timeout delivers only its last event, then
 * dispatches them to the screen.
 */
package com.torlavia.stockplus.ui.post

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

suspend fun SharedFlow<PostDetailViewModel.UiEvent>.debouncedEventCollect(
    debounceTimeout: Long,
    activity: PostDetailActivity
) =
    debounce(debounceTimeout)
        .collect(PostDetailEventCollector(activity))
