package common

import com.torlavia.stockplus.model.appsflyer.AppsflyerShortLinkBody

/** Makes a short share link from a link body; null when the server gives none. */
interface ShortLinkRepository {
    suspend fun createShortLink(body: AppsflyerShortLinkBody): String?
}
