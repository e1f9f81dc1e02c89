/*
 * Binds the rows of a scrollable detail list to their data-binding layouts, with one RecyclerView
 * view holder subclass per row kind. Each holder's bind acts only when the item is its own
 * DetailScrollableListItem subtype, and otherwise leaves the view as it was. Section header,
 * credit and footer rows hand the whole item to the binding. The three price-style rows set each
 * text directly, then colour the texts and a tinted small icon from the item's change value, so
 * one colour drives both.
 */
package o

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem

/**
 * Uses the binding's root as the item view, so each subclass can keep its own typed binding while
 * sharing one holder type.
 */
abstract class DetailItemViewHolder(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Receives any list item, and each implementation picks out its own subtype, so a row bound
     * with the wrong item type keeps showing what it showed before.
     */
    abstract fun bind(item: DetailScrollableListItem)

    class SectionHeaderViewHolder(
        private val binding: SectionHeaderItemBinding,
    ) : DetailItemViewHolder(binding) {

        // Passes the item to the generated binding, so the layout's own expressions fill the
        // header.
        override fun bind(item: DetailScrollableListItem) {
            // There is no else branch, so any other item type is ignored.
            when (item) {
                is DetailScrollableListItem.SectionHeader -> binding.setItem(item)
            }
        }
    }


    class ChangeRateViewHolder(
        private val binding: ChangeRateItemBinding,
    ) : DetailItemViewHolder(binding) {

        override fun bind(item: DetailScrollableListItem) {
            when (item) {
                is DetailScrollableListItem.ChangeRate -> {
                    binding.priceText.text = item.price
                    binding.rateText.text = item.rate
                    binding.dateText.text = item.date
                    binding.volumeText.text = item.volume
                    binding.changePriceText.text = item.changePrice
                    binding.changeRateText.text = item.changeRate
                    binding.amountText.text = item.amount

                    // The icon is tinted with the same colour resource as the texts; if no icon
                    // comes back, the apply block is skipped and drawable stays null.
                    val drawable = item.change.getSmallIconDrawable(itemView.context)?.apply {
                        DrawableCompat.setTint(this, ContextCompat.getColor(itemView.context, item.change.getColorRes()))
                    }
                    val color = ContextCompat.getColor(itemView.context, item.change.getColorRes())
                    // A null drawable clears any icon that an earlier bind of this recycled holder
                    // left on changePriceText.
                    binding.changePriceText.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                        null, null)
                    // A rate of "-" gets the neutral g90 colour instead of the change colour.
                    // Setting a colour in both branches stops a reused row from keeping the
                    // previous item's colour.
                    if (item.rate != "-") {
                    binding.rateText.setTextColor(color)
                } else {
                    binding.rateText.setTextColor(ContextCompat.getColor(binding.rateText.context, R.color.g90))
                }
                    // Date, volume and amount keep the layout's colour; only these three follow
                    // the change value.
                    listOf(binding.priceText, binding.changeRateText, binding.changePriceText).forEach {
                        it.setTextColor(color)
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as ChangeRateViewHolder for a row without rate, change rate or
     * amount; only price and change price take the change colour.
     */
    class ReturnRateViewHolder(
        private val binding: ReturnRateItemBinding,
    ) : DetailItemViewHolder(binding) {

        override fun bind(item: DetailScrollableListItem) {
            when (item) {
                is DetailScrollableListItem.ReturnRate -> {
                    binding.priceText.text = item.price
                    binding.dateText.text = item.date
                    binding.volumeText.text = item.volume
                    binding.changePriceText.text = item.changePrice
                    val drawable = item.change.getSmallIconDrawable(itemView.context)?.apply {
                        DrawableCompat.setTint(this, ContextCompat.getColor(itemView.context, item.change.getColorRes()))
                    }
                    val color = ContextCompat.getColor(itemView.context, item.change.getColorRes())
                    binding.changePriceText.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                        null, null)
                    listOf(binding.priceText, binding.changePriceText).forEach {
                        it.setTextColor(color)
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as ChangeRateViewHolder without rate or amount, and has no "-" case;
     * price, change rate and change price take the change colour.
     */
    class KoreaDailyTradeViewHolder(
        private val binding: KoreaDailyTradeItemBinding,
    ) : DetailItemViewHolder(binding) {

        override fun bind(item: DetailScrollableListItem) {
            when (item) {
                is DetailScrollableListItem.KoreaDailyTrade -> {
                    binding.priceText.text = item.price
                    binding.changeRateText.text = item.changeRate
                    binding.changePriceText.text = item.changePrice
                    binding.dateText.text = item.date
                    binding.volumeText.text = item.volume
                    val drawable = item.change.getSmallIconDrawable(itemView.context)?.apply {
                        DrawableCompat.setTint(this, ContextCompat.getColor(itemView.context, item.change.getColorRes()))
                    }
                    val color = ContextCompat.getColor(itemView.context, item.change.getColorRes())
                    binding.changePriceText.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                        null, null)
                    listOf(binding.priceText, binding.changeRateText, binding.changePriceText).forEach {
                        it.setTextColor(color)
                    }
                }
            }
        }
    }

    /**
     * Like the section header and footer, the credit row is drawn by the layout from the bound
     * item.
     */
    class CreditViewHolder(
        private val binding: CreditItemBinding,
    ) : DetailItemViewHolder(binding) {

        override fun bind(item: DetailScrollableListItem) {
            when (item) {
                is DetailScrollableListItem.Credit -> binding.setItem(
                    item
                )
            }
        }
    }

    class FooterViewHolder(
        private val binding: FooterItemBinding,
    ) : DetailItemViewHolder(binding) {

        override fun bind(item: DetailScrollableListItem) {
            when (item) {
                is DetailScrollableListItem.Footer -> binding.setItem(item)
            }
        }
    }
}
