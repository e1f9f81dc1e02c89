package shared

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.ui.plusfriend.detail.ListItem
import databinding.ViewholderPlusFriendDetailHeaderBinding
import databinding.ViewholderPostFeedBinding
import realtime.bindAttachedUrl

/**
 * The plus friend detail list: the friend's header ([PlusFriendHeader]) and then its posts. Clicks
 * go to [listener]; [loadMore] is asked for the next page when a row near the end is bound.
 */
class PlusFriendDetailAdapter(
    private val listener: Listener,
    private val loadMore: () -> Unit,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(DIFF) {

    interface Listener {
        fun onFollowClick(state: PlusFriendHeader.State)
        fun onNotificationClick(state: PlusFriendHeader.State)
        fun onMessageClick()
        fun onCallCenterClick()
        fun onHomeClick()
        fun onLikeClick(data: PostData)
        fun onDislikeClick(data: PostData)
        fun onShowMoreClick(data: PostData)
        fun onPostClick(data: PostData)
        fun onPostShown(data: PostData)
        fun onProfileClick(serviceId: String, memberId: Long)
        fun onPostMenuClick(data: PostData)
        fun onImageClick(data: PostData, index: Int)
        fun onFollowCountClick(followerCount: Long, followingCount: Long, userName: String)
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ListItem.FriendHeader -> TYPE_HEADER
        is ListItem.Post -> TYPE_POST
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> PlusFriendHeader(ViewholderPlusFriendDetailHeaderBinding.inflate(inflater, parent, false), listener)
            else -> PostViewHolder(ViewholderPostFeedBinding.inflate(inflater, parent, false), listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ListItem.FriendHeader -> (holder as PlusFriendHeader).bind(item)
            is ListItem.Post -> {
                (holder as PostViewHolder).bind(item)
                listener.onPostShown(item.data)
            }
        }
        // The last rows ask for the next page; the view model ignores a request while one runs or
        // after the last page.
        if (position >= itemCount - LOAD_MORE_THRESHOLD) loadMore()
    }

    /** One post of the friend: writer, time, text and its reaction and comment buttons. */
    class PostViewHolder(
        private val binding: ViewholderPostFeedBinding,
        private val listener: Listener,
    ) : RecyclerView.ViewHolder(binding.root) {

        private var post: PostData? = null

        init {
            binding.root.setOnClickListener { post?.let(listener::onPostClick) }
            binding.containerText.setOnClickListener { post?.let(listener::onPostClick) }
            binding.textBody.setOnLongClickListener { post?.let(listener::onShowMoreClick); post != null }
            binding.containerLike.setOnClickListener { post?.let(listener::onLikeClick) }
            binding.imageDislike.setOnClickListener { post?.let(listener::onDislikeClick) }
            binding.textDislike.setOnClickListener { post?.let(listener::onDislikeClick) }
            binding.imageComment.setOnClickListener { post?.let(listener::onPostClick) }
            binding.textComment.setOnClickListener { post?.let(listener::onPostClick) }
        }

        fun bind(item: ListItem.Post) {
            val data = item.data
            post = data
            binding.textNickname.text = data.author.nickname ?: data.author.name
            binding.textTitle.text = data.subtitle
            binding.textTitle.isVisible = !data.subtitle.isNullOrEmpty()
            binding.textBody.text = data.summary ?: data.content
            binding.textComment.text = data.commentCount.toString()
            binding.containerLike.isSelected = data.reaction == PostData.Reaction.LIKE
            binding.imageDislike.isSelected = data.reaction == PostData.Reaction.DISLIKE
            binding.bindAttachedUrl(data)
            // Reactions are offered only while the plus friend screens take them.
            binding.containerLike.isVisible = item.isPostingAllowed
            binding.imageDislike.isVisible = item.isPostingAllowed
            binding.textDislike.isVisible = item.isPostingAllowed
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_POST = 1
        private const val LOAD_MORE_THRESHOLD = 5

        private val DIFF = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = when {
                oldItem is ListItem.FriendHeader && newItem is ListItem.FriendHeader -> true
                oldItem is ListItem.Post && newItem is ListItem.Post -> oldItem.data.id == newItem.data.id
                else -> false
            }

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
        }
    }
}
