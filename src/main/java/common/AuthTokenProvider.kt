package common

import o.TimeProvider

/** The signed-in user's auth token, as the links that open the app's web pages pass it on. */
object AuthTokenProvider {
    @JvmStatic
    fun userAuthToken(): String = TimeProvider.token()

    /** The same token under the name the trading links read it by. */
    @JvmStatic
    fun getAuthToken(): String = userAuthToken()
}
