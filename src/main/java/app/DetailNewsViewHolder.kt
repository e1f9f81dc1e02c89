/*
 * Binds the entries of a news detail list to their row views, with one holder subclass per kind of
 * DetailNewsItemUiState. Each holder wires its click listeners once in init and forwards clicks to
 * the shared StockTagClickListener. bind then fills the row from the current state. Rows are
 * reused, so every view whose visibility depends on state has it set on both branches.
 */
package app

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.news.DetailNewsItemUiState
import o.DetailNewsAdapter
import o.FeedEmptyBinding
import o.FeedHeaderBinding
import o.NewsHeaderBinding

/**
 * Subclasses return from bind without changing anything when given a state of another kind.
 */
abstract class DetailNewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(state: DetailNewsItemUiState)

    class ArticleHolder(
        private val binding: FeedHeaderBinding,
        private val listener: DetailNewsAdapter.StockTagClickListener,
    ) : DetailNewsViewHolder(binding.root) {

        // Click handling reads this field, so bind must run before the row can be clicked.
        private lateinit var article: DetailNewsItemUiState.Article

        init {
            binding.root.setOnClickListener {
                listener.onArticleClicked(article)
            }
        }

        override fun bind(state: DetailNewsItemUiState) {
            if (state !is DetailNewsItemUiState.Article) return

            article = state

            // The type check comes first, so type 61 stays g90 even when the title is highlighted.
            val titleColor = when {
                state.type == 61 -> R.color.g90
                state.isTitleHighlighted -> R.color.g50
                else -> R.color.g90
            }
            binding.titleView.setTextColor(ContextCompat.getColor(binding.titleView.context, titleColor))
            binding.titleView.text = state.title

            binding.subtitleView.isVisible = state.subtitle.isNotEmpty()
            binding.subtitleView.text = state.subtitle

            val metaColor = if (state.isMetaHighlighted) R.color.g90 else R.color.g50
            binding.metaView.setTextColor(ContextCompat.getColor(binding.metaView.context, metaColor))
            val date = DateFormatter.format(state.publishedAt, false)
            // The source is added only after a non-empty date: date "3h" and source "X" give "3h ·
            // X", while an empty date leaves the text empty even when a source exists.
            val source = " · ${state.source}".takeIf { date.isNotEmpty() }.orEmpty()
            binding.metaView.text = MetaFormatter.format(date + source, binding.metaView.context, state.isMetaHighlighted)

            // A null or empty URL hides the whole card. A failed load shows the same placeholder
            // as a pending one.
            if (!state.imageUrl.isNullOrEmpty()) {
                binding.thumbnailCard.isVisible = true
                Glide.with(binding.thumbnailView.context)
                    .load(state.imageUrl)
                    .placeholder(R.drawable.default_placeholder_s)
                    .error(R.drawable.default_placeholder_s)
                    .into(binding.thumbnailView)
            } else {
                binding.thumbnailCard.isGone = true
            }

            // Type 2 articles never show tags, even when they have some.
            if (state.tags.isNotEmpty() && state.type != 2) {
                binding.tagLayout.isVisible = true
                // Clears the tags of whichever article this reused row showed before.
                binding.tagLayout.removeAllViews()
                state.tags.forEach { stock ->
                    val tagView = TagView(itemView.context).apply {
                        bind(stock) { listener.onClickedStockTag(it) }
                    }
                    binding.tagLayout.addView(tagView)
                }
            } else {
                binding.tagLayout.isGone = true
            }
        }
    }

    class TitleHolder(
        private val binding: FeedEmptyBinding,
    ) : DetailNewsViewHolder(binding.root) {
        override fun bind(state: DetailNewsItemUiState) {
            if (state !is DetailNewsItemUiState.Title) return
            binding.titleView.text = state.text
        }
    }

    class TagHolder(
        private val binding: NewsHeaderBinding,
        private val listener: DetailNewsAdapter.StockTagClickListener,
    ) : DetailNewsViewHolder(binding.root) {

        private var tag: DetailNewsItemUiState.Tag? = null

        init {
            // The listener is set once and does not depend on the bound state, so every click
            // reports the same event.
            binding.titleView.setOnClickListener {
                listener.onTagTitleClicked()
            }
        }

        override fun bind(state: DetailNewsItemUiState) {
            if (state !is DetailNewsItemUiState.Tag) return
            tag = state
            binding.titleView.text = state.stock.displayName
        }
    }
}
