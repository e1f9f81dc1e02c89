/*
 * Binds one stock row of a search result list and passes taps on the row or its favorite button to
 * the listener. The click handlers are set once in init and read the item field. Each bind updates
 * that field, so a reused holder always reports the stock bound most recently. Items that are not
 * stocks make bind return at once, so the previous content and item stay in place.
 */
package realtime

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import app.CallDispatcher
import o.ItemSearchResultBinding

class SearchResultViewHolder(
    private val binding: ItemSearchResultBinding,
    private val listener: SearchResultListener,
) : BaseBindingViewHolder(binding) {
    /**
     * Null until the first stock is bound, so taps before any bind do nothing.
     */
    private var item: SearchResultItem.Stock? = null

    init {
        binding.root.setThrottledClickListener {
            item?.let { listener.onItemClicked(it) }
        }
        binding.favoriteButton.setThrottledClickListener {
            item?.let { listener.onItemIconClicked(it) }
        }
    }

    override fun bind(item: SearchResultItem) {
        if (item !is SearchResultItem.Stock) return
        this.item = item

        with(binding) {
            nameText.text = item.name
            // An empty label text hides the label as gone, so it takes no space. Otherwise the
            // label supplies both the text and the color.
            if (item.label.text.isNotEmpty()) {
                labelText.isVisible = true
                labelText.text = item.label.text
                labelText.setTextColor(
                    ContextCompat.getColor(itemView.context, item.label.colorRes)
                )
            } else {
                labelText.isGone = true
            }

            item.iconRes?.let {
                iconImage.isVisible = true
                iconImage.setImageResource(it)
            } ?: run {
                iconImage.isGone = true
            }

            // Only an empty price on an ActionItems kind swaps the price block for the empty text.
            // An empty price on any other kind still shows the price layout, with an empty string.
            // The texts are cleared so a reused row shows no stale values.
            if (item.price.isEmpty() && item.kind is SearchResultKind.Kospi.ActionItems) {
                priceLayout.isGone = true
                emptyText.isVisible = true
                priceText.text = ""
                changeRateText.text = ""
                changeIcon.setImageDrawable(item.change.getIconDrawable(itemView.context))
            } else {
                priceLayout.isVisible = true
                emptyText.isGone = true
                // The price, the rate and the icon tint all take the same color resource from
                // change, so they always match.
                priceText.setTextColor(
                    ContextCompat.getColor(itemView.context, item.change.getTextColorRes())
                )
                priceText.text = item.price
                changeRateText.setTextColor(
                    ContextCompat.getColor(itemView.context, item.change.getTextColorRes())
                )
                changeRateText.text = item.changeRate
                changeIcon.setImageDrawable(item.change.getIconDrawable(itemView.context))
                changeIcon.setColorFilter(
                    ContextCompat.getColor(itemView.context, item.change.getTextColorRes())
                )
            }
            // The kind decides whether the favorite button is shown (otherwise invisible) and enabled.
            val isFavoriteSupported = CallDispatcher.dispatch(
                arrayOf<Any?>(item.kind), 2070015433, -2070015433, System.currentTimeMillis().toInt()
            ) as Boolean
            // Invisible rather than gone keeps the button's space, so rows line up whether or not
            // it is shown.
            favoriteButton.isInvisible = !isFavoriteSupported
            favoriteButton.isEnabled = CallDispatcher.dispatch(
                arrayOf<Any?>(item.kind), 2070015433, -2070015433, System.currentTimeMillis().toInt()
            ) as Boolean
            // The selected state comes from the item's favorite flag on every bind, so a reused
            // row does not keep the previous stock's state.
            favoriteButton.isSelected = item.isFavorite
        }
    }
}
