package realtime

import o.FavoriteGroup2

/** Reads favourite groups by id. */
interface FavoriteGroupSource {
    /** The groups of [groupIds] that exist, in the order of [groupIds]. */
    suspend fun fetch(groupIds: List<Long>): List<FavoriteGroup2>
}
