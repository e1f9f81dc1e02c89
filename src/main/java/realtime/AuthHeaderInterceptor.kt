/*
 * Stamps each outgoing OkHttp request with an Auth-Token value from TimeProvider and an X-SP-META
 * value from the injected MetaProvider, then hands it on down the chain.
 */
package realtime

import o.MetaProvider
import o.TimeProvider
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val metaProvider: MetaProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val newUrl = original.url.newBuilder().build()
        // addHeader appends, so any same-named header already on the request is kept alongside.
        val request = original.newBuilder()
            .addHeader("Auth-Token", TimeProvider.token())
            .addHeader("X-SP-META", metaProvider.meta())
            .url(newUrl)
            .build()
        return chain.proceed(request)
    }
}
