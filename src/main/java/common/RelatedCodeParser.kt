package common

/**
 * The related stocks' codes as a detail screen hands them on: the text of the code list, as
 * List.toString writes it ("[005930, 000660]").
 */
object RelatedCodeParser {
    /** The codes of [text] in order; an empty list for "[]" or a blank text. */
    @JvmStatic
    fun parse(text: String): List<String> =
        text.trim().removePrefix("[").removeSuffix("]")
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
}
