package common

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.ui.splash.SplashNavigator
import app.buildSceneIntent as buildAppSceneIntent

/** Builds the intent that opens a splash scene; the mapping itself is app.buildSceneIntent. */
object SceneIntentFactory {
    @JvmStatic
    fun buildSceneIntent(scene: SplashNavigator.Scene, context: Context, intent: Intent?): Intent =
        buildAppSceneIntent(scene, context, intent)
}
