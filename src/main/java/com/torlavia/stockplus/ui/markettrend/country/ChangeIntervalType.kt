/*
 * Switches a rise or fall section to a new interval type, loads that section's rows and splices
 * them into the cached list before publishing it.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.network.param.IntervalCollectionKey
import com.torlavia.stockplus.network.param.IntervalType

private suspend fun changeIntervalType(
    properties: MarketTrendCountryListItem.Section.Header,
    model: MarketTrendCountryViewModel,
    type: IntervalType
) {
    // Only "rise" and "fall" load rows; any other key, or a null load result, returns without
    // touching the list.
    val deferred = when (properties.key) {
        "rise" -> {
            // The same type as the stored one means no reload.
            if (model.riseIntervalType == type) return
            model.riseIntervalType = type
            model.loadIntervalCollection(
                market = properties.market,
                key = IntervalCollectionKey.TopRateOfRise,
                type = type,
                sectionKey = properties.key
            )
        }
        "fall" -> {
            if (model.fallIntervalType == type) return
            model.fallIntervalType = type
            model.loadIntervalCollection(
                market = properties.market,
                key = IntervalCollectionKey.TopRateOfFall,
                type = type,
                sectionKey = properties.key
            )
        }
        else -> null
    } ?: return

    // Replace the section's rows in place, then publish the updated list.
    model.cachedItems.apply {
        // start is the section's first cached row; -1 means the section is not cached, so nothing
        // changes.
        indexOfFirst {
            it.sectionKey() == properties.key
        }.takeIf { it >= 0 }?.let { start ->
            removeAll(MarketTrendCountryItemMatcher(properties))
            // Removing only this section's rows leaves every index before start unchanged, so the
            // new rows land where the old ones were.
            addAll(start, deferred)
            model.items.value = toList()
            model.event
                .value = null
        }
    }
}
