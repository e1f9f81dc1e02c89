package shared

import javax.inject.Inject
import o.RealtimeSubscriber

/**
 * Subscribes a screen's stock list to realtime quotes: the codes given replace the ones
 * subscribed before (an empty list ends the subscription).
 */
class QuoteSubscriber @Inject constructor() {
    /** The realtime subscriber the quotes come through; the screen attaches its listener to it. */
    val realtime: RealtimeSubscriber = RealtimeSubscriber()

    private var codes: List<String> = emptyList()

    fun subscribe(codes: List<String>) {
        this.codes = codes.distinct()
        realtime.setRecentStockCodes(this.codes)
    }

    fun unsubscribe() = subscribe(emptyList())

    /** The codes subscribed now. */
    fun codes(): List<String> = codes
}
