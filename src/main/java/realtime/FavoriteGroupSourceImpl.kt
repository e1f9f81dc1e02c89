package realtime

import com.torlavia.stockplus.manager.FavoriteAssetManager
import javax.inject.Inject
import o.FavoriteGroup2

/**
 * [FavoriteGroupSource] over the favourite groups already loaded. A group's weight is 100: the
 * loaded groups keep no share of their own, so each group's holding counts whole.
 */
class FavoriteGroupSourceImpl @Inject constructor() : FavoriteGroupSource {

    override suspend fun fetch(groupIds: List<Long>): List<FavoriteGroup2> =
        groupIds.distinct().mapNotNull { id ->
            FavoriteAssetManager.findGroup(id)?.let { group ->
                FavoriteGroup2(
                    id = group.id,
                    name = group.displayName,
                    type = group.type,
                    position = group.order,
                    title = group.title,
                    subtitle = null,
                    code = null,
                    weight = FULL_WEIGHT,
                    createdAt = 0L,
                    memo = null,
                    isDefault = false,
                    updatedAt = group.synchronizedTimeStamp,
                    colorHex = null,
                )
            }
        }

    private companion object {
        const val FULL_WEIGHT = 100f
    }
}
