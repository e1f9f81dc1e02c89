package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.StockMaster
import com.torlavia.stockplus.R
import databinding.ViewholderNewsScrapBinding

/**
 * The news scrap list: one row per scrapped news or disclosure, with its title, publisher and
 * date, and its related stocks. A row tap opens the item, a stock tap the stock, the delete icon
 * asks to remove the scrap; onItemUpdated reports a row whose note (content, memo) changed.
 */
class NewsScrapAdapter(private val listener: Listener) :
    ListAdapter<NewsScrapItem, NewsScrapAdapter.ViewHolder>(DiffCallback) {

    interface Listener {
        fun onNewsClick(item: NewsScrapItem)

        fun onStockClick(stock: StockMaster)

        fun onItemUpdated(item: NewsScrapItem)

        fun onDeleteClick(item: NewsScrapItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewholderNewsScrapBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ViewholderNewsScrapBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsScrapItem) {
            val bookmarkable = item.bookmark.bookmarkable
            binding.scrapTitleText.text = bookmarkable.scrapTitle.orEmpty()
            // Publisher and publishing time joined by " · ", leaving out whichever is missing.
            binding.scrapInfoText.text = listOfNotNull(
                bookmarkable.publisher?.takeIf { it.isNotBlank() },
                bookmarkable.publishedDatetime?.takeIf { it.isNotBlank() },
            ).joinToString(" · ")
            binding.root.setOnClickListener { listener.onNewsClick(item) }
            binding.scrapDeleteButton.setOnClickListener { listener.onDeleteClick(item) }

            // One chip per related stock, named by its Korean name (or its code when it has none).
            val container = binding.scrapStockContainer
            container.removeAllViews()
            item.stockList.forEach { stock ->
                val chip = TextView(container.context).apply {
                    text = stock.koreanName ?: stock.code
                    textSize = 12f
                    setTextColor(ContextCompat.getColor(context, R.color.text_accent))
                    setPadding(0, 0, (8 * resources.displayMetrics.density).toInt(), 0)
                    setOnClickListener { listener.onStockClick(stock) }
                }
                container.addView(chip)
            }
            container.visibility = if (item.stockList.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<NewsScrapItem>() {
        override fun areItemsTheSame(oldItem: NewsScrapItem, newItem: NewsScrapItem): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: NewsScrapItem, newItem: NewsScrapItem): Boolean = oldItem == newItem
    }
}
