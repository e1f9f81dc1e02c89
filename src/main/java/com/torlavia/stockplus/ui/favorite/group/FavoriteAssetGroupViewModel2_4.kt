/*
 * Routes each group event to one view-model handler: additions, removals, selections and renames
 * each trigger a single call, while Silent changes are ignored.
 */
package com.torlavia.stockplus.ui.favorite.group

import domain.GroupEvents.GroupEvent

private suspend fun FavoriteAssetGroupViewModel.handleGroupEvent(`subId`: GroupEvent) {
    when (`subId`) {
        is GroupEvent.Added -> {
            this.onGroupAdded(`subId`.groupId, `subId`.name)
        }
        is GroupEvent.Change.Removed -> {
            this.onGroupRemoved(`subId`.groupId)
        }
        is GroupEvent.Selected -> {
            // Every selection event passes true as the second argument.
            this.selectGroup(`subId`.groupId, true)
        }
        is GroupEvent.Change.Renamed -> {
            this.onGroupRenamed(`subId`.name)
        }
        is GroupEvent.Change.Silent -> {
            // Nothing to do for this event.
        }
    }
}
