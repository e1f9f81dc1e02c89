package realtime

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import common.AssetMaster
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Formats an asset's prices and volumes: coins with decimals by price size (KRW: none from 100 up,
 * 2 from 1, 4 below; other quote currencies 8 at most), other assets with 2 decimals.
 */
class AssetFormatter private constructor(private val master: AssetMaster?) {
    private fun decimalsOf(price: Double): Int {
        val crix = master as? CrixMaster ?: return 2
        if (crix.quoteCurrencyCode != "KRW") return 8
        val value = kotlin.math.abs(price)
        return when {
            value >= 100.0 -> 0
            value >= 1.0 -> 2
            else -> 4
        }
    }

    /** With [signed], a positive value gets a leading "+". */
    fun formatPrice(price: Double, signed: Boolean): String {
        val text = formatDecimal(price, decimalsOf(price), RoundingMode.HALF_UP)
        return if (signed && price > 0.0) "+$text" else text
    }

    fun formatDecimal(value: Double, decimals: Int, rounding: RoundingMode): String {
        if (value.isNaN() || value.isInfinite()) return "-"
        val scaled = BigDecimal(value.toString()).setScale(decimals, rounding)
        val pattern = if (decimals > 0) "#,##0." + "0".repeat(decimals) else "#,##0"
        return DecimalFormat(pattern).format(scaled)
    }

    /** The number of decimals a price of this size is shown with. */
    fun toScale(price: Double): Int = decimalsOf(price)

    fun formatVolume(volume: Double): String = formatDecimal(volume, 0, RoundingMode.DOWN)

    /** The change with the decimals of the price it moved from. */
    fun formatChangePrice(changePrice: Double, tradePrice: Double, prevClosingPrice: Double): String =
        formatDecimal(changePrice, maxOf(decimalsOf(tradePrice), decimalsOf(prevClosingPrice)), RoundingMode.HALF_UP)

    /** The change under the name the daily trade rows use. */
    fun formatChange(changePrice: Double, tradePrice: Double, prevClosingPrice: Double): String =
        formatChangePrice(changePrice, tradePrice, prevClosingPrice)

    /** The traded volume, followed by its unit when there is one. */
    fun formatTradeVolume(volume: Double, unit: String?, tradePrice: Double, suffix: String?): String {
        val text = formatDecimal(volume, if (volume >= 1.0) 0 else 4, RoundingMode.DOWN)
        return listOfNotNull(text, unit?.takeIf { it.isNotEmpty() }, suffix).joinToString(" ")
    }

    companion object {
        @JvmStatic
        fun of(master: AssetMaster?): AssetFormatter = AssetFormatter(master)
    }
}
