/*
 * Lists search results as title rows and asset rows on top of TitledListAdapter, and asks for more
 * data as scrolling nears the end. Title items use view type 0 and have their text bound. Every
 * other item uses type 1, a stock row bound with its asset and the adapter's viewMode. Five public
 * per-category lists sit alongside the displayed list, and clearAll empties all of them together.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchViewMode

class SearchResultAdapter(
    val viewMode: SearchViewMode,
    private val clickListener: SearchItemActions.ClickListener,
    private val onEndReached: () -> Unit,
) : TitledListAdapter<SearchListItem>(SearchListItem.DiffCallback()) {

  companion object

  /**
   * Tells the base adapter which items are headers, using the same test as getItemViewType.
   */
  override fun isTitle(item: SearchListItem): Boolean {
    return item is SearchListItem.Title
  }

  /**
   * These category lists are separate from the list submitted for display. clearAll resets both.
   */
  val stockItems = mutableListOf<SearchAssetItem>()
  val etfItems = mutableListOf<SearchAssetItem>()
  val indexItems = mutableListOf<SearchAssetItem>()
  val newsItems = mutableListOf<SearchAssetItem>()
  val etcItems = mutableListOf<SearchAssetItem>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    return when (viewType) {
      0 -> {
        val binding: HoldingGroupSyncBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.list_item_for_total_search_title,
            parent,
            false,
        )

        TitleViewHolder(binding)
      }
      else -> {
        // Create StockViewHolder
        val binding: SearchStockItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.list_item_for_search_stock,
            parent,
            false,
        )
        StockViewHolder(binding, clickListener)
      }
    }
  }

  /**
   * After any row binds, onEndReached fires if the row is within 10 of the end. With 50 items,
   * binding positions 40 to 49 each call it, so the callback can run several times for one page.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = getItem(position)) {
      is SearchListItem.Asset -> {
        // If the holder's type does not match the item, the row is left unbound rather than
        // throwing.
        if (holder is StockViewHolder) {
          holder.bind(item.asset, viewMode)
        }
      }

      is SearchListItem.Title -> {
        if (holder is TitleViewHolder) {
          holder.binding.title.text = item.text
        }
      }
    }

    // 스크롤 위치 감지 → 끝에서 10개 전에 추가 요청
    if (position + 10 >= itemCount) {onEndReached()}
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    // Any item that is not a Title, including Asset, falls into type 1 and gets a StockViewHolder.
    return if (item is SearchListItem.Title) {
      0
    } else {
      1
    }
  }

  fun clearAll() {
    stockItems.clear()
    etfItems.clear()
    indexItems.clear()
    newsItems.clear()
    etcItems.clear()
    // submitList(null) clears the displayed rows, so both the category lists and the screen end up
    // empty.
    submitList(null)
  }
}
