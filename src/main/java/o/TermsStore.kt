package o

/**
 * 약관 저장소: keeps that the user has gone through the terms agreement step.
 *
 * @see [SplashNavigatorImpl]
 */
interface TermsStore {
    fun markTermsAgreed()
}
