/*
 * Applies only states not replaced within timeoutMillis to the fragment's floating button,
 * suspending while it collects.
 */
package com.torlavia.stockplus.ui.main.more

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

suspend fun Flow<MoreViewModel.State>.collectFloatingButtonDebounced(timeoutMillis : Long, fragment: MoreFragment) = debounce(timeoutMillis).collect(FloatingButtonCollector(fragment))
