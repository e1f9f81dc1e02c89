package common

import app.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The floating ChatGPT button's last animated text, kept across launches so the same text slides
 * in only once. It is the text [AppPreferences] keeps as read, which GetChatGptState compares.
 */
@Singleton
class GptAnimationStore @Inject constructor(
    private val preferences: AppPreferences,
) {
    /** The text last animated; "" when none was. */
    fun getLastAnimatedText(): String = preferences.getCachedTextChatGpt()

    fun saveLastAnimatedText(text: String) = preferences.setLastTextChatGPT(text)
}
