package o

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.torlavia.stockplus.core.model.banner.BannerGroupDto

/**
 * One banner group of a [BannerView]: the group's images in a pager that, while [autoScrolling],
 * turns to the next page every rotation period (seconds) of the group. A tap on a page reports its
 * item to the listener; each page that comes into view is reported as shown.
 */
class BannerPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onBannerClick(item: BannerGroupDto.Item)
        fun onBannerShown(item: BannerGroupDto.Item)
    }

    var autoScrolling: Boolean = false

    private var items: List<BannerGroupDto.Item> = emptyList()
    private var periodMillis: Long = DEFAULT_PERIOD_MILLIS
    private var listener: Listener? = null

    private val pager = ViewPager2(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private val turnPage = Runnable {
        if (items.size > 1) {
            pager.currentItem = (pager.currentItem + 1) % items.size
        }
        updateScrolling()
    }

    init {
        pager.adapter = PageAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                items.getOrNull(position)?.let { listener?.onBannerShown(it) }
            }
        })
    }

    fun bind(group: BannerGroupDto) {
        items = group.bannerList
        periodMillis = if (group.rotationPeriod > 0) group.rotationPeriod * 1000L else DEFAULT_PERIOD_MILLIS
        pager.adapter?.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
        updateScrolling()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Schedules the next page turn when auto scrolling is on and there is more than one page. */
    fun updateScrolling() {
        removeCallbacks(turnPage)
        if (autoScrolling && items.size > 1 && isAttachedToWindow) {
            postDelayed(turnPage, periodMillis)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateScrolling()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val image = holder.itemView as ImageView
            image.contentDescription = item.title
            Glide.with(image).load(item.imageUrl).into(image)
            image.setOnClickListener { listener?.onBannerClick(item) }
        }

        override fun getItemCount(): Int = items.size
    }

    private companion object {
        const val DEFAULT_PERIOD_MILLIS = 3000L
    }
}
