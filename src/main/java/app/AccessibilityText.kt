package app

/**
 * Text for the screen reader: amounts are read without their digit-grouping commas, so that a
 * number is spoken as one number.
 */
object AccessibilityText {

    @JvmStatic
    fun describe(text: String): String = text.replace(Regex("(?<=\\d),(?=\\d{3})"), "")

    @JvmStatic
    fun readable(text: String): String = describe(text)
}
