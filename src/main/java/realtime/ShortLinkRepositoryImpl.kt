/*
 * Posts a short-link request body through the API on the injected dispatcher and returns the
 * response body decoded as UTF-8 text, or null when the call fails or yields nothing.
 */
package realtime

import com.torlavia.stockplus.model.appsflyer.AppsflyerShortLinkBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import kotlin.text.Charsets
import o.ApiResult
import common.ShortLinkRepository
import o.safeApiCall
import common.Injected as InjectConstructor

class ShortLinkRepositoryImpl @InjectConstructor constructor(
    private val shortLinkApi: ShortLinkApi,
    private val dispatcher : CoroutineDispatcher
) : ShortLinkRepository {

    override suspend fun createShortLink(
        body: AppsflyerShortLinkBody
    ): String? = withContext(dispatcher) {

        when (val response = safeApiCall { shortLinkApi.postShortLink(body) }) {
            is ApiResult.Success -> {
                (response.data() as ResponseBody).bytes().toString(Charsets.UTF_8)
            }
            is ApiResult.Failure -> {
                // Failure details are dropped here, so callers cannot tell a failed call from an
                // empty one.
                null
            }
            ApiResult.Empty -> {
                null
            }
        }
    }
}
