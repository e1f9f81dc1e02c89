/*
 * Every outgoing request passes through this interceptor. It records the HTTP method, the path and
 * selected query parameters as a Crashlytics custom key, then rebuilds the request's headers
 * according to its host before passing it on. Each request loses any incoming Authorization header
 * and gains an Accept header plus one header from the header provider. The matched host then
 * decides which bearer token, if any, is attached, and whether quotation headers or an extra query
 * parameter are added. Requests to unmatched hosts carry only the common headers.
 */
package app

import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.ApiHosts
import o.QuantUrlMatcher
import o.TimeProvider
import o.AccessTokenProvider as AuthTokenSource
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class ApiHeaderInterceptor(private val headerProvider: HeaderProvider, private val tokenSource: AuthTokenSource) : Interceptor {

    companion object {
        /**
         * The order of this list fixes the order of the parameters in the suffix.
         */
        private val QUERY_PARAM_NAMES = listOf("codes", "code")

        /**
         * Only listed parameters that are present and non-empty are kept. For example, a URL with
         * code=X and no codes yields "?code=X", one with both yields "?codes=Y&code=X", and one
         * with neither yields "".
         */
        fun buildQuerySuffix(url: HttpUrl): String {
            var suffix = ""
            for (param in QUERY_PARAM_NAMES) {
                val value = url.queryParameter(param)
                if (!value.isNullOrEmpty()) {
                    val separator = if (suffix.isEmpty()) "?" else "&"
                    suffix += "$separator$param=$value"
                }
            }
            return suffix
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Failures while logging are swallowed, so crash-key bookkeeping can never stop the
        // request.
        try {
            val method = request.method
            val path = request.url.toUrl().path
            val querySuffix = buildQuerySuffix(request.url)
            FirebaseCrashlytics.getInstance().setCustomKey("last_api", "[$method] $path$querySuffix")
        } catch (_: Exception) {}

        val url = request.url
        // Any caller-supplied Authorization is dropped here, so the only one sent is whatever a
        // branch below adds.
        val builder = request.newBuilder()
            .removeHeader("Authorization")
            .addHeader("Accept", "application/json")
            .addHeader("", headerProvider.headerValue())

        // The host is compared with values computed again on every request. A resolveHost result
        // that comes back null can never match, because the host itself is non-null.
        when (url.host) {
            ApiHosts.primaryHost(),
            ApiHosts.secondaryHost(),
            ApiHosts.resolveHost(arrayOfNulls<Any>(0), -317847027, 317847032, System.currentTimeMillis().toInt()) as String?,
            -> {
                // An empty token from TimeProvider means no Authorization header is added.
                if (TimeProvider.getAccessToken().isNotEmpty()) {
                    val token = TimeProvider.getAccessToken()
                    builder.addHeader("Authorization", "Bearer $token")
                }
                val pathOnly = url.toUrl().path
                // Only for paths under this prefix, a query parameter carrying the token source's
                // token is appended. builder.url swaps in the new URL and keeps the headers
                // already set.
                if (pathOnly.startsWith("/v14/collections/global")) {
                    val newUrl = url.newBuilder()
                        .addQueryParameter("", tokenSource.accessToken())
                        .build()
                    builder.url(newUrl)
                }
            }
            ApiHosts.resolveHost(arrayOfNulls<Any>(0), -349022267, 349022270, System.currentTimeMillis().toInt()) as String?,
            ApiHosts.resolveHost(arrayOfNulls<Any>(0), 14300386, -14300382, System.currentTimeMillis().toInt()) as String?,
            -> {
                // Quant requests get the same TimeProvider token as the primary hosts. Every other
                // request to these hosts uses the token source and always receives the JSON
                // content type and the quotation channel and ticket headers, even when no token is
                // present.
                if (QuantUrlMatcher.isQuantRequest(url)) {
                    if (TimeProvider.getAccessToken().isNotEmpty()) {
                        val token = TimeProvider.getAccessToken()
                        builder.addHeader("Authorization", "Bearer $token")
                    }
                } else {
                    val token = tokenSource.accessToken()
                    if (!token.isNullOrEmpty()) {
                        builder.addHeader("Authorization", "Bearer $token")
                    }
                    builder.addHeader("Content-Type", "application/json")
                    builder.addHeader("Quotation-Channel", "stockplus-android")
                    builder.addHeader(
                        "Quotation-Ticket",
                        TicketProvider.quotationTicket()
                    )
                }
            }
            ApiHosts.authHost() -> {
                // Unlike the other branches, only a null token skips the header here.
                val token = SessionTokenStore.accessToken()
                if (token != null) {
                    builder.addHeader("Authorization", "Bearer $token")
                }
            }
        }

        return chain.proceed(builder.build())
    }
}
