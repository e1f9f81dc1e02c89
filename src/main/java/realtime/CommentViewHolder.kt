/*
 * Holds the list item views of a post detail screen, one subclass per kind of Comment item. The
 * adapter calls bind with an item; most subclasses return at once when the item is a different
 * subtype, which leaves the view as it was last bound. Several holders set their click listeners
 * once in init; those listeners read the item saved by the latest bind, so a click before the
 * first bind does nothing. Clicks and web page state go out through
 * PostDetailContentAdapter.Listener. WebViewHolder adds its web fragment to the shared
 * FragmentManager only when the container holds none yet, and otherwise reuses the fragment that
 * is already there.
 */
package realtime

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.UrlInfoType
import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment
import com.torlavia.stockplus.feature.web.WebOptions
import com.torlavia.stockplus.feature.web.type.WebServiceType
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import o.ActionItemBinding
import o.Comment
import o.ContentItemBinding
import o.LoadMoreBinding
import o.ReplyItemBinding

/**
 * 게시글 상세 화면의 항목을 표시하는 ViewHolder들의 기반 추상 클래스
 */
abstract class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * ViewHolder의 공통 결합 로직을 정의하는 추상 함수
     */
    abstract fun bind(comment: Comment)

    /**
     * 이미지 목록 중 하나의 이미지와 캡션을 표시하는 ViewHolder
     */
    class ImageViewHolder(
        private val binding: ImageItemBinding,
        private val listener: PostDetailContentAdapter.Listener
    ) : CommentViewHolder(binding.root) {

        // The Comment.Image saved by the latest bind, which the click listener in init reads.
        private var image: Comment.Image? = null

        init {
            // Passes the whole image list and the index, not one image, so the receiver knows
            // which entry was tapped in the list.
            binding.imageView.setOnClickListener { image?.let { listener.onImageClick(it.images, it.index) } }
        }

        override fun bind(comment: Comment) {
            if (comment !is Comment.Image) return

            image = comment
            // This local shadows the field: the field keeps the Comment.Image item, while this is
            // the single entry chosen by index, and an index outside the list throws.
            val image = comment.images[comment.index]
            // The ratio is written as "w/h:1", so an image 800 wide and 400 high gives
            // "2.0:1" in the string. A zero height gives Infinity or NaN in the ratio.
            binding.imageView.updateLayoutParams<ConstraintLayout.LayoutParams> { dimensionRatio = "${image.width.toFloat() / image.height}:1" }
            // Shown again on every bind because a recycled holder may have hidden it during an
            // earlier load.
            binding.ratioView.isVisible = true
            val request = Glide.with(binding.imageView).load(image.url)
            // The lambda given to ImageCallbackAdapter is the only place that hides ratioView
            // again.
            ImageLoader.load(request, ImageCallbackAdapter { binding.ratioView.isVisible = false }).into(binding.imageView)
            binding.captionView.text = image.caption
            // A null or empty caption hides the caption view.
            binding.captionView.isVisible = image.caption.isNullOrEmpty().not()
        }
    }

    /**
     * 본문 항목을 표시하고 클릭을 전달하는 ViewHolder
     */
    class ContentViewHolder(
        private val binding: ContentItemBinding,
        listener: PostDetailContentAdapter.Listener
    ) : CommentViewHolder(binding.root) {

        private var content: Comment.Content? = null

        init {
            // Hands the date, count and url of the last bound content to the listener.
            binding.action.root.setOnClickListener { content?.let { listener.onContentClick(it.date, it.count, it.url) } }
        }

        override fun bind(comment: Comment) {
            if (comment !is Comment.Content) return

            content = comment
            PostBinder.bindContent(binding.action, comment.title, comment.body, comment.count, comment.date, comment.url)
        }
    }

    /**
     * 액션 버튼의 클릭을 처리하는 ViewHolder
     */
    class ActionViewHolder(
        private val binding: ActionItemBinding,
        private val listener: PostDetailContentAdapter.Listener
    ) : CommentViewHolder(binding.root) {

        override fun bind(comment: Comment) {
            if (comment !is Comment.Action) return

            // Set again on each bind; the listener gets no data from the item.
            binding.actionView.setOnClickListener { listener.onActionClick() }
        }
    }

    /**
     * 웹 콘텐츠를 웹뷰 프래그먼트로 표시하는 ViewHolder
     */
    class WebViewHolder(
        private val binding: WebItemBinding,
        private val fragmentManager: FragmentManager,
        private val listener: PostDetailContentAdapter.Listener
    ) : CommentViewHolder(binding.root) {

        /**
         * Set either by loadWeb or by taking the fragment found in the container; bind can return
         * before either happens, which is why updateZoom checks isInitialized.
         */
        private lateinit var webFragment: StockPlusWebViewFragment

        override fun bind(comment: Comment) {
            if (comment !is Comment.Web) return

            val fragment = fragmentManager.findFragmentById(R.id.fragment_container_web)
            if (fragment == null) {
                // API 29에서는 웹 프래그먼트 추가를 잠시 지연한다
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    binding.container.postDelayed({ loadWeb(comment.url) }, 500L)
                } else {
                    loadWeb(comment.url)
                }
            } else {
                // When a fragment is already in the container, the ready callback and the
                // placeholder change happen here at once instead of through pageStateListener.
                listener.onWebReady()
                binding.placeholder.isVisible = false
                // If the fragment is not a StockPlusWebViewFragment, bind stops here and no zoom
                // is applied.
                webFragment = fragment as? StockPlusWebViewFragment ?: return
                updateZoom()
            }
        }

        /**
         * Public so the stored zoom can be applied again from outside; until webFragment is set it
         * does nothing.
         */
        fun updateZoom() {
            if (::webFragment.isInitialized) {
                // Reads the int stored under POST_ZOOM_LEVEL, with 1 when none is stored, and
                // wraps it in ZoomPreference.Level.
                webFragment.setZoom(ZoomPreference.Level(AppPreferences.preferences.getInt("POST_ZOOM_LEVEL", 1)))
            }
        }

        private fun loadWeb(url: String) {
            // pageStateListener reports ready and hides the placeholder; contentStateListener sets
            // the container height to the reported content height passed through toPx, so the list
            // row grows with the page.
            webFragment = StockPlusWebViewFragment.newInstance(
                url = url,
                options = WebOptions(
                    showNavigation = false,
                    width = 1280,
                    webServiceType = WebServiceType.BRIEFING
                ),
                pageStateListener = {
                    listener.onWebReady()
                    binding.placeholder.isVisible = false
                },
                contentStateListener = {
                    binding.fragmentContainer.updateLayoutParams<ViewGroup.LayoutParams> { height = it.contentHeight.toPx }
                }
            )

            // With allowStateLoss the transaction is committed even after state is saved, so it is
            // not lost then, and the add still runs asynchronously.
            fragmentManager.commit(allowStateLoss = true) {
                setReorderingAllowed(true)
                add(R.id.fragment_container_web, webFragment)
            }
        }
    }

    /**
     * 첨부 항목을 표시하는 ViewHolder
     */
    class PostAttachedViewHolder(
        private val binding: PostAttachedItemBinding,
        private val listener: PostDetailContentAdapter.Listener
    ) : CommentViewHolder(binding.root) {

        private var attached: Comment.Attachment? = null

        init {
            binding.attached.root.setOnClickListener {
                // Every attachment click is reported with UrlInfoType.IMAGE.
                attached?.let { listener.onLinkClick(it.url, it.name, UrlInfoType.IMAGE) }
            }
            // Hidden once here; nothing in this class shows the icon again.
            binding.attached.iconView.isVisible = false
        }

        override fun bind(comment: Comment) {
            if (comment !is Comment.Attachment) return

            attached = comment
            // resourceSizeListener writes the measured size back into the Comment item, so a later
            // bind of that same item passes the stored width and height.
            PostBinder.bindAttachment(
                binding = binding.attached,
                name = comment.name,
                width = comment.width,
                height = comment.height,
                resourceSizeListener = { w, h ->
                    comment.width = w
                    comment.height = h
                }
            )
        }
    }

    /**
     * 구분선을 표시하는 ViewHolder
     */
    class DividerViewHolder(private val binding: DividerItemBinding) : CommentViewHolder(binding.root) {

        override fun bind(comment: Comment) {
            // No type check here; the cast throws if the divider's layout params are not margin
            // params.
            val params = binding.divider.layoutParams as ViewGroup.MarginLayoutParams
            // The values 13, 36, 13 go through toPx and the bottom margin is set to 0.
            params.setMargins(13.0f.toPx, 36.0f.toPx, 13.0f.toPx, 0)
            binding.divider.layoutParams = params
        }
    }

    /**
     * 아무것도 바인딩하지 않는 빈 ViewHolder
     */
    class EmptyViewHolder(view: View) : CommentViewHolder(view) {

        override fun bind(comment: Comment) {
            // do nothing
        }
    }

    /**
     * 바인딩할 내용이 없는 로딩 ViewHolder
     */
    class LoadingViewHolder(private val binding: LoadingItemBinding) : CommentViewHolder(binding.root) {

        override fun bind(comment: Comment) {
            // do nothing
        }
    }

    /**
     * 자식 댓글을 더 불러오기 위한 "더 보기" 버튼을 표시하는 ViewHolder
     */
    class LoadMoreViewHolder(
        private val binding: LoadMoreBinding,
        private val listener: PostDetailContentAdapter.Listener
    ) : CommentViewHolder(binding.root) {

        override fun bind(comment: Comment) {
            if (comment !is Comment.LoadMore) return

            // The count is formatted by CountFormatter and placed into the string resource.
            binding.textView.text = itemView.context.getString(R.string.post_detail_load_more_child_reply, CountFormatter.format(comment.count))
            // Set again on each bind so the click carries this item's parentId.
            binding.textView.setOnClickListener { listener.onLoadMoreClick(comment.parentId) }
        }
    }

    /**
     * 댓글을 표시하는 ViewHolder
     */
    class ReplyViewHolder(
        private val binding: ReplyItemBinding
    ) : CommentViewHolder(binding.root) {

        override fun bind(comment: Comment) {
            if (comment !is Comment.Reply) return

            // An author that is not a UserAuthor is passed on as null.
            PostBinder.bindReplies(binding.replies, comment.author as? UserAuthor, comment.isSelected)
        }
    }
}
