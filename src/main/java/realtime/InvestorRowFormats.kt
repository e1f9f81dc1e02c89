package realtime

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import o.NumberFormatter

/*
 * Cell texts of the investor table's rows.
 */

/** The day's end price, in the country's price format for the quotation type. */
fun endPrice(price: Double, country: ExchangeCountry, type: QuotationType): String =
    NumberFormatter.formatPrice(price, country, type)

/** A net-purchase count or amount (already scaled), grouped with no fraction digits. */
fun toVolumeCount(value: Long): String = NumberFormatter.formatNumber(value, 0)
