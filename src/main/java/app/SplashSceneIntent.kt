/*
 * Builds the Intent for the screen a splash scene leads to: login as main, the user preset screen,
 * login with terms agreement, or main tagged from=splash. Asking for the Splash scene itself
 * throws IllegalStateException.
 */
package app

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.ui.intro.UserPresetActivity
import com.torlavia.stockplus.ui.login.LoginActivity
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.ui.splash.SplashNavigator
import com.torlavia.stockplus.ui.terms.dialog.TermsAgreementType

fun buildSceneIntent(scene: SplashNavigator.Scene, context: Context, intent: Intent?): Intent {
    val sceneIntent = when (scene) {
        SplashNavigator.Scene.Splash -> throw IllegalStateException()
        SplashNavigator.Scene.Login -> LoginActivity.newIntent(
            context = context,
            isMain = true,
        )
        SplashNavigator.Scene.PRESET -> UserPresetActivity.createIntent(context)
        SplashNavigator.Scene.TermsAgreementCheck -> LoginActivity.newIntent(
            context = context,
            terms = TermsAgreementType.TERMS_AGREEMENT,
        )
        SplashNavigator.Scene.Main -> Intent(context, MainActivity::class.java).apply {
            putExtra("from", "splash")
        }
    }

    // Runs for every scene. The incoming intent's data URI and extras carry over, and a null
    // intent clears data and adds no extras. Copied extras can overwrite the "from" extra set for
    // Main.
    sceneIntent.apply {
        data = intent?.data
        intent?.extras?.let { putExtras(it) }
    }

    return sceneIntent
}
