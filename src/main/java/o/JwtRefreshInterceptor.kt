package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.network.realtime.RealtimeTokenType
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retries a request with a fresh JWT when the server reports the current one as invalid
 * through the `jwt` response header.
 */
internal class JwtRefreshInterceptor(
    private val tokenStore: TokenStore,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        // Retries only when a realtime token is active, the first call succeeded and the server
        // flagged the bearer or query-parameter JWT as "invalid" in a header.
        if (tokenStore.tokenType(ExchangeCountry.KOREA) != RealtimeTokenType.None
            && response.isSuccessful
            && (AuthUrls.isBearerUrl(request.url) || request.url.queryParameter("jwt") != null)
            && response.headers["jwt"] == "invalid"
        ) {
            // If no new JWT can be obtained, the original response is returned unchanged.
            val newJwtToken = tokenStore.newJwt()
            val newRequest = run {
                if (newJwtToken != null) {
                    // The first body is closed before the second proceed so its connection is
                    // released.
                    response.body?.close()

                    request.newBuilder().also { builder ->
                        if (AuthUrls.isBearerUrl(request.url)) {
                            builder.removeHeader("Authorization")
                            builder.addHeader("Authorization", "Bearer $newJwtToken")
                        } else {
                            builder.url(
                                request.url.newBuilder()
                                    .removeAllQueryParameters("jwt")
                                    .addQueryParameter("jwt", newJwtToken)
                                    .build()
                            )
                        }
                    }.build()
                } else {
                    null
                }
            } ?: return response
            // Exactly one retry is made; a second "invalid" reply is returned to the caller.
            response = chain.proceed(newRequest)
        }
        return response
    }
}
