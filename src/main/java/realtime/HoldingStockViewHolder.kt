/*
 * Binds one holding-stock row and opens its detail screen on tap. bind picks one of three layouts.
 * An open holding with a positive trade price shows coloured profit figures and a current-price
 * line. An open holding without a price shows dash placeholders. A finished holding shows its
 * final profit and hides the price line. Padding, colours and visibility are set again on every
 * bind, so a reused view does not keep values from the previous item. The tap target calls
 * ItemIdProvider only when clicked.
 */
package realtime

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import o.AssetItemBinding

class HoldingStockViewHolder(
    view: View,
    private val idProvider: ItemIdProvider
) : BindingViewHolder<AssetItemBinding>(view) {
    fun bind(item: HoldingStockItem, hideDivider: Boolean) {
        // With no binding, the method returns before touching any view, including the click
        // listener.
        val binding = binding ?: return
        binding.nameText.text = item.korName
        // The start date gets a trailing "~" and the end date goes in its own view. For example,
        // start "A" and end "B" show "A~" and "B".
        binding.dateText.text = item.startDate + "~"
        binding.endDateText.text = item.endDate
        if (item.isOpenState) {
            // A trade price of zero or below counts as no price and takes the placeholder branch.
            if (item.tradePrice > 0) {
                binding.profitRateText.apply {
                    // Right padding goes back to 0 here, undoing the 12dp that the placeholder
                    // branch may have set on this reused view.
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        0,
                        paddingBottom
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.g90
                        )
                    )
                }
                binding.profitPriceText.apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        0,
                        paddingBottom
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.g90
                        )
                    )
                }
                binding.profitRateText.apply {
                    // The rate is shown with 2 decimals plus "%". Its colour comes from
                    // Change.fromRate for that rate.
                    text = "${formatNumber(item.profitRate, 2)}%"
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            Change.fromRate(item.profitRate).colorRes()
                        )
                    )
                }
                binding.profitPriceText.apply {
                    // The profit amount is shown with 0 decimals and coloured by Change.fromValue,
                    // unlike the rate, which uses fromRate.
                    text = formatNumber(item.profitPrice, 0)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            Change.fromValue(item.profitPrice).colorRes()
                        )
                    )
                }

                // Only the part from index 5 to the end is coloured with the item's change colour.
                // For a 6-character label followed by a 5-character price, the string is 11 long
                // and the span covers 5..11: the last label space plus the price.
                // INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not at
                // its end.
                val fullText = "현재가 : ${formatNumber(item.tradePrice, 0)}"
                val spannable = SpannableString(fullText)
                // Colour the price part after the label
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            item.change.colorRes()
                        )
                    ),
                    5,
                    fullText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.priceText.text = spannable
                // The price line is made visible here because the finished branch hides it.
                binding.priceText.visibility = View.VISIBLE
            } else {
                // With no price, both profit views get 12dp right padding, the g50 colour and a
                // "-" placeholder.
                binding.profitRateText.apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        12f.dpToPx(),
                        paddingBottom
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.g50
                        )
                    )
                }
                binding.profitRateText.text = "-"
                binding.profitPriceText.apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        12f.dpToPx(),
                        paddingBottom
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.g50
                        )
                    )
                }
                binding.profitPriceText.text = "-"
            }
        } else {
            // Finished holdings use the finished-rate and finished-amount fields. The amount goes
            // through formatAmount and is coloured by Change.fromRate, not fromValue.
            binding.profitRateText.apply {
                text = "${formatNumber(item.profitRateInFinished, 2)}%"
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        Change.fromRate(item.profitRateInFinished).colorRes()
                    )
                )
            }
            binding.profitPriceText.apply {
                text = formatAmount(item.profitPriceFinished)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        Change.fromRate(item.profitPriceFinished).colorRes()
                    )
                )
            }
            // Finished rows never show the current-price line.
            binding.priceText.visibility = View.GONE
        }
        // The divider is set both ways so a reused row does not keep a previous hidden state.
        if (hideDivider) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
        // The listener is replaced on every bind and captures this item's id. idProvider.itemId()
        // is read at tap time, so the second intent id reflects the provider's value then, not at
        // bind.
        binding.root.setOnClickListener {
            itemView.context.startActivity(
                HoldingStockDetailActivity.createIntent(
                    itemView.context,
                    item.id,
                    idProvider.itemId()
                )
            )
        }
    }
    /**
     * Supplies the second id passed to the detail screen.
     */
    interface ItemIdProvider {
        fun itemId(): Long
    }
}
