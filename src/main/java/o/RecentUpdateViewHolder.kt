/*
 * Shows the most recent posts in a pager with an indicator for the Posts UI state. bind stores the
 * state and labels the first post's update time. It then detaches the previous carousel controller
 * before installing a new PostAdapter and attaching a fresh controller. The profile button reads
 * the stored state at click time. PostAdapter flattens each post's title and body to single-line
 * text and shows a link preview for the first URL info.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.UrlInfoType
import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendUiState
import java.text.SimpleDateFormat
import java.util.Locale
import o.DateFormatter as DateParser

/**
 * 최근 업데이트된 포스트를 페이저로 보여주는 뷰홀더
 */
class RecentUpdateViewHolder(
    private val binding: UnlistedStockChartBinding,
    private val listener: RecommendListeners.OnUserClickListener
) : RecommendStateHolder(binding) {

    init {
        // 첫 번째 포스트 글쓴이 프로필 버튼
        binding.profileButton.setOnClickListener {
            posts?.posts?.firstOrNull()?.let {
                listener.onUserClick(it.user.serviceId)
            }
        }
    }

    // 마지막으로 바인딩한 포스트 상태
    private var posts: InvestmentRecommendUiState.Posts? = null

    // 페이저와 인디케이터를 연결하는 컨트롤러
    private var carousel: PostCarouselController? = null

    override fun bind(state: InvestmentRecommendUiState) {
        // Other states are ignored, leaving the previous views and posts untouched.
        if (state !is InvestmentRecommendUiState.Posts) return
        posts = state

        // An empty list (posts[0]) or an unparseable updatedAt throws, and either case hides the
        // label.
        try {
            val time = DateParser.parse(state.posts[0].updatedAt)
            val timeStr = SimpleDateFormat("MM.dd HH:mm", Locale.KOREA).format(time)
            binding.updatedText.text = "최근 업데이트 $timeStr"
        } catch (e: Exception) {
            binding.updatedText.visibility = View.GONE
        }

        // This must run before the adapter is replaced below: the observer is removed from the old
        // adapter still on the pager. Otherwise stale callbacks and circles from the previous
        // state stay attached.
        carousel?.also {
            it.indicator.setCircleCount(0)
            it.pager.adapter?.unregisterAdapterDataObserver(it.observer)
            it.pager.unregisterOnPageChangeCallback(it.pageCallback)
        }

        // 포스트 어댑터와 인디케이터 컨트롤러 연결
        val postAdapter = PostAdapter(state.posts, listener)
        binding.pager.adapter = postAdapter
        carousel = PostCarouselController(
            binding.indicator, binding.pager
        ).also {
            // attach runs only after the new adapter is already set on the pager.
            it.attach()
        }

        // The indicator appears only for two or more posts.
        binding.indicator.visibility = if (state.posts.size > 1) View.VISIBLE else View.GONE
    }

    // 포스트 목록 어댑터
    class PostAdapter(
        private val items: List<PostEntity>,
        private val listener: RecommendListeners.OnUserClickListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * viewType is ignored; every page uses the same holder type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PostItemViewHolder(
                PostItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as PostItemViewHolder
            val item = items[position]
            holder.post = item
            (item.title ?: "").let {
                val replaceRegex = Regex("\n+")
                holder.binding.titleView.text = replaceRegex.replace(
                    it.replace("\r", ""), " "
                )
            }

            with(item) {

                // Posts with format "HTML" are rendered and reduced to plain text, so markup is
                // dropped. Other formats use the raw text, which then gets the same newline
                // flattening.
                val text = if (item.format == "HTML") {
                    HtmlCompat.fromHtml(item.text, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
                        .toString()
                } else {
                    item.text
                }

                val replaceRegex = Regex("\n+")
                holder.binding.contentView.text = replaceRegex.replace(
                    text.replace("\r", ""), " "
                )
                // Only the first URL info is previewed, and a missing linkType falls back to
                // PLAIN. Explicitly hiding the preview otherwise matters because holders are
                // recycled between pages.
                this.urlInfos?.firstOrNull()?.let {
                    holder.binding.linkPreview.root.visibility = View.VISIBLE
                    LinkPreviewBinder.bind(
                        holder.binding.linkPreview,
                        it.imageLink,
                        it.siteName,
                        it.url,
                        it.title,
                        it.linkType ?: UrlInfoType.PLAIN
                    )
                } ?: run {
                    holder.binding.linkPreview.root.visibility = View.GONE
                }
            }

        }

        /**
         * The item list is fixed at construction, so new posts need a new adapter, which bind
         * creates each time.
         */
        override fun getItemCount() = items.size
    }

}
