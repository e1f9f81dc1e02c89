package realtime

import o.FavoriteAssetItem

/** The asset edit list's row clicks: a tap marks or unmarks the row's asset. */
interface FavoriteItemListener {
    fun toggleSelection(item: FavoriteAssetItem)
}
