/*
 * Binds a trend-future list entry to its title and subtitle views, colouring the flagged ranges
 * with the brand colour. Row taps and action taps are routed to the listener with the bound
 * entry's id.
 */
package o

import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R

class TrendFutureViewHolder(
  private val binding: TrendFutureItemBinding,
  private val listener: TrendFutureAdapter.Listener,
) : MarketTrendFutureViewModel(binding) {

  /**
   * The last Entry bound here. Taps before any Entry has been bound do nothing.
   */
  private var selected: TrendFutureItem.Entry? =
    null

  init {
    binding.root.setOnClickListener {
      selected?.let {
        listener.onItemClick(it.id)
      }
    }
    binding.actionView.setOnClickListener {
      selected?.let {
        listener.onActionClick(it.id)
      }
    }
  }

  override fun bind(data: TrendFutureItem) {
    // Items that are not an Entry are ignored, so the holder keeps its previous selection and
    // text.
    if (data !is TrendFutureItem.Entry) return

    selected = data
    binding.titleView.text = data.title

    // A highlight is applied only when flagged, and start and end are passed through unchanged.
    if (data.titleHighlight.highlighted) {
      binding.titleView.highlightRange(
        data.titleHighlight.start,
        data.titleHighlight.end,
        ContextCompat.getColor(itemView.context, R.color.brand),
      )
    }

    binding.subtitleView.text = data.subtitle

    if (data.subtitleHighlight.highlighted) {
      binding.subtitleView.highlightRange(
        data.subtitleHighlight.start,
        data.subtitleHighlight.end,
        ContextCompat.getColor(itemView.context, R.color.brand),
      )
    }
  }
}
