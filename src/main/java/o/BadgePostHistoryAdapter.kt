package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.BadgePostHistoryItem
import binding.ViewholderBadgeHistoryAwardBinding
import binding.ViewholderBadgeHistoryItemBinding
import binding.ViewholderBadgeHistoryLastDummyBinding
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType
import com.torlavia.stockplus.domain.model.PostData
import databinding.ViewholderPostFeedBinding
import realtime.bindAttachedUrl

/**
 * The rows of a user's profit-king post history (BadgePostHistoryItem pages): the award header,
 * week labels, the posts, the end mark. Taps on a post go to [view].
 */
class BadgePostHistoryAdapter(
    private val view: PostHistoryView,
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BadgePostHistoryItem.Header -> TYPE_HEADER
        is BadgePostHistoryItem.Week -> TYPE_WEEK
        is BadgePostHistoryItem.Post -> TYPE_POST
        else -> TYPE_END
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(ViewholderBadgeHistoryAwardBinding.inflate(inflater, parent, false))
            TYPE_WEEK -> WeekViewHolder(ViewholderBadgeHistoryItemBinding.inflate(inflater, parent, false))
            TYPE_POST -> PostViewHolder(ViewholderPostFeedBinding.inflate(inflater, parent, false), view)
            else -> EndViewHolder(ViewholderBadgeHistoryLastDummyBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is BadgePostHistoryItem.Header -> (holder as HeaderViewHolder).bind(item)
            is BadgePostHistoryItem.Week -> (holder as WeekViewHolder).bind(item)
            is BadgePostHistoryItem.Post -> (holder as PostViewHolder).bind(item.post)
        }
    }

    /** The award: the user's name and the rank won. */
    class HeaderViewHolder(private val binding: ViewholderBadgeHistoryAwardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BadgePostHistoryItem.Header) {
            binding.nickname.text = item.title
            val rank = ProfitKingKeyType.entries.indexOf(item.type) + 1
            binding.medalTitle.isVisible = item.type != ProfitKingKeyType.NONE
            binding.medalTitle.text = String.format(MEDAL_FORMAT, rank)
        }
    }

    class WeekViewHolder(private val binding: ViewholderBadgeHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BadgePostHistoryItem.Week) {
            binding.text.text = String.format(WEEK_FORMAT, item.year, item.month, item.week)
        }
    }

    class EndViewHolder(binding: ViewholderBadgeHistoryLastDummyBinding) : RecyclerView.ViewHolder(binding.root)

    /** One post: writer, title and preview; a tap opens it, the writer's name opens their page. */
    class PostViewHolder(
        private val binding: ViewholderPostFeedBinding,
        private val view: PostHistoryView,
    ) : RecyclerView.ViewHolder(binding.root) {

        private var post: PostData? = null

        init {
            binding.root.setOnClickListener { post?.let(view::openPostDetail) }
            binding.containerText.setOnClickListener { post?.let(view::openPostDetail) }
            binding.textNickname.setOnClickListener { post?.let(view::openAuthorDashboard) }
            binding.textBody.setOnLongClickListener {
                post?.let { view.onPostActionClick(it, bindingAdapterPosition) }
                post != null
            }
        }

        fun bind(data: PostData) {
            post = data
            binding.textNickname.text = data.author.nickname ?: data.author.name
            binding.textTitle.text = data.subtitle
            binding.textTitle.isVisible = !data.subtitle.isNullOrEmpty()
            binding.textBody.text = data.summary ?: data.content
            binding.bindAttachedUrl(data)
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_WEEK = 1
        private const val TYPE_POST = 2
        private const val TYPE_END = 3

        private const val MEDAL_FORMAT = "수익왕 %d위"
        private const val WEEK_FORMAT = "%d년 %d월 %d주차"

        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is BadgePostHistoryItem.Post && newItem is BadgePostHistoryItem.Post) {
                    oldItem.post.id == newItem.post.id
                } else {
                    oldItem == newItem
                }

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
