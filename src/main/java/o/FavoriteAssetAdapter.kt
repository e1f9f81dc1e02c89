/*
 * Shows FavoriteAssetItem rows of two kinds, chosen by each item's integer viewType. Type 0
 * inflates a small asset widget row and type 1 inflates a section header. Any other value throws
 * IllegalArgumentException when the holder is created.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class FavoriteAssetAdapter : ListAdapter<FavoriteAssetItem, RecyclerView.ViewHolder>(FavoriteAssetItem.DiffCallback()) {

  override fun getItemViewType(position: Int): Int = getItem(position).viewType

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      0 -> WidgetFavoriteAssetSmallBinding.inflate(LayoutInflater.from(parent.context), parent)
          .let { FavoriteAssetViewHolder.ItemViewHolder(it) }
      1 -> SearchSectionBinding.inflate(LayoutInflater.from(parent.context), parent).let {
        FavoriteAssetViewHolder.SectionViewHolder(it)
      }
      else -> throw IllegalArgumentException()
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Despite its name, this holds the single item at this position, which is handed to the
    // holder's bind.
    val etfList = getItem(position)
    (holder as FavoriteAssetViewHolder).bind(etfList)
  }
}
