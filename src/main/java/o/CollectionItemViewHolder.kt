/*
 * Shows one CollectionItem as an asset row and reports taps on it. bind keeps the item and fills
 * in the name, the scaled value and volume, the percent rate with a matching color and icon tint,
 * and an optional alarm icon. The click listener set in init calls back through notifyClick, which
 * passes the most recently bound item to the adapter's listener.
 */
package o

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torlavia.stockplus.model.data.markettrend.CollectionItem
import com.torlavia.stockplus.util.MarketAlarm
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter

class CollectionItemViewHolder(
    private val binding: AssetItemBinding,
    listener: MarketTrendDetailAdapter.Listener
) : BaseItemHolder(binding.root) {

    /**
     * Null until the first bind; notifyClick reads it when a tap arrives.
     */
    private var item: CollectionItem? = null

    init {
        binding.root.setOnClickListener(ItemClickListener(listener, this))
    }

    override fun bind(item: CollectionItem) {
        this.item = item
        with(binding) {
            nameView.text = item.shareName
            // Value is shown in millions and volume in thousands, so a tradeValue of 2500000
            // becomes 2.5 before formatting with zero decimals.
            valueView.text = (item.tradeValue / 1000000.0).formatDecimal(0)
            volumeView.text = (item.tradeVolume / 1000.0).formatDecimal(0)
            // changeIconRes can return null; 0 then clears the image.
            changeIcon.setImageResource(item.change.changeIconRes() ?: 0)
            // changeRate is a fraction, so 0.0123 is multiplied by 100 and shown as 1.23 with the
            // percent sign added.
            val rate = (item.changeRate * 100.0).formatDecimal(2)
            rateView.text = "$rate%"
            // The same color is used for the text and the icon tint so the two always match.
            val color = ContextCompat.getColor(itemView.context, item.change.changeColorRes())
            rateView.setTextColor(color)
            changeIcon.imageTintList = ColorStateList.valueOf(color)
            val alarm = MarketAlarm.alarmFor(
                item.master, item.isVi, item.isTradingSuspended
            )
            // alarmFor returning null hides the icon, and resource 0 clears any image left from an
            // earlier binding of a reused row.
            alarmIcon.isVisible = alarm != null
            alarmIcon.setImageResource(alarm?.drawableRes ?: 0)
        }
    }

    companion object {
        @JvmStatic
        fun notifyClick(
            listener: MarketTrendDetailAdapter.Listener,
            holder: CollectionItemViewHolder
        ) {
            // The item is read when the tap happens, so a reused holder reports its latest
            // binding, and a tap before any bind does nothing.
            holder.item?.let { listener.onItemClick(it) }
        }
    }
}
