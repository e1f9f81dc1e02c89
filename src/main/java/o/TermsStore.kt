package o

/**
 * Records that the user has agreed to the terms (SplashNavigatorImpl's last step).
 */
interface TermsStore {
    fun markTermsAgreed()
}
