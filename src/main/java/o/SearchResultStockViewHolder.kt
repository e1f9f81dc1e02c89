package o

import realtime.BindableViewHolder

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.setThrottledClickListener
import realtime.changeColorRes
import realtime.BindableViewHolder

/**
 * View holder for the search result RecyclerView, it binds the [SearchResultItem] data
 * to [SearchResultItemBinding].
 *
 * @param binding The [SearchResultItemBinding] instance of the item view.
 * @param listener Instance of [StockClickListener] to bind click handlers
 * to the item view.
 */
class SearchResultStockViewHolder(
    private val binding: SearchResultItemBinding,
    private val listener: StockClickListener
) : BindableViewHolder<SearchResultItem>(binding) {

    /**
     * Use to maintain a copy of the item data to reference inside the [initClickHandlers] method.
     */
    private var stock: SearchResultItem.Stock? = null

    init {
        initClickHandlers()
    }

    /**
     * Bind a [SearchResultItem] to [SearchResultItemBinding].
     *
     * @param item Data to bind.
     */
    override fun bind(item: SearchResultItem) {
        // Items other than Stock are ignored, so the row keeps whatever it showed from its
        // previous bind.
        if (item !is SearchResultItem.Stock) {
            return
        }

        // Stored so the click handler set once in init sends the item currently bound rather than
        // the first one.
        stock = item
        with(binding) {
            container.apply {
                // Compact rows get a 4dp top padding, others 20dp; left, right and bottom padding
                // are left as they are.
                val topPadding = if (item.isCompact) 4 else 20
                setPadding(
                    paddingLeft,
                    dpToPx(topPadding),
                    paddingRight,
                    paddingBottom
                )
            }
            nameText.text = item.name
            codeText.text = item.code
            priceText.text = item.price
            priceText.setTextColor(
                ContextCompat.getColor(
                    itemView.context, changeColorRes(item.change)
                )
            )
            trendView.apply { setImageResource(item.trendIconRes) }
            // The same placeholder covers both loading and a failed or null logo URL.
            Glide.with(itemView.context).load(item.logoUrl)
                    .circleCrop()
                .placeholder(R.drawable.default_placeholder_m)
                .error(R.drawable.default_placeholder_m)
                .into(logoView)
        }
    }

    /**
     * Initialize click handlers for the [SearchResultStockViewHolder].
     */
    private fun initClickHandlers() {
        // Clicks before the first Stock bind do nothing because stock is still null.
        binding.root.setThrottledClickListener { stock?.let { listener.onStockClick(it) } }
    }
}
