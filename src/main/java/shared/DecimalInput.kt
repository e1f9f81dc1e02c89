package shared

/** A decimal being typed on the keypad: digits before the point, digits after it, and whether the point was typed. */
data class DecimalInput(
    var integerPart: String = "",
    var fractionPart: String = "",
    var hasDecimalPoint: Boolean = false,
) {
    /** The typed text as it shows ("12." while the point is typed but no fraction yet). */
    fun text(): String =
        if (hasDecimalPoint) "$integerPart.$fractionPart" else integerPart
}
