package o

/**
 * The checks SplashNavigatorImpl asks before each splash step: a check that passes lets the
 * navigator skip that step's scene.
 */
interface SplashPolicy {
    suspend fun checkSplash(): Boolean

    suspend fun checkLogin(): Boolean

    suspend fun checkPreset(): Boolean
}
