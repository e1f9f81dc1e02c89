package realtime

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import common.FavoriteGroupEntity

/**
 * Turns a favorite group into its FavoriteGroup table row (common.FavoriteGroupEntity); the
 * group's assets are stored apart, in the FavoriteAsset table. FavoriteGroup(entity) reads a row
 * back.
 */
object FavoriteGroupMapper {
    @JvmStatic
    fun toEntity(group: FavoriteGroup): FavoriteGroupEntity = FavoriteGroupEntity(
        id = group.id,
        name = group.name,
        type = group.type,
        order = group.order,
        exchangeCountry = group.exchangeCountry,
        securityFirmKey = group.securityFirmKey,
        accountKey = group.accountKey,
        commissionRate = group.commissionRate,
        synchronizedTimeStamp = group.synchronizedTimeStamp,
        synchronizedAt = group.synchronizedAt,
        realtimeSyncEnabled = group.isRealtimeSyncEnabled,
        syncNumber = group.syncNumber,
        displayName = group.displayName,
    )
}

/** The group's FavoriteGroup table row (FavoriteGroupMapper.toEntity). */
fun FavoriteGroup.toEntity(): FavoriteGroupEntity = FavoriteGroupMapper.toEntity(this)
