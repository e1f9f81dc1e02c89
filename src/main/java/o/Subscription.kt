package o

import app.CrixSubscription
import com.torlavia.stockplus.realtime.CrixCommandType

/** One realtime subscription of a lifecycle owner: the data [type] wanted for [symbols]. */
data class Subscription(
  val type: CrixCommandType,
  val symbols: Set<String>,
) {

  companion object {
    /**
     * The subscription message sent to the realtime socket for [subscriptions], merged by type;
     * written by [CrixSubscription.toJsonString].
     */
    @JvmStatic
    fun toJson(subscriptions: List<Subscription>): String =
      CrixSubscription.toJsonString(subscriptions.map { CrixSubscription(it.type, it.symbols) })
  }
}
