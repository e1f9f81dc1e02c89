package realtime

import com.torlavia.stockplus.model.data.PopupAdsResponse

/** The popup ads from the app API (StockPlusApi.getPopupAds); an empty body is a failure. */
class StockPlusPopupAdsService(private val api: o.StockPlusApi) : PopupAdsService {
    override suspend fun fetchPopupAds(): PopupAdsResponse =
        api.getPopupAds() ?: throw IllegalStateException("popup ads: empty response")
}
