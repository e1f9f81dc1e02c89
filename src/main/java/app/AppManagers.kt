package app

/**
 * The app's stores under the names the certification screen reads them: its notices (kept in the
 * app settings) and the settings that name them.
 */
object AppManagers {
    fun messages(): Messages = Messages

    fun settings(): Settings = Settings

    object Messages {
        /** The notice stored under [key], or null when there is none; [trimmed] trims its blanks. */
        fun message(key: String, trimmed: Boolean): String? {
            val text = ServiceLocator.settingsStore().getString(key) ?: return null
            return if (trimmed) text.trim() else text
        }
    }

    object Settings {
        /** The settings key of the certificate list's empty notice: hidden, not in the sources. */
        fun messageKey(): String =
            throw IllegalStateException("AppManagers.Settings.messageKey: the key is hidden, not in the sources")
    }
}
