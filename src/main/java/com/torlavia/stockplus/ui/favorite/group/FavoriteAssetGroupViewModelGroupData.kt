/*
 * Fetches the group by groupId from groupRepository, passing the current time.
 */
package com.torlavia.stockplus.ui.favorite.group

import o.TimeProvider

internal suspend fun FavoriteAssetGroupViewModel.fetchGroupData() =
    groupRepository.fetch(TimeProvider.now(), groupId)
