/*
 * Shows one search result row in a RecyclerView and passes its clicks to a listener. inflate
 * builds the holder, and bind must run for each position. bind stores the item that the click
 * handlers set up in init read later. It then fills the name, market label and score, and picks
 * which favorite controls to show for the SearchViewMode.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchViewMode

class SearchStockViewHolder(
    private val binding: SearchStockItemBinding,
    private val listener: SearchItemViewHolder.Listener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bind, so a click before then does nothing.
     */
    private var item: SearchAssetItem? = null

    init {
        binding.root.setOnClickListener { item?.run { listener.onItemClick(this) } }

        binding.addButton.setOnClickListener { item?.run { listener.onFavoriteClick(this) } }
    }

    fun bind(searchItem: SearchAssetItem, mode: SearchViewMode) {
        item = searchItem
        val (market, score) = searchItem.marketName to searchItem.summaryItem

        bindScore(score)
        binding.nameText.text = searchItem.name
        // Crix items show their pair and other items their shortCode, so shortCode "A" with market
        // "M" gives "A M".
        binding.marketText.text = when (searchItem) {
            is SearchAssetItem.Crix -> "${searchItem.pair} $market"
            else -> "${searchItem.shortCode} $market"
        }

        when (mode) {
            // Trading modes hide the favorite controls and also the score section, overriding what
            // bindScore set just before.
            SearchViewMode.TRADING,
            SearchViewMode.TRADING_WITH_USA -> {
                binding.favoriteCheck.gone()
                binding.addButton.gone()
                binding.scoreLayout.root.gone()
            }
            SearchViewMode.ADD_FAVORITE_STOCK -> {
                binding.favoriteCheck.visible()
                // In this mode the checked state comes from the listener, not from
                // FavoriteRepository.
                binding.favoriteCheck.isChecked = listener.isFavorite(searchItem.shortCode)
                binding.addButton.gone()
            }
            else -> {
                binding.favoriteCheck.gone()
                // Only these four subtypes get an add button, and any other subtype leaves it
                // hidden.
                val canAddFavorite = searchItem is SearchAssetItem.Stock ||
                        searchItem is SearchAssetItem.Forex ||
                        searchItem is SearchAssetItem.Crix ||
                        searchItem is SearchAssetItem.Future
                binding.addButton.isVisible = canAddFavorite

                if (canAddFavorite) {
                    // The button is selected when the repository returns at least one entry for
                    // this shortCode.
                    binding.addButton.isSelected =
                        FavoriteRepository.find(searchItem.shortCode).size > 0
                }
            }
        }
    }

    /**
     * A null score hides the whole section; otherwise the bar and the text both show score.score.
     */
    private fun bindScore(score: FundamentalScore?) {
        if (score == null) {
            binding.scoreLayout.root.gone()
        } else {
            binding.scoreLayout.root.visible()
            binding.scoreLayout.scoreBar.progress = score.score
            // If the score type is null, the indicator color falls back to 0.
            binding.scoreLayout.indicator.progressBarColor =
                score.type?.run { ScoreColors.colorOf(this, itemView.context) } ?: 0
            binding.scoreLayout.scoreText.text = "${score.score}"
        }
    }

    companion object {
        fun inflate(parent: ViewGroup, listener: SearchItemViewHolder.Listener): SearchStockViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row view itself.
            val binding = DataBindingUtil.inflate<SearchStockItemBinding>(
                inflater, R.layout.list_item_for_search_stock, parent, false
            )
            return SearchStockViewHolder(binding, listener)
        }
    }
}
