package shared

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/** Number parsing and formatting for the foreign-stock calculator. */
object NumberUtils {

    /** Keypad or formatted text as a number (group separators dropped; blank or unreadable text is zero). */
    @JvmStatic
    fun parseDecimal(text: String?): BigDecimal {
        val plain = text?.replace(",", "")?.trim().orEmpty()
        if (plain.isEmpty() || plain == ".") return BigDecimal.ZERO
        return plain.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /** Grouped text with the fraction digits the value has (up to four). */
    @JvmStatic
    fun formatDecimal(value: BigDecimal): String = DecimalFormat("#,##0.####").format(value)

    /** An amount with [scale] fraction digits, or two when the price trades in cents. */
    @JvmStatic
    fun formatAmount(amount: BigDecimal, price: BigDecimal, scale: Int): String {
        val digits = if (hasTwoDecimalTick(price)) 2 else scale
        val pattern = if (digits <= 0) "#,##0" else "#,##0." + "0".repeat(digits)
        return DecimalFormat(pattern).format(amount.setScale(digits.coerceAtLeast(0), RoundingMode.DOWN))
    }

    /** Prices of one unit or more move in cents; below one they move in four-digit steps. */
    @JvmStatic
    fun hasTwoDecimalTick(price: BigDecimal): Boolean = price >= BigDecimal.ONE

    /** Whether a step from [value] is a cent step (the same rule as [hasTwoDecimalTick]). */
    @JvmStatic
    fun hasTwoDecimalStep(value: BigDecimal): Boolean = hasTwoDecimalTick(value)

    /** The hidden method table's entry point; the table is not in the tree. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? =
        throw UnsupportedOperationException("shared.NumberUtils.dispatch: method table not in tree")
}
