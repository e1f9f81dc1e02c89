/*
 * Binds a news search result to a list row. The row shows an optional disclosure tag, a title and
 * subtitle with the search keyword in bold, a line with the time and company, and a row of link
 * tags. The holder stores the last bound News item in currentItem, so the one click listener set
 * in init always forwards whatever item the recycled row now shows. Tag clicks go to the presenter
 * with the item and the tag's href.
 */
package o

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.setThrottledClickListener

class SearchNewsItemViewHolder(
    private val binding: ItemSearchNewsBinding,
    private val presenter: SearchNewsPresenter,
) : SearchResultViewHolder(binding) {

    /**
     * This is null until the first bind, so a click before that does nothing.
     */
    private var currentItem: SearchResultItem.News? = null

    init {
        binding.root.setThrottledClickListener {
            currentItem?.let(presenter::onNewsClick)
        }
    }

    override fun bind(item: SearchResultItem) {
        // Non-News items return early and leave the previous item and view contents in place.
        if (item !is SearchResultItem.News) return
        currentItem = item

        with(binding) {
            if(item.isDisclosure) {
                disclosureTag.visibility = View.VISIBLE
                disclosureTag.text = "공시"
                disclosureTag.setBackgroundResource(R.drawable.bg_news_disclosure_tag)
                disclosureTag.setTextColor(
                    ContextCompat.getColor(disclosureTag.context, com.torlavia.stockplus.R.color.alternative)
                )
            } else {
                disclosureTag.visibility = View.GONE
            }

            titleText.setTextColor(
                ContextCompat.getColor(titleText.context, if (item.isRead) {
                    R.color.g50
                } else {
                    R.color.g90
                })
            )
            titleText.text = item.disclosureItem.newsTitle
            titleText.boldHighlight(item.keyword)

            val sub = item.disclosureItem.subtitle
            // The subtitle is hidden when it is null or empty, though its text is still assigned.
            subtitleText.isVisible = !sub.isNullOrEmpty()
            subtitleText.text = item.disclosureItem.subtitle
            subtitleText.boldHighlight(item.keyword)

            binding.infoText.text = with(item.disclosureItem) {
                // The company part is added only after a non-empty time: "10:30" with company
                // "ABC" gives "10:30 · ABC", and an empty time gives "".
                TimestampFormatter.format(createdAtTimeStamp, false).run {
                    val companyInfo = if (isNotEmpty()) {
                        " · $companyName"
                    } else {
                        ""
                    }
                    this + companyInfo
                }
            }

            // Only null hides the layout; a non-null list, even an empty one, still shows it.
            if (item.tags == null) {
                binding.tagLayout.isVisible = false
            } else {
                binding.tagLayout.isVisible = true
                // A recycled row may already hold a tag view from an earlier bind, and without
                // this the tag views would pile up.
                binding.tagLayout.removeAllViews()
                binding.tagLayout.addView(
                    NewsTagView(itemView.context).also { tagView ->
                        tagView.setTags(item.tags) { href ->
                            this@SearchNewsItemViewHolder.presenter.onTagClick(
                                item,
                                href,
                            )
                        }
                    }
                )
            }
        }
    }
}
