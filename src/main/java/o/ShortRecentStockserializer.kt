/*
 * Copies thirteen FavoriteGroup properties unchanged, by position, into a new FavoriteGroupEntity,
 * so reordering either type's parameters could silently swap values of the same type.
 */
package o

import common.FavoriteGroupEntity

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup

public fun toFavoriteGroupEntity(group: FavoriteGroup): FavoriteGroupEntity {
  return FavoriteGroupEntity(
    group.id,
    group.name,
    group.type,
    group.order,
    group.exchangeCountry,
    group.securityFirmKey,
    group.accountKey,
    group.commissionRate,
    group.synchronizedTimeStamp,
    group.synchronizedAt,
    group.isRealtimeSyncEnabled,
    group.syncNumber,
    group.displayName,
  )
}
