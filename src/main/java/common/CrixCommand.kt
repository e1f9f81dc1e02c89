package common

import app.CrixSubscription
import com.torlavia.stockplus.realtime.CrixCommandType

/**
 * A Crix subscription of [codes] for a page whose screen may be off: live updates while
 * [isScreenActive], a snapshot only otherwise (as RealTimeSubscriber.isActive does for stocks).
 */
@Suppress("FunctionName")
fun CrixCommand(type: CrixCommandType, codes: Set<String>, isScreenActive: Boolean): CrixSubscription =
    CrixSubscription(type, codes, isOnlySnapshot = !isScreenActive)
