package realtime

import com.torlavia.stockplus.model.appsflyer.AppsflyerShortLinkBody
import okhttp3.ResponseBody

/**
 * The short-link service the share messages take their links from: the body describes the link,
 * the response is the link as text. Its host and path are hidden strings the tree does not hold,
 * so the app component hands out an instance whose calls fail, naming it.
 */
interface ShortLinkApi {

    suspend fun postShortLink(body: AppsflyerShortLinkBody): ResponseBody
}
