package common

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface

/**
 * Row of the FavoriteGroup table (see FavoriteAssetDatabase_Impl's schema); FavoriteGroup copies
 * every column from it. The group's assets live in the FavoriteAsset table.
 */
@Entity(tableName = "FavoriteGroup")
data class FavoriteGroupEntity(
    @PrimaryKey @JvmField val id: Long = 0,
    @JvmField val name: String? = null,
    @JvmField val type: PageGroupInterface.Type? = null,
    @JvmField val order: Int = 0,
    @JvmField val exchangeCountry: String? = null,
    @JvmField val securityFirmKey: String? = null,
    @JvmField val accountKey: String? = null,
    @JvmField val commissionRate: Float = 0f,
    @JvmField val synchronizedTimeStamp: Long = 0,
    @JvmField val synchronizedAt: String? = null,
    @JvmField val realtimeSyncEnabled: Boolean = false,
    @JvmField val syncNumber: Long = 0,
    @JvmField val displayName: String? = null,
)
