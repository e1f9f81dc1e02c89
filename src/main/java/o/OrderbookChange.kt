package o

import com.torlavia.stockplus.core.model.quotation.Change

/** How a price level's quantity moved since the last orderbook shown. */
object OrderbookChange {
    /**
     * The change shown beside a level: "EMPTY" for a price not seen before, "NOTHING" when the
     * quantity did not move, else the signed difference as text with its direction.
     */
    data class ChangeState(val text: String, val change: Change? = null)
}
