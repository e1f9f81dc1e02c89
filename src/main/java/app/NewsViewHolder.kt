/*
 * Wires up the clicks on a news row. Tapping the row opens either a disclosure detail screen or a
 * webview that gets the item's id, title, attachments and url, and then reports the click and the
 * open to the handler. Tapping the icon only reports to the handler. The item is assigned from
 * outside and is read only when a click fires.
 */
package app

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import androidx.recyclerview.widget.RecyclerView
import o.ItemBinding
import o.NewsAdapter
import o.NewsItem

class NewsViewHolder(
    internal val binding: ItemBinding,
    internal val handler: NewsAdapter.NewsItemHandler
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Sits in the companion and takes the holder, so the init listener can call it; item is
         * read when the click fires, so it uses whatever item is bound at that moment.
         */
        private fun onItemClick(holder: NewsViewHolder) = with(holder) {
            // type 2 is a disclosure, which has its own detail screen
            if (item.type == 2 &&
                item.meta.bookmarkable.hasDetail == true
            ) {
                val context = itemView.context
                val detailIntent = DetailDisclosureActivity
                    .newIntent(context, item.id)
                context.startActivity(detailIntent)
            } else {
                val attachments = item.attachments.map { it.toDto() }
                // Items of type 62 send -1 instead of their own id. For example, type 5 with id 42
                // sends 42, while type 62 with id 42 sends -1.
                val id = if (item.type == 62) {
                    -1L
                } else {
                    item.id
                }

                // connect webview Action
                val intent = StockNewsWebviewActivity.buildIntent(
                    itemView.context,
                    id,
                    item.title,
                    ArrayList(attachments),
                    item.url
                )
                itemView.context.startActivity(intent)
            }
            getPosition()
            // Both branches reach these handler calls after the activity has been started.
            handler.onItemClick(item)
            handler.onItemOpened(item)
        }
    }

    /**
     * Must be set before any click arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: NewsItem

    init {
        itemView.setOnClickListener { onItemClick(this) }

        binding.iconImage.setThrottledClickListener {
            handler.onIconClick(item)
        }
    }
}
