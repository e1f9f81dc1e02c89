package app

import common.formatDecimal
import java.text.NumberFormat

/** The number with thousands separators and [fractionDigits] decimals (rounded half up). */
fun Number.format(fractionDigits: Int): String = formatDecimal(this, fractionDigits)

/** A price in won with thousands separators. */
fun Long.toPriceText(): String = NumberFormat.getInstance().format(this)
