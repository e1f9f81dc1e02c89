package common

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import javax.inject.Inject

/**
 * The top notices of the coins of a holding page. The tree holds no endpoint for them, so the
 * request fails naming itself; the page then shows no notices.
 */
class TopNewsManager @Inject constructor() {
    suspend fun getNoticeList(codes: List<String>, size: Int): FavoriteAssetGroupListItem.NoticeList =
        throw UnsupportedOperationException("TopNewsManager.getNoticeList: no coin notice endpoint")
}
