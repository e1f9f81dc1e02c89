package o

import com.torlavia.stockplus.ui.intro.UserPresetScene

/** The user-preset screen as its steps drive it: shows a scene, or hears that presets were skipped. */
interface PresetView {
    fun showScene(scene: UserPresetScene)

    fun onPresetSkipped()
}
