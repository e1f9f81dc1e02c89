package o

import java.math.RoundingMode
import java.text.DecimalFormat

/** A whole number with grouped thousands. */
fun Long.formatNumber(): String = DecimalFormat("#,##0").format(this)

/** A number with grouped thousands and exactly this many decimals. */
fun formatNumber(value: Double, decimals: Int): String {
    val format = DecimalFormat(if (decimals <= 0) "#,##0" else "#,##0." + "0".repeat(decimals))
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(value)
}

/** A rate (already in percent) with exactly this many decimals. */
fun Double.formatRate(decimals: Int): String = formatNumber(this, decimals)

/** A percentage with exactly this many decimals. */
fun Double.formatPercent(decimals: Int = 2): String = formatNumber(this, decimals)

/** A traded volume with grouped thousands and this many decimals. */
fun formatVolume(volume: Number, decimals: Int): String = formatNumber(volume.toDouble(), decimals)

/** A number with grouped thousands and exactly this many decimals. */
@JvmName("formatFixedOf")
fun Double.formatFixed(decimals: Int): String = formatNumber(this, decimals)

/** A number with grouped thousands and exactly this many decimals. */
fun formatFixed(value: Double, decimals: Int): String = formatNumber(value, decimals)
