package o

/** Texts of a tick list row. */
object TickFormatter {
    /** [text] without braces, its blanks collapsed to single spaces and trimmed. */
    fun normalize(text: String): String =
        text.replace("{", "").replace("}", "").trim().replace(Regex("\\s+"), " ")
}
