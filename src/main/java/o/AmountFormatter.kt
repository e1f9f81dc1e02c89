package o

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * A won amount as the screens show it before the unit: grouped thousands.
 */
object AmountFormatter {

    @JvmStatic
    fun format(amount: Long): String = DecimalFormat("#,##0").format(amount)

    @JvmStatic
    fun format(amount: BigDecimal): String = DecimalFormat("#,##0").format(amount)

    /** The same, followed by the won unit when [includeWon]. */
    @JvmStatic
    fun format(amount: Long, includeWon: Boolean): String = if (includeWon) "${format(amount)}원" else format(amount)

    /** The same for a decimal amount; no text when there is no amount. */
    @JvmStatic
    fun format(amount: BigDecimal?, includeWon: Boolean): String? =
        amount?.let { if (includeWon) "${format(it)}원" else format(it) }

    /** The grouped amount, under the name the level screens use. */
    @JvmStatic
    fun toCommaString(amount: Long): String = format(amount)
}
