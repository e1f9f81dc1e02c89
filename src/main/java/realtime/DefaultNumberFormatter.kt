package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Number texts of one exchange country: quantities with thousands separators (Korean quantities
 * are whole shares, others keep up to 6 decimals) and decimals rounded to a given scale.
 */
class DefaultNumberFormatter(private val country: ExchangeCountry) {

    fun formatQuantity(value: Double): String =
        DecimalFormat(if (country == ExchangeCountry.KOREA) "#,##0" else "#,##0.######").format(value)

    /** [value] rounded to [scale] decimals by [mode], with thousands separators; null gives "0". */
    fun formatDecimal(value: BigDecimal?, scale: Int, mode: RoundingMode): String {
        val rounded = (value ?: BigDecimal.ZERO).setScale(scale, mode)
        val pattern = if (scale > 0) "#,##0." + "0".repeat(scale) else "#,##0"
        return DecimalFormat(pattern).format(rounded)
    }
}
