/*
 * Shows an item entry's text in a row and passes that text to the listener when the row is
 * clicked; other entry kinds are ignored.
 */
package o

import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R

internal class MarketItemHolder(
  private val binding: ItemBinding,
  private val listener: ItemAdapter.ItemListener,
) : BaseHolder(binding) {
  /**
   * Last bound item; it stays null until bind receives an Item, so clicks before then do nothing.
   */
  private var item: ListEntry.Item? = null

  init {
    binding.root.setOnClickListener(::onClickItem)
  }

  override fun bind(data: ListEntry) {
    if (data !is ListEntry.Item) {
      return
    }

    item = data

    binding.label.text = data.text

    if (data.range.highlight) {
      binding.label.colorRange(data.range.start, data.range.end, ContextCompat.getColor(itemView.context, R.color.brand))
    }
  }

  private fun onClickItem(ignored: View) {
    item?.run {
      listener.onItemClick(text)
    }
  }
}
