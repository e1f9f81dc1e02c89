/*
 * Answers OkHttp authentication challenges by fetching an access token and rebuilding the failed
 * request with it as a single Bearer Authorization header.
 */
package app

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator private constructor(
    private val tokenProvider: TokenProvider
): Authenticator {

    constructor(): this(DefaultTokenProvider)

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request()
        // runBlocking holds the OkHttp thread until the suspending call returns. A null token
        // makes authenticate return null, which tells OkHttp not to retry.
        val token = runBlocking {
            tokenProvider.getAccessToken()
        }
        return token?.let {
            request.newBuilder().removeHeader("Authorization")
                .addHeader("Authorization", "Bearer $it")
                .build()
        }
    }
}
