package o

import android.text.SpannableString
import android.text.Spanned
import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import com.torlavia.stockplus.core.model.detail.BuyLog
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.stockplus.ui.detail.profit.ProfitType

/**
 * The type code is shared by every instance of a subclass and is what DiffCallback falls back on,
 * so each subclass needs its own value: 0 empty, 1 profit, 2 buy log, 3 loading.
 * 4 is the user service item ([UserItem]), through the no-argument constructor.
 */
sealed class ListItem(internal val type: Int) {

    constructor() : this(4)

    companion object

    class EmptyItem : ListItem(0)

    /**
     * Equality covers every constructor property, including the mutable ones, so changing a field
     * in place alters what the diff compares.
     */
    data class ProfitItem(
        val profitType: ProfitType,
        val securityFirmInfo: SecurityFirmInfo?,
        var isSelected: Boolean = false,
        var title: Spanned = SpannableString(""),
        var name: String = "",
        internal var isChecked: Boolean = false,
        var sortOrder: Int = 0,
        var visibility: Int = View.GONE,
        var label: String = "",
        var amount: String = "",
        var rate: String = "",
        var volume: String = "",
        internal var changeType: Change = Change.UNKNOWN,
        var price: String = "",
        var priceChange: String = "",
        var currency: String = "",
        var market: String = "",
        var time: String = "",
        var note: String = "",
        var index: Int = 0,
        var titleVisibility: Int = View.GONE,
        var subtitleVisibility: Int = View.GONE,
        var isEnabled: Boolean = false
    ) : ListItem(1)

    data class BuyLogItem(
        val log: BuyLog, val isSelected: Boolean,
        var id: Long = 0L,
        var bid: AskBid = AskBid.UNDEFINED,
        var symbol: String = "",
        var market: String = "",
        var note: String = "",
        var price: String = "",
        var amount: String = "",
        var visibility: Int = View.GONE,
        var isEnabled: Boolean = false
    ) : ListItem(2)

    class LoadingItem : ListItem(3)

    /** The detail profit tab's row shown while there is neither a profit summary nor a trade log. */
    class Title : ListItem(5)

    /** The detail profit tab's closing row of Normal groups, after the trade logs. */
    class Header : ListItem(6)

    /** The detail profit tab's holding summary; the view model fills its texts and visibilities. */
    data class ProfitListItem(
        val profitType: ProfitType,
        val securityFirm: SecurityFirmInfo?,
        var isLoading: Boolean = false,
        var countText: String = "",
        var quantityLabel: String = "",
        var rateText: String = "",
        var change: Change = Change.UNKNOWN,
        var changeRateText: String = "",
        var profitText: String = "",
        var averageText: String = "",
        var unitLabel: String = "",
        var commissionText: String = "",
        var feeLabel: String = "",
        var buyVisibility: Int = View.GONE,
        var sellVisibility: Int = View.GONE,
        var isConverted: Boolean = false,
        var currencyLabel: Spanned = SpannableString(""),
        var holdingDaysLabel: String = "",
        var lastCalcLabel: String = "",
        var commissionVisibility: Int = View.GONE,
        var lastCalcVisibility: Int = View.GONE,
        var tradeVisibility: Int = View.GONE,
        var isSelectable: Boolean = false,
        var editVisibility: Int = View.VISIBLE,
        var logDeleteVisibility: Int = View.GONE,
        var cancelVisibility: Int = View.GONE
    ) : ListItem(1)

    /** One trade log row of the detail profit tab; checkVisibility shows its edit-mode checkbox. */
    data class LogItem(
        val log: BuyLog,
        val isHoldingType: Boolean,
        var id: Long = 0L,
        var askBid: AskBid = AskBid.UNDEFINED,
        var sideName: String = "",
        var executedAt: String = "",
        var priceVisibility: Int = View.GONE,
        var quantityText: String = "",
        var priceText: String = "",
        var amountText: String = "",
        var checkVisibility: Int = View.GONE,
        var isChecked: Boolean = false
    ) : ListItem(2)

    class DiffCallback : DiffUtil.ItemCallback<ListItem>() {
        // Buy log items are matched by id, all other items by their type
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return if (oldItem is BuyLogItem && newItem is BuyLogItem) {
                // Ids default to 0L, so buy logs left unassigned all match one another.
                oldItem.id == newItem.id
            } else if (oldItem is LogItem && newItem is LogItem) {
                oldItem.id == newItem.id
            } else oldItem.type == newItem.type
        }

        /**
         * EmptyItem and LoadingItem are plain classes without equals, so two separate instances
         * never compare equal and always rebind.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }
}
