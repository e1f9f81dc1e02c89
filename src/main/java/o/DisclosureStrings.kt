package o

/**
 * The disclosure screen's texts that the app keeps encoded. The encoded table is not in the
 * tree, so no text is produced: each lookup fails, naming itself.
 */
object DisclosureStrings {
    /** The text the screen's message starts with, before the disclosure's id. */
    @JvmStatic
    fun messagePrefix(): String =
        throw UnsupportedOperationException("o.DisclosureStrings.messagePrefix: the encoded text is not in the tree")
}
