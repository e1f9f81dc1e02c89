package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.domain.model.PostData

/**
 * A post row of the feed lists: [bind] fills the common parts (the author, date, text, header and
 * reaction counts) from the post, and each row kind fills its own media through [resetViews],
 * [bindAttachment] (the post's first link card) and [bindImages].
 */
internal abstract class BaseHolder(
    private val views: Views,
    private val properties: Properties,
) : RecyclerView.ViewHolder(views.root) {

    /** The row's views, in the order the row bindings hand them over. */
    class Views(
        val root: View,
        val contentLayout: View,
        val infoLayout: View,
        val headerLayout: View,
        val nameText: TextView,
        val profileImage: ImageView,
        val badgeView: View,
        val dateText: TextView,
        val bodyText: TextView,
        val extraStub: ViewStubProxy,
        val moreText: TextView,
        val tagView: View,
        val stockView: View,
        val titleText: TextView,
        val subtitleText: TextView,
        val menuButton: View,
        val likeCountText: TextView,
        val actionLayout: View,
        val commentCountText: TextView,
        val likeAnimationView: View,
        val actionIcon: ImageView,
        val statusText: TextView,
        val countText: TextView,
        val footerText: TextView,
    )

    /** What the row's taps report: the post as a whole, its author, its menu and its like button. */
    interface Properties {
        fun onItemClick(post: PostData)

        fun onProfileClick(post: PostData)

        fun onMenuClick(post: PostData)

        fun onLikeClick(post: PostData)
    }

    /** The post bound now; taps before the first bind do nothing. */
    protected var post: PostData? = null
        private set

    init {
        views.root.setOnClickListener { post?.let(properties::onItemClick) }
        views.profileImage.setOnClickListener { post?.let(properties::onProfileClick) }
        views.menuButton.setOnClickListener { post?.let(properties::onMenuClick) }
        views.actionLayout.setOnClickListener { post?.let(properties::onLikeClick) }
    }

    /** Clears what a recycled row still shows of its previous post. */
    abstract fun resetViews()

    abstract fun bindAttachment(attachment: PostData.Attachment)

    /** Shows the post's images, [position] being the one shown first. */
    abstract fun bindImages(checkpointDocuments: List<PostData.Image>, position: Int)

    fun bind(post: PostData, position: Int = 0) {
        this.post = post
        resetViews()
        val author = post.author
        views.nameText.text = author.nickname ?: author.name
        Glide.with(views.profileImage).load(author.imageUrl).circleCrop().into(views.profileImage)
        views.dateText.text = DateFormatter.format(post.createdAt, false)
        views.bodyText.text = post.content
        // The header shows only when the post has a summary or a subtitle.
        views.titleText.text = post.summary
        views.subtitleText.text = post.subtitle
        views.headerLayout.visibility = if (post.summary == null && post.subtitle == null) View.GONE else View.VISIBLE
        views.likeCountText.text = post.likes.toString()
        views.commentCountText.text = post.commentCount.toString()
        views.actionIcon.isSelected = post.reaction == PostData.Reaction.LIKE
        post.urlInfos?.firstOrNull()?.let { bindAttachment(PostData.Attachment(it)) }
        bindImages(post.images, position)
    }
}
