/*
 * Shows news items in a RecyclerView list, using DiffUtil to compare the old and new lists so that
 * only changed rows are rebound. Each holder is created with the shared ItemListener. Each bind
 * fills the row from its item and shows or hides the disclosure tag, summary, image card and tag
 * row depending on the data. The tag views are rebuilt on every bind.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R

class NewsAdapter(
    private val listener: ItemListener
) : ListAdapter<NewsItem, NewsViewHolder>(object : DiffUtil.ItemCallback<NewsItem>() {
    /**
     * Rows with the same id are rebound only when this full equality check finds a difference, so
     * it depends on NewsItem's equals.
     */
    override fun areContentsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Matching by id lets DiffUtil treat an edited item as an update of the same row, not as a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean {
        return oldItem.id == newItem.id
    }
}) {
    interface ItemListener {
        fun onItemClicked(item: NewsItem)
        fun onItemShared(item: NewsItem)
        fun onItemBookmarked(item: NewsItem)
        fun onTagClicked(tag: NewsTag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = NewsItemBinding.inflate(inflater, parent)
        return NewsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val item = getItem(position)
        // Stored before the views are filled, and every step below reads from holder.item.
        holder.item = item
        holder.binding.root.requestLayout()
        holder.binding.run {
            /* 공시 태그 */
            if (holder.item.type == 2) {
                // Only type 2 shows the tag, and other types set it to GONE, so a recycled row
                // never keeps a tag from its previous item.
                disclosureTag.setVisibility(View.VISIBLE)
                disclosureTag.setText("공시")
                disclosureTag.setBackgroundResource(R.drawable.bg_news_disclosure_tag)
                disclosureTag.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.disclosureTag.getContext(),
                        R.color.alternative
                    )
                )
            } else {
                disclosureTag.setVisibility(View.GONE)
            }

            /* 출처 + 시간 */
            val source = holder.item.source
            // The time is added only when a source exists. For example, source "A" with time
            // "10:30" gives "A · 10:30", while an empty source leaves the text empty.
            val suffix = if (source.isNotEmpty()) {
                val time = holder.item.time
                " · $time"
            } else ""
            sourceText.setText(source + suffix)

            /* 제목 */
            titleText.setText(holder.item.title)

            /* 요약 */
            summaryText.setVisibility(if (holder.item.summary.isNotEmpty()) View.VISIBLE else View.GONE)

            // An empty summary was hidden just above, and its text is still set so that old text
            // doesn't linger.
            summaryText.setText(holder.item.summary)

            /* 이미지 */
            val imageUrl = holder.item.imageUrl
            // A null or empty URL hides the whole image card instead of showing the placeholder.
            if (!imageUrl.isNullOrEmpty()) {
                imageCard.setVisibility(View.VISIBLE)
                Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .ProtoBufTypeBuilder(R.drawable.default_placeholder_s)
                    .findIgnoreUnknownProperties(R.drawable.default_placeholder_s)
                    .access43200()
                    .into(imageView)
            } else {
                imageCard.setVisibility(View.GONE)
            }

            /* 종목 */
            if (holder.item.tags.isNotEmpty()) {
                tagLayout.setVisibility(View.VISIBLE)
                // Cleared first because a recycled row still holds the tag views of its previous
                // item.
                tagLayout.removeAllViews()
                for (tag in holder.item.tags) {
                    val tagView = TagView(holder.binding.root.getContext())
                    tagView.bind(tag, TagClickHandler(holder))
                    tagLayout.addView(tagView)
                }
            } else {
                // With no tags, the row is hidden and its old child views are left in place but
                // not shown.
                tagLayout.setVisibility(View.GONE)
            }
        }
    }
}
