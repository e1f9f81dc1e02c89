package shared

/** What a theme row logs its taps under. */
object ThemeItemLogger {
    /** The label of the list the row belongs to. */
    fun interface TitleProvider {
        fun getTitle(): String
    }
}
