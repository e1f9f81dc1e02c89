/*
 * Debounces tab events by timeoutMillis and passes the remaining events to a MoreTabCollector
 * bound to the fragment, suspending while it collects.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

suspend fun <T : MainViewModel.TabEvent> SharedFlow<T>.collectMoreTabDebounced(
    timeoutMillis: Long,
    moreFragment: MoreFragment
) = debounce(timeoutMillis).collect(MoreTabCollector(moreFragment))
