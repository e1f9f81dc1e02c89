/*
 * Fills a search-result row from a news item: a title colored by the dimmed flag with the query
 * highlighted, an optional sentiment tag, a time-and-source line, clickable tags and an optional
 * thumbnail loaded with Glide. bind stores the item in currentItem, so the row click set up once
 * in init reports whichever item was bound last. Tag clicks send both the item and the tag to the
 * same listener, and every section sets visibility on both paths so a reused row shows nothing
 * left over from its previous item.
 */
package o

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as AppGlideRequests
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/**
 * View holder for a news entry in the integrated search results.
 */
class NewsViewHolder constructor(
    private val binding: FeedEmptyBinding,
    private val listener: TagClickListener
) : SearchResultViewHolder(binding) {

    /**
     * Null until the first bind with a NewsItem; a row click before then does nothing.
     */
    private var currentItem: SearchResultItem.NewsItem? = null

    init {
        // A click on the whole row reports the currently bound news item
        binding.root.throttleClick {
            currentItem?.let { (listener::onNewsClick).invoke(it) }
        }
    }

    override fun bind(item: SearchResultItem) {
        // Any other item type returns here and leaves currentItem and every view as it was.
        val newsItem = item as? SearchResultItem.NewsItem ?: return
        currentItem = newsItem
        val news = newsItem.news

        // title
        binding.title.setTextColor(
            ContextCompat.getColor(
                binding.title.context,
                if (newsItem.dimmed) R.color.g50 else R.color.g90
            )
        )
        binding.title.text = news.title
        TextViewFormatter.boldHighlight(binding.title, newsItem.query)

        // sentiment tag
        when (news.sentimentType) {
            SentimentType.POSITIVE -> {
                binding.sentimentTag.visibility = View.VISIBLE
                binding.sentimentTag.text = "\uae0d\uc815"
                binding.sentimentTag.setBackgroundResource(R.drawable.bg_search_news_sentiment_tag_positive)
                binding.sentimentTag.setTextColor(ContextCompat.getColor(itemView.context, R.color.positive))
            }
            SentimentType.NEGATIVE -> {
                binding.sentimentTag.visibility = View.VISIBLE
                binding.sentimentTag.text = "\ubd80\uc815"
                binding.sentimentTag.setBackgroundResource(R.drawable.bg_search_news_sentiment_tag_negative)
                binding.sentimentTag.setTextColor(ContextCompat.getColor(itemView.context, R.color.decrease))
            }
            SentimentType.NEUTRAL -> {
                binding.sentimentTag.visibility = View.VISIBLE
                binding.sentimentTag.text = "\uc911\ub9bd"
                binding.sentimentTag.setBackgroundResource(R.drawable.bg_search_news_sentiment_tag_neutral)
                binding.sentimentTag.setTextColor(ContextCompat.getColor(itemView.context, R.color.g60))
            }
            else -> {
                binding.sentimentTag.visibility = View.GONE
            }
        }

        // time + company name
        val timeAgo = news.createdAtTimeStamp.toTimeAgo(false)
        // An empty time string drops the separator; for example, a timeAgo of "2h" gives "2h · "
        // before companyName, while an empty one leaves only companyName.
        val timePrefix = if (timeAgo.isNotEmpty()) "$timeAgo \u00b7 " else ""
        binding.infoText.text = "${timePrefix}${news.companyName}"

        // tags
        if (newsItem.tags.isEmpty()) {
            binding.tagLayout.visibility = View.GONE
        } else {
            binding.tagLayout.visibility = View.VISIBLE
            // Tag views from the previous bind are removed first, because the holder is reused
            // across items.
            binding.tagLayout.removeAllViews()
            for (tag in newsItem.tags) {
                val tagView = NewsTagView(itemView.context)
                // The lambda captures the newsItem from this bind, so each tag reports the item it
                // was built for.
                tagView.setOnTagClickListener(tag) { clickedTag ->
                    listener.onTagClick(newsItem, clickedTag)
                }
                binding.tagLayout.addView(tagView)
            }
        }

        // thumbnail
        if (news.thumbnailUrl.isNullOrEmpty()) {
            // A null or empty URL hides the card and starts no load. Otherwise the same
            // placeholder is shown while loading and on error.
            binding.thumbnailCard.visibility = View.GONE
        } else {
            binding.thumbnailCard.visibility = View.VISIBLE
            (Glide.with(itemView.context) as AppGlideRequests)
                .load(news.thumbnailUrl)
                .placeholder(R.drawable.default_placeholder_s)
                .error(R.drawable.default_placeholder_s)
                .access43200()
                .into(binding.thumbnail)
        }
    }
}
