package o

import com.torlavia.stockplus.core.model.quotation.Change

/** The change's direction under the call form the quote rows use (an upper limit counts as a rise, a lower limit as a fall). */
fun Change.isRise(): Boolean = isRise

fun Change.isFall(): Boolean = isFall
