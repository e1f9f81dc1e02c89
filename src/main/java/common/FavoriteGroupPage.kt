package common

import kotlinx.coroutines.flow.StateFlow

/** A favourite group page as its list rows and menus reach it. */
object FavoriteGroupPage {
    /** What the group page's view model offers its rows. */
    interface Callback {
        fun screenName(): String

        fun groupName(): String

        fun pageGroupId(): Long

        fun addRecentSearch(code: String)

        fun removeAsset(code: String)

        /** The post and news counts of the asset last asked for with [loadMetaCount]. */
        fun metaCount(): StateFlow<MetaCount>

        fun loadMetaCount(code: String)

        fun clearMetaCount()

        fun onAssetClick(asset: MasterAsset)

        fun assetCodes(): List<String>

        fun isRecentSearchGroup(): Boolean
    }

    data class MetaCount(
        val postCount: Int = 0,
        val newsCount: Int = 0,
    )
}
