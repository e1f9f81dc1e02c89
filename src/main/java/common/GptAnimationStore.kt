package common

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The floating ChatGPT button's last animated text, kept across launches so the same text slides
 * in only once.
 */
@Singleton
class GptAnimationStore @Inject constructor(
    context: Context,
) {
    private val prefs = context.getSharedPreferences("gpt_floating", Context.MODE_PRIVATE)

    /** The text last animated; "" when none was. */
    fun getLastAnimatedText(): String = prefs.getString(KEY_LAST_ANIMATED_TEXT, null) ?: ""

    fun saveLastAnimatedText(text: String) {
        prefs.edit().putString(KEY_LAST_ANIMATED_TEXT, text).apply()
    }

    private companion object {
        const val KEY_LAST_ANIMATED_TEXT = "last_animated_text"
    }
}
