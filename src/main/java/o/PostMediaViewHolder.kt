/*
 * Binds a media post into a feed row built on PostHeaderBase. A single image or video goes into
 * the video stub with a thumbnail, title, caption and body, and an image list goes into a
 * ViewPager2 pager fed by the nested PostImageAdapter. The pager stub's inflate listener wires the
 * adapter, page callback and tab indicator, so that setup runs on inflation and not on each bind.
 * Item taps and user swipes are passed to the listener with the current postData.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.torlavia.stockplus.core.model.social.UrlInfoType
import com.torlavia.stockplus.domain.model.PostData

class PostMediaViewHolder(
    private val binding: PostFeedBinding,
    properties: PostHeaderBase.PostHeaderListener,
) : PostHeaderBase(viewsOf(binding), properties) {

    /**
     * The click handler reads postData at tap time, so a tap after a rebind reports the newly
     * bound post, and a tap while postData is null is ignored.
     */
    private val adapter: PostImageAdapter by lazy {
        PostImageAdapter {
            val data = postData ?: return@PostImageAdapter
            properties.onItemClick(data)
        }
    }

    init {
        binding.pagerStub.setOnInflateListener { _, _ -> bindPager(this, properties) }
    }

    override fun hideAll() {
        binding.imageStub.setVisible(false)
        binding.videoStub.setVisible(false)
        // Reuses bindList's empty path, which hides the pager and clears the adapter's images.
        bindList(emptyList(), 0)
    }

    override fun bindPost(factory: PostData.Media) {
        binding.videoStub.setVisible(true)
        // If the stub's binding is not an ImagePostBinding, the method returns with the stub shown
        // but no thumbnail or text set.
        val binding = (binding.videoStub.binding as? ImagePostBinding) ?: return
        binding.thumbnailContainer.setVisible(true)

        val thumbnail = if (factory.type == UrlInfoType.IMAGE) {
            factory.caption
        } else {
            factory.thumbnailUrl
        }
        // The thumbnail container stays visible while Glide loads and is hidden once loading
        // finishes.
        Glide.with(itemView.context).load(thumbnail)
            .doOnLoadFinished { binding.thumbnailContainer.setVisible(false) }
            .into(binding.imageView)

        // A null or whitespace-only title hides both the title view and its container.
        val title = factory.title?.trim()
        val hasTitle = !title.isNullOrEmpty()
        binding.titleView.setVisible(hasTitle)
        binding.titleContainer.setVisible(hasTitle)
        binding.titleView.text = title
        binding.captionView.text = factory.caption

        val body = factory.body.trim()
        // A body of only spaces trims to empty and hides the body view.
        binding.bodyView.setVisible(body.isNotEmpty())
        binding.bodyView.text = body
    }

    override fun bindList(list: List<PostData.Image>, i: Int) {
        if (list.isEmpty()) {
            binding.pagerStub.setVisible(false)
            adapter.submit(emptyList())
            return
        }

        binding.pagerStub.setVisible(true)
        val binding = binding.pagerStub.binding as PagerBinding
        // The indicator shows only for two or more images, so a one-image post has no dots.
        binding.indicator.setVisible(list.size > 1)
        adapter.submit(list)
        // Jumps without animation to the saved index i, so a recycled row reopens on the page the
        // post last showed.
        binding.pager.setCurrentItem(i, false)
    }

    /**
     * Keeps its own copy of the image list, and every row shares the single onClick.
     */
    class PostImageAdapter(private val onClick: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = mutableListOf<PostData.Image>()
        override fun onCreateViewHolder(group: ViewGroup, i: Int) =
            PostImageViewHolder(
                PostHeaderItemBinding.inflate(LayoutInflater.from(group.context), group),
                onClick
            )

        override fun getItemCount() = items.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val binding = (holder as PostImageViewHolder).binding
            val factory = items[i]
            // The badge is set visible on every bind and hidden when its image finishes loading.
            binding.badge.setVisible(true)
            Glide.with(binding.image)
                .load(factory.url)
                .doOnLoadFinished { binding.badge.setVisible(false) }
                .into(binding.image)
        }

        /**
         * Replaces the whole list and redraws every row, with no diffing between the old list and
         * the new one.
         */
        fun submit(list: List<PostData.Image>) {
            items.clear()
            items += list
            notifyDataSetChanged()
        }
    }

    class PostImageViewHolder(val binding: PostHeaderItemBinding, onClick: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener { onClick() }
        }
    }

    companion object {
        fun bindPager(header: PostMediaViewHolder, properties: PostHeaderBase.PostHeaderListener) {
            val binding = header.binding.pagerStub.binding as PagerBinding
            binding.pager.adapter = header.adapter
            binding.pager.setPageTransformer { _, _ -> }
            // currentIndex is stored on every selection, including the jump made by bindList. The
            // listener is told only while isScrolling is true, so restoring index 2 on bind
            // updates currentIndex without calling onPageChanged.
            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Page changes are only reported while the user is dragging the pager.
                private var isScrolling: Boolean = false

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            isScrolling = false
                        }

                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            isScrolling = true
                        }

                        // Settling leaves the flag unchanged, so the page reached when a drag
                        // settles still counts as a user change until the pager goes idle.
                        ViewPager2.SCROLL_STATE_SETTLING -> Unit
                    }
                }

                override fun onPageSelected(position: Int) {
                    header.postData?.currentIndex = position
                    if (isScrolling) header.postData?.let(properties::onPageChanged)
                }
            })

            binding.indicator.setSmall(true)
            TabLayoutBinder(binding.indicator, binding.pager).bind()
        }

        /**
         * Passes the feed binding's views positionally in the order the Views constructor takes
         * them, so reordering these arguments would put views into the wrong slots.
         */
        private fun viewsOf(binding: PostFeedBinding): PostHeaderBase.Views {
            return PostHeaderBase.Views(
                binding.root,
                binding.container,
                binding.footer,
                binding.statsBinding.root,
                binding.titleView,
                binding.imageView,
                binding.profileInfo,
                binding.nameView,
                binding.subtitleView,
                binding.imageStub,
                binding.dateView,
                binding.badgeView,
                binding.channelLabel,
                binding.statsBinding.likeCount,
                binding.statsBinding.commentCount,
                binding.shareIcon,
                binding.countView,
                binding.emptyLayout,
                binding.categoryView,
                binding.animation,
                binding.closeButton,
                binding.moreView,
                binding.tagView,
                binding.pageCount,
            )
        }
    }
}
