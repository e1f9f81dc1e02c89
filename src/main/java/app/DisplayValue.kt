package app

/** A value as a row shows it: its formatted text, or an empty text when there is none. */
class DisplayValue(private val text: String?) {
    fun asText(): String = text.orEmpty()

    override fun toString(): String = asText()
}
