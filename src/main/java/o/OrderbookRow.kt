package o

import android.view.View
import com.torlavia.stockplus.core.model.quotation.Change
import o.OrderbookChange.ChangeState

/**
 * One row of the crypto orderbook list: [bucket] 1 for an ask, 2 for a bid; [slot] its place in
 * the list (asks 0-14 from the farthest down, bids 15-29); [anchorIndex] which marked price it
 * holds (0: none). The texts are as shown; [progress] is the quantity bar's share of the largest
 * quantity.
 */
data class OrderbookRow(
    val bucket: Int,
    val slot: Int,
    val anchorIndex: Int,
    val priceText: String,
    val changePercentText: String,
    val quantityText: String,
    val changeState: ChangeState,
    val progress: Float,
    val krwVisibility: Int,
    val krwText: String,
    val accessibilityText: String,
    val accessibilityRemainText: String,
    val price: Double,
    val quantity: Double,
    val change: Change,
) {
    companion object {
        /** A row with no order at its place (no price, no quantity, nothing shown). */
        @JvmStatic
        fun empty(bucket: Int, slot: Int): OrderbookRow = OrderbookRow(
            bucket = bucket,
            slot = slot,
            anchorIndex = 0,
            priceText = "",
            changePercentText = "",
            quantityText = "",
            changeState = ChangeState("EMPTY"),
            progress = 0f,
            krwVisibility = View.GONE,
            krwText = "",
            accessibilityText = "",
            accessibilityRemainText = "",
            price = 0.0,
            quantity = 0.0,
            change = Change.UNKNOWN,
        )
    }
}
