package realtime

import com.torlavia.stockplus.model.data.PopupAdsResponse

/** Where PopupAdRepository fetches the popup ads from (the app API's popup ads). */
fun interface PopupAdsService {
    suspend fun fetchPopupAds(): PopupAdsResponse
}
