package o

/** The widget's favourite assets, kept per favourite group. */
interface AppWidgetFavoriteAssetRepository {
    fun insert(assets: List<AppWidgetFavoriteAsset>)

    fun update(assets: List<AppWidgetFavoriteAsset>)

    fun deleteByGroupId(groupId: Long)

    /** The group's assets in the order they were added. */
    fun findByGroupId(groupId: Long): List<AppWidgetFavoriteAsset>

    /** The same, without the delisted ones. */
    fun findActiveByGroupId(groupId: Long): List<AppWidgetFavoriteAsset>
}
