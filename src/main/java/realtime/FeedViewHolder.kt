package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import binding.PostAttachedUrlBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.domain.model.PostData
import databinding.ViewholderPostFeedBinding

/**
 * One post of a plus friend feed: writer, text, reaction and comment buttons. The feed layout
 * shows the post's text; the list layout ([compact]) shows its title line alone.
 */
class FeedViewHolder private constructor(
    private val binding: ViewholderPostFeedBinding,
    private val listener: Listener,
    private val compact: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    /** The taps on a feed row, and its showing ([onItemVisible], when it is bound). */
    interface Listener {
        fun onLikeClicked(item: PostData)
        fun onDislikeClicked(item: PostData)
        fun onShareClicked(item: PostData)
        fun onContentClicked(item: PostData)
        fun onCommentClicked(item: PostData, commentCount: Int)
        fun onUserProfileClicked(postId: String, groupPlusFriendId: Long)
        fun onReportClicked(postId: Long, userId: Long, nickName: String)
        fun onSwipeClicked(item: PostData)
        fun onItemVisible(item: PostData)
    }

    private var post: PostData? = null

    init {
        binding.root.setOnClickListener { post?.let(listener::onContentClicked) }
        binding.containerText.setOnClickListener { post?.let(listener::onContentClicked) }
        binding.containerLike.setOnClickListener { post?.let(listener::onLikeClicked) }
        binding.imageDislike.setOnClickListener { post?.let(listener::onDislikeClicked) }
        binding.textDislike.setOnClickListener { post?.let(listener::onDislikeClicked) }
        binding.imageComment.setOnClickListener { post?.let { listener.onCommentClicked(it, it.commentCount.toInt()) } }
        binding.textComment.setOnClickListener { post?.let { listener.onCommentClicked(it, it.commentCount.toInt()) } }
        binding.imageProfile.setOnClickListener { post?.let { listener.onUserProfileClicked(it.id.toString(), it.author.id) } }
        binding.textNickname.setOnClickListener { post?.let { listener.onUserProfileClicked(it.id.toString(), it.author.id) } }
    }

    fun bind(post: PostData) {
        this.post = post
        binding.textNickname.text = post.author.nickname ?: post.author.name
        binding.textTitle.text = post.subtitle
        binding.textTitle.isVisible = !post.subtitle.isNullOrEmpty()
        binding.textBody.text = post.summary ?: post.content
        binding.textBody.isVisible = !compact
        binding.textComment.text = post.commentCount.toString()
        binding.containerLike.isSelected = post.reaction == PostData.Reaction.LIKE
        binding.imageDislike.isSelected = post.reaction == PostData.Reaction.DISLIKE
        binding.bindAttachedUrl(post)
        listener.onItemVisible(post)
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener): FeedViewHolder = createWithLayout(parent, listener, false)

        fun createWithLayout(parent: ViewGroup, listener: Listener, compact: Boolean): FeedViewHolder =
            FeedViewHolder(ViewholderPostFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener, compact)
    }
}

/**
 * The post row's link card (stub_attached_url, layout post_attached_url): the post's first link,
 * its title and its site; a post without a link hides the card. The stub inflates the card the
 * first time it is shown, and the card then stands under the stub's id.
 */
fun ViewholderPostFeedBinding.bindAttachedUrl(post: PostData) {
    val attachment = post.urlInfos?.firstOrNull()?.let { PostData.Attachment(it) }
    stubAttachedUrl.isVisible = attachment != null
    if (attachment == null) return
    val card = DataBindingUtil.bind<PostAttachedUrlBinding>(root.findViewById(R.id.stub_attached_url)) ?: return
    card.title.text = attachment.title
    card.body.text = attachment.description ?: attachment.source
}
