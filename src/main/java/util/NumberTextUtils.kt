package util

/**
 * Reads the digits of a number being typed into a field.
 */
object NumberTextUtils {

    /**
     * The digits before and after the decimal point of [text], without its leading minus sign
     * ("-12.5" gives "12" and "5"; "12" gives "12" and ""). Null when the text holds anything but
     * digits, one leading minus sign and at most one decimal point.
     */
    fun splitIntegerAndDecimal(text: String): Pair<String, String>? {
        val unsigned = text.removePrefix("-")
        val parts = unsigned.split('.')
        if (parts.size > 2 || parts.any { part -> !part.all { it.isDigit() } }) return null
        return Pair(parts[0], parts.getOrElse(1) { "" })
    }
}
