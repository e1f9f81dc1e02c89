package common

import javax.inject.Inject

/**
 * The buy-log and profit source of an asset. The favourite group page only holds it; the members
 * the detail profit pages call are still to be added with them.
 */
class ProfitRepository @Inject constructor() {
    object Events {
        /** Posted on the EventBus when the buy log of the favourite stock [id] was written or changed. */
        data class BuyLogUpdatedEvent(val id: Long)
    }
}
