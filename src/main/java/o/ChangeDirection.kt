package o

import com.torlavia.stockplus.core.model.quotation.Change

/** The change's direction under the call form the quote rows use (an upper limit counts as a rise, a lower limit as a fall). */
fun Change.isRise(): Boolean = isRise

fun Change.isFall(): Boolean = isFall

/** The change's word as read out (상승, 하락 or 보합), as the orderbook's rows say it. */
fun Change.toText(): String = when {
    isRise -> "상승"
    isFall -> "하락"
    else -> "보합"
}
