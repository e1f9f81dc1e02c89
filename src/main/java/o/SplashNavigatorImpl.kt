/*
 * Computes the scene that follows a given splash-flow scene. For Splash, Login and PRESET, a
 * passing SplashPolicy check recurses into the next scene, so the scene after it is skipped and
 * one call can advance several steps; TermsAgreementCheck records agreement in TermsStore and
 * leads to Main.
 */
package o

import com.torlavia.stockplus.ui.splash.SplashNavigator

/**
 * Splash 네비게이터
 *
 * @property [policy] 정책
 * @property [termsStore] 약관 저장소
 * @see [SplashNavigator]
 */
internal class SplashNavigatorImpl(
    private val policy: SplashPolicy,
    private val termsStore: TermsStore,
) : SplashNavigator {

    override suspend fun nextScene(scene: SplashNavigator.Scene): SplashNavigator.Scene = when (scene) {
        SplashNavigator.Scene.Splash -> {
            // Example: with checkSplash and checkLogin true and checkPreset false, Splash yields
            // TermsAgreementCheck.
            if (policy.checkSplash()) {
                nextScene(SplashNavigator.Scene.Login)
            } else {
                SplashNavigator.Scene.Login
            }
        }

        SplashNavigator.Scene.Login -> {
            if (policy.checkLogin()) {
                nextScene(SplashNavigator.Scene.PRESET)
            } else {
                SplashNavigator.Scene.PRESET
            }
        }

        SplashNavigator.Scene.PRESET -> {
            if (policy.checkPreset()) {
                nextScene(SplashNavigator.Scene.TermsAgreementCheck)
            } else {
                SplashNavigator.Scene.TermsAgreementCheck
            }
        }

        SplashNavigator.Scene.TermsAgreementCheck -> {
            termsStore.markTermsAgreed()
            SplashNavigator.Scene.Main
        }

        // Main has no successor.
        SplashNavigator.Scene.Main -> throw IllegalStateException()
    }
}
