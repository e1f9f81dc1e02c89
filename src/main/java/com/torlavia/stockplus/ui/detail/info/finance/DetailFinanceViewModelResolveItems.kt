/*
 * Runs four model fetches in parallel and waits for all of them. It then resolves Section items of
 * kinds 3, 4 and 5, and every Announcement item, against the matching result, and publishes the
 * list in one state update.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

/**
 * Fetches the four data sets concurrently, fills each list item with its data
 * and publishes the updated items.
 *
 * @param model DetailFinanceViewModel object.
 */
internal suspend fun CoroutineScope.resolveListItems(
    model: DetailFinanceViewModel
) {
    // Each async starts at once in the receiver scope; if any fetch throws, awaitAll rethrows and
    // no item changes.
    val isConsensusDataFetched = async { model.getConsensusListDataFirst() }
    val isAnnouncementFetched = async { model.getAnnouncementListData() }
    val isQuarterDataFetched = async { model.getQuarterListData() }
    val isYearDataFetched = async { model.getYearListData() }
    awaitAll(
        isConsensusDataFetched,
        isAnnouncementFetched,
        isQuarterDataFetched,
        isYearDataFetched
    )

    // The list is read only after all fetches finish, and is copied into a new mutable list.
    val newItems = model.stateFlow.value.items.toMutableList()

    for (i in newItems.indices) {
        when (val item = newItems[i]) {
            is DetailFinanceListItem.Section -> when (item.kind) {
                // These awaits return at once, since all four results are already complete.
                3 -> newItems[i] = item.resolve(isConsensusDataFetched.await())
                4 -> newItems[i] = item.resolve(isQuarterDataFetched.await())
                5 -> newItems[i] = item.resolve(isYearDataFetched.await())
                else -> {}
            }

            is DetailFinanceListItem.Announcement -> newItems[i] = item.resolve(isAnnouncementFetched.await())

            else -> {}
        }
    }

    model.stateFlow.update {
        // copy keeps every other state field unchanged.
        it.copy(items = newItems)
    }
}
