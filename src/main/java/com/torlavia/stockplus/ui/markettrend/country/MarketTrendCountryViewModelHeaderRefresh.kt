/*
 * Refreshes the header row: four loads run concurrently, then their results and loaded flags go
 * into the header, which replaces the first list item before a snapshot is published.
 */
package com.torlavia.stockplus.ui.markettrend.country

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Loads the four header parts in parallel, fills the header and publishes a copy of the list.
internal suspend fun MarketTrendCountryViewModel.refreshHeader() {
    // If any load throws, awaitAll rethrows and the scope cancels the rest, so the header stays
    // unchanged.
    coroutineScope {
        val firstSection = async { loadFirstSection() }
        val firstSummary = async { loadFirstSummary() }
        val secondSection = async { loadSecondSection() }
        val secondSummary = async { loadSecondSummary() }
        awaitAll(firstSection, firstSummary, secondSection, secondSummary)

        header.firstSummary = firstSummary.await()
        header.firstSection = firstSection.await()
        header.firstSectionPlaceholder = null
        header.secondSummary = secondSummary.await()
        header.secondSection = secondSection.await()
        header.secondSectionPlaceholder = null
        header.apply {
            isSummaryLoaded = true
            isSectionLoaded = true
            isRefreshed = true
        }

        items[0] = header
        // Publishing a copy keeps observers from holding the mutable list.
        itemsLiveData.value = items.toList()
    }
}
