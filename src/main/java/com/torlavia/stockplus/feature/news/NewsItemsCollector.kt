/*
 * Sends each emitted value to the fragment's adapter as its item list.
 */
package com.torlavia.stockplus.feature.news

import kotlinx.coroutines.flow.FlowCollector

internal class NewsItemsCollector<T>(
    private val fragment: StrictNewsFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not Lists fail this cast.
        @Suppress("UNCHECKED_CAST")
        fragment.binding.adapter.setItems(value as List<Any>)
    }
}
