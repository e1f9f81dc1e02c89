package o

/**
 * The signed-in user's access token, as the API calls send it.
 */
fun interface AccessTokenProvider {
    fun accessToken(): String
}
