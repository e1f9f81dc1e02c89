/*
 * Binds search results to RecyclerView rows showing a 1-based rank, the name, an alert indicator
 * and an optional score block. Every row comes from SearchAssetViewHolder.inflate with the
 * injected itemViewFactory, and each bind reads the current items list and the adapter's mode.
 */
package o

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchViewMode

class SearchAssetAdapter(
    private val mode: SearchViewMode,
    private val itemViewFactory: ItemViewFactory,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list makes no notify call, so callers refresh the adapter themselves.
     */
    var items: List<SearchAssetItem> = emptyList()

    /**
     * viewType is ignored, because every row uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchAssetViewHolder.inflate(parent, itemViewFactory)
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SearchAssetViewHolder instances.
        holder as SearchAssetViewHolder
        val item = items[position]
        holder.run {
            this.item = item
            item.run {
                // Rank is position plus one, so position 0 shows "1".
                views.rankText.text = (position + 1).toString()
                views.nameText.text = item.name

                // The indicator is selected when FavoriteStore holds at least one alert for this
                // shortCode.
                views.selectedIndicator.isSelected = FavoriteStore.getAlerts(shortCode).isNotEmpty()

                // Only ADD_FAVORITE_STOCK sets checkbox and indicator visibility; other modes
                // leave them as the layout or an earlier binding set them.
                when (this@SearchAssetAdapter.mode) {
                    SearchViewMode.ADD_FAVORITE_STOCK -> {
                        views.checkBox.isChecked = favorites.isFavorite(shortCode)
                        views.checkBox.visibility = View.VISIBLE
                        views.selectedIndicator.visibility = View.GONE
                    }

                    else -> {
                    }
                }

                item.summaryItem.let { summaryItem ->
                    if (summaryItem == null) {
                        // A missing summary hides the whole score block.
                        views.scoreBinding.root.visibility = View.GONE
                    } else {
                        views.scoreBinding.root.visibility = View.VISIBLE
                        views.scoreBinding.progressBar.progress = summaryItem.score
                        views.scoreBinding.scoreBar.apply {
                            // A null scoreType paints the bar transparent.
                            setProgressBarColor(summaryItem.scoreType?.let {
                                ScoreColors.colorFor(it, itemView.context)
                            } ?: Color.TRANSPARENT)
                        }
                        views.scoreBinding.scoreText.text = summaryItem.score.toString()
                    }
                }
            }
        }
    }
}
