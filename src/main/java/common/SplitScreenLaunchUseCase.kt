package common

import app.AppPreferenceStore
import javax.inject.Inject

/**
 * Whether the app's screens are shown side by side (activity embedding split screen), so a widget
 * tap opens the main screen and the detail screen one after another instead of as one stack.
 */
class SplitScreenLaunchUseCase @Inject constructor(private val store: AppPreferenceStore) {
    fun isInSplitScreen(): Boolean = store.isActivityEmbeddingSplitScreen()
}
