package app

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.notice.NoticeBannerResponse
import javax.inject.Inject

/**
 * The notice banners shown above the favourite groups, read from the main API's notice banner
 * list (the favourites' key, this platform).
 */
class NoticeBannerDataSource @Inject internal constructor(private val api: MainApi) {

    suspend fun fetchNoticeBanners(): StockResponseWrapper<NoticeBannerResponse> = api.getNoticeBannerList()
}
