/*
 * Holds one quote row's display values and a DiffUtil callback comparing rows by equality over
 * every field.
 */
package app

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

data class QuoteItem(
    val code: String = "",
    val title: String = "",
    val subtitle: String = "",
    val volume: Long = 0,
    val amount: Long = 0,
    val change: Change = Change.UNKNOWN,
    val askBid: AskBid = AskBid.UNDEFINED
) {
    class DiffCallback : DiffUtil.ItemCallback<QuoteItem>() {
        /**
         * Because identity uses full equality, a row whose volume changes is treated as a
         * different item, not an updated one.
         */
        override fun areItemsTheSame(
            oldItem: QuoteItem,
            newItem: QuoteItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: QuoteItem,
            newItem: QuoteItem
        ) = oldItem == newItem
    }
}
