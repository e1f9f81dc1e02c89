/*
 * Shows one news entry in a list and turns taps on it into navigation. bind fills the row from a
 * NewsListItem and stores it in item. A root tap then reads that stored item, opens a disclosure
 * screen or a web view, marks the item read and reports back through the optional listener. bind
 * must run before any tap, because item is lateinit.
 */
package o

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity

class NewsListItemViewHolder(itemView: View, private val listener: Listener?) : BindingViewHolder2<ItemMarketTrendWorldBinding>(itemView) {

    interface Listener {
        fun onItemClicked(item: NewsListItem)
        fun onItemRead(item: NewsListItem, position: Int)
        fun onItemBound(item: NewsListItem)
        fun onTagClicked(tag: TagItem)
    }

    init {
        binding?.root?.setOnClickListener {
            onItemClick(this)
        }
    }

    lateinit var item: NewsListItem
    fun bind(item: NewsListItem) {
        this.item = item
        binding?.run {
            root.requestLayout()
            // Read items use g50 and unread ones g90; the colour is only recomputed in bind, so
            // marking an item read shows after it is bound again.
            title.setTextColor(ContextCompat.getColor(title.context, if (item.isRead)
                R.color.g50
            else
                R.color.g90))
            title.text = item.titleText
            subtitle.visibility = if (item.subtitleText.isNullOrEmpty())
                View.GONE
            else
                View.VISIBLE
            subtitle.text = item.subtitleText
            // A null or empty imageUrl hides the thumbnail card; otherwise Glide loads the image
            // with the same placeholder while loading and on error.
            item.imageUrl?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    thumbnailCard.visibility = View.VISIBLE
                    Glide.with(thumbnail.context).load(imageUrl).placeholder(R.drawable.default_placeholder_xs).error(R.drawable.default_placeholder_xs).centerCrop().into(thumbnail)
                } else {
                    thumbnailCard.visibility = View.GONE
                }
            } ?: run {
                thumbnailCard.visibility = View.GONE
            }
            // The date follows only a non-empty source: source "Wire" gives "Wire · " plus the
            // date, while an empty source yields an empty line even when a date exists.
            sourceView.text = "${item.source}${if (item.source.isNotEmpty()) " · ${item.date}" else ""}"
            if (item.tags.isNotEmpty()) {
                tagLayout.visibility = View.VISIBLE
                // Clears views left from the previously bound item, since a recycled row would
                // otherwise pile up old tags.
                tagLayout.removeAllViews()
                item.tags.forEach {
                    val tagView = TagView(root.context)
                    tagView.bind(it) { tagItem ->
                        this@NewsListItemViewHolder.listener?.onTagClicked(tagItem)
                    }
                    tagLayout.addView(tagView)
                }
            } else tagLayout.visibility = View.GONE
            item.count?.let {
                countView.visibility = View.VISIBLE
                countView.text = it.toString()
                // Reads the holder's current item at click time, so a rebound row reports its
                // latest item.
                countView.setThrottledClickListener {
                    listener?.onItemClicked(this@NewsListItemViewHolder.item)
                }
            } ?: run {
                countView.visibility = View.GONE
            }
        }
    }

    private fun onItemClick(holder: NewsListItemViewHolder) {
        // News type 2 opens the disclosure screen only when it is linked to one; every other item
        // goes to the web view.
        if (holder.item.news.type == 2 && holder.item.isDisclosureLinked) {
            val intent = DetailDisclosureActivity.newIntent(itemView.context, holder.item.news.id)
            itemView.context.startActivity(intent)
        } else {
            val item = holder.item
            val intent = StockNewsWebviewActivity.buildIntent(
                itemView.context,
                // Category 62 is opened without a news id
                newsId = if (item.categoryCode == 62) -1 else item.newsId,
                section = item.keyword,
                relatedCodes = ArrayList(holder.item.tags.map { it.name }),
                url = item.url
            )
            itemView.context.startActivity(intent)
        }

        // Items of news type 61 are never marked as read
        if (holder.item.news.type != 61) {
            holder.item.isRead = true
        }
        // Both callbacks run even for type 61 items, whose read flag is left unchanged.
        holder.listener?.onItemRead(item, holder.position)
        holder.listener?.onItemBound(item)
    }
}
