/*
 * Declares a suspending step mapping one of five scenes to the next.
 */
package com.torlavia.stockplus.ui.splash

interface SplashNavigator {
    suspend fun nextScene(scene: Scene): Scene

    enum class Scene {
        Splash, Login, PRESET, TermsAgreementCheck, Main
    }
}
