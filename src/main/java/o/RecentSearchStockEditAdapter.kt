/*
 * Shows an editable list of recent-search assets, each row holding a checkbox, name, price, change
 * rate and volume, and lets callers set or query the check state of every row at once.
 * onBindViewHolder formats each item's values with AssetFormatter, picks a CrixMaster-specific
 * subtitle and volume, colours the texts and change icon by change direction, and flashes the
 * price background when the price was updated within the last FRAME_DURATION milliseconds. Check
 * state lives on the items themselves, so setAllChecked changes them and then asks for every row
 * to be rebound. Row clicks reach the OnItemClickListener with the item and its bound position.
 */
package o

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import com.torlavia.stockplus.model.data.favorite.RecentSearchStockEditItem
import java.math.RoundingMode
import realtime.AssetFormatter

class RecentSearchStockEditAdapter(
    val items: MutableList<RecentSearchStockEditItem> = mutableListOf(),
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Flash window in milliseconds: a price updated 150 ms before binding flashes, one updated
         * 250 ms before does not.
         */
        private const val FRAME_DURATION: Int = 200

    }

    interface OnItemClickListener {
        fun onItemClick(item: RecentSearchStockEditItem, position: Int)
    }

    inner class RecentSearchStockEditViewHolder(
        val binding: ListItemRecentSearchStockEditBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Resolved once per holder and reused as the first and last frames of each flash
         * animation.
         */
        val fallbackDrawable: Drawable? by lazy {
            ContextCompat.getDrawable(
                itemView.context,
                AssetItemViewState.flashBaseDrawableRes()
            )
        }

        fun onItemClick(item: RecentSearchStockEditItem, position: Int) {
            listener.onItemClick(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemRecentSearchStockEditBinding.inflateRecentSearchStockEdit(inflater, parent)
        return RecentSearchStockEditViewHolder(binding)
    }

    /**
     * Ids follow the position, not the item, so an item that moves gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An empty list counts as all checked and returns true.
     */
    fun isAllChecked(): Boolean {
        items.forEach {
            if (!it.isChecked) {
                return false
            }
        }
        return true
    }

    fun setAllChecked(checked: Boolean) {
        items.forEach {
            it.isChecked = checked
        }
        // The items are changed first, so the rebound rows read the new state; an empty list
        // notifies a range of zero.
        notifyItemRangeChanged(0, items.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RecentSearchStockEditViewHolder

        with(items[position]) {
            with(holder.binding) binding@{
                checkBox.isChecked = this@with.isChecked
                stockName.text = this@with.name
                val valueFormatter = AssetFormatter.of(this@with.master)
                // Crix assets show their pair and a 24h accumulated volume computed with the trade
                // price; other assets clear the subtitle so a recycled row does not keep old text.
                if (this@with.master is CrixMaster) {
                    subtitleText.text = (this@with.master as CrixMaster).pair
                    volumeText.text = valueFormatter.formatTradeVolume(this@with.accTradeVolume24h, null, this@with.tradePrice, null)
                } else {
                    subtitleText.text = null
                    volumeText.text = valueFormatter.formatVolume(this@with.tradeVolume)
                }
                priceText.text = this@with.tradePriceString
                // changeRate is a fraction scaled to percent, so 0.01234 becomes 1.234 and is
                // shown as "1.23%" after HALF_UP rounding to two places.
                rateText.text = "${valueFormatter.formatDecimal(this@with.changeRate * 100, 2, RoundingMode.HALF_UP)}%"
                changeText.text = this@with.changePriceString
                run {
                    val change = this@with.change

                    val changeIcon =
                        change.getSmallIconDrawable(holder.itemView.context)
                    if (changeIcon != null) {
                        DrawableCompat.wrap(changeIcon)
                        DrawableCompat.setTint(
                            changeIcon, ContextCompat.getColor(
                                holder.itemView.context, this@with.change.getColorRes()
                            )
                        )
                    }
                    // A null icon clears any left drawable left over from a previous bind.
                    rateText.setCompoundDrawablesWithIntrinsicBounds(changeIcon, null, null, null)
                    @ColorInt val changeColor =
                        ContextCompat.getColor(
                            holder.itemView.context,
                            this@with.change.getColorRes()
                        )
                    priceText.setTextColor(changeColor)
                    changeText.setTextColor(changeColor)
                    rateText.setTextColor(changeColor)
                    val priceUpdateAt = this@with.priceUpdateAt
                    // Briefly flash the price background when the price was just updated
                    if (priceUpdateAt != null && priceUpdateAt > System.currentTimeMillis() - FRAME_DURATION) {
                        (holder.binding.priceText.background as? AnimationDrawable)?.stop()

                        // Falls and rises get their own flash drawables; any other change uses the
                        // even one.
                        val changeIconResId = when {
                            this@with.change.isFall() -> AssetItemViewState.fallFlashDrawableRes()
                            this@with.change.isRise() -> AssetItemViewState.riseFlashDrawableRes()
                            else -> AssetItemViewState.evenFlashDrawableRes()
                        }
                        // Frames are fallback for 10 ms, the direction flash for 200 ms, then
                        // fallback for 10 ms, so the animation ends back on the base background.
                        val back = AnimationDrawable()
                        holder.fallbackDrawable?.let { back.addFrame(it, 10) }
                        ContextCompat.getDrawable(holder.itemView.context, changeIconResId)
                            ?.let { back.addFrame(it, 200) }
                        holder.fallbackDrawable?.let { back.addFrame(it, 10) }
                        holder.binding.priceText.background = back
                        // One-shot makes the flash play once and stop on its last frame instead of
                        // looping.
                        back.isOneShot = true
                        back.start()
                    }
                }

                // The position is captured at bind time, so the listener receives the index the
                // row had when it was last bound.
                root.setOnClickListener { holder.onItemClick(this@with, position) }
            }
        }
    }

}
