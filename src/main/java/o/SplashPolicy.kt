package o

/**
 * Splash 정책: each check tells whether its scene may be skipped (true) or must be shown (false).
 *
 * @see [SplashNavigatorImpl]
 */
interface SplashPolicy {
    suspend fun checkSplash(): Boolean

    suspend fun checkLogin(): Boolean

    suspend fun checkPreset(): Boolean
}
