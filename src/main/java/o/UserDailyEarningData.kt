/*
 * Pairs daily earnings with a flag; counter sits outside the constructor, so equals, hashCode,
 * copy and toString ignore it.
 */
package o

import com.torlavia.stockplus.core.model.league.DailyEarning

data class UserDailyEarningData(val items: List<DailyEarning>, val isRegisteredFirmMessagingReceiving: Boolean) {
    var counter = 0
}
