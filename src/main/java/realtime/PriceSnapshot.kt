/*
 * Immutable value holding a quote's price, limit, volume and amount figures plus a change sign.
 */
package realtime

import com.torlavia.stockplus.core.model.quotation.Change

import java.math.BigDecimal

/**
 * Only base is nullable; the other figures default to zero and sign to unknown.
 */
data class PriceSnapshot(
	val base: BigDecimal? = null,
	val open: BigDecimal = BigDecimal.ZERO,
	val high: BigDecimal = BigDecimal.ZERO,
	val low: BigDecimal = BigDecimal.ZERO,
	val close: BigDecimal = BigDecimal.ZERO,
	val upperLimit: BigDecimal = BigDecimal.ZERO,
	val lowerLimit: BigDecimal = BigDecimal.ZERO,
	val volume: BigDecimal = BigDecimal.ZERO,
	val amount: BigDecimal = BigDecimal.ZERO,
	val sign: Change = Change.UNKNOWN,
)
