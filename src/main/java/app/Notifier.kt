package app

/**
 * Shows short user messages, from text or from a string resource; showing marks a message that
 * the next one may cancel.
 */
interface Notifier {
    fun showText(text: String, duration: Int, showing: Boolean)

    fun showResource(resId: Int, duration: Int, showing: Boolean)
}
