/*
 * Binds a Comment.Content row of the post detail list, showing two selectable texts, a count and
 * an optional banner, and passes close, action and more clicks to the adapter listener. The click
 * handlers read the item saved by the latest bind, so they do nothing until a Content has been
 * bound.
 */
package o

import android.view.View
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import com.torlavia.stockplus.util.StockPlusBannerHelper

class PostDetailBannerViewHolder(
    private val binding: ItemPostDetailBannerBinding,
    private val listener: PostDetailContentAdapter.Listener
) : CommentViewHolder(binding.root) {
    /**
     * Stays null until a Content is bound; binding another Comment type leaves the earlier item in
     * place.
     */
    private var currentItem: Comment.Content? = null

    init {
        binding.closeButton.setOnClickListener {
            listener.onBannerClose()
        }

        binding.actionButton.setOnClickListener {
            currentItem?.run {
                listener.onFirstTextClick(itemId, firstSelected)
            }
        }

        binding.moreButton.setOnClickListener {
            currentItem?.run {
                listener.onSecondTextClick(itemId, secondSelected)
            }
        }
    }

    override fun bind(comment: Comment) {
        // Any other Comment subtype leaves every view unchanged.
        val comment = comment as? Comment.Content ?: return
        currentItem = comment
        binding.firstTextView.text = comment.firstText.toDisplayText()
        binding.firstTextView.isSelected = comment.firstSelected
        binding.secondTextView.text = comment.secondText.toDisplayText()
        binding.secondTextView.isSelected = comment.secondSelected
        binding.countTextView.text = comment.count.toString()
        // With null or empty banners, the container's visibility is left as it was.
        if (!comment.banners.isNullOrEmpty()) {
            binding.bannerContainer.visibility = View.VISIBLE
            StockPlusBannerHelper.show(
                itemView.context.findFragmentActivity(),
                comment.banners,
                StockPlusBannerHelper.Params.PLUS_FRIEND_DETAIL_BOTTOM,
                binding.bannerView
            )
        }
    }
}
