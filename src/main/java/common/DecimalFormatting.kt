package common

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Formats a number with thousands separators and [fractionDigits] decimals, rounding half up.
 * With [padZeros] false the decimals are optional, so trailing zeros are left out ("1.5", not
 * "1.50").
 */
fun formatDecimal(value: Number, fractionDigits: Int, padZeros: Boolean = true): String {
    val pattern = StringBuilder("#,##0")
    if (fractionDigits > 0) {
        pattern.append('.')
        repeat(fractionDigits) { pattern.append(if (padZeros) '0' else '#') }
    }
    val format = DecimalFormat(pattern.toString())
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(value.toDouble())
}

@JvmName("formatDecimalOf")
fun Number.formatDecimal(fractionDigits: Int, padZeros: Boolean = true): String =
    formatDecimal(this, fractionDigits, padZeros)

/** An amount with thousands separators and no decimals, rounded half up ("1,234,568"). */
fun formatAmount(value: Number): String = formatDecimal(value, 0)

/**
 * A rate as [formatDecimal] writes it, with [withSign] a "+" before a positive rate (a negative one
 * keeps its "-").
 */
fun formatRate(value: Number, fractionDigits: Int, padZeros: Boolean = true, withSign: Boolean = false): String {
    val text = formatDecimal(value, fractionDigits, padZeros)
    return if (withSign && value.toDouble() > 0) "+$text" else text
}

@JvmName("formatAmountOf")
fun Number.formatAmount(): String = formatAmount(this)
