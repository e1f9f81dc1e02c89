package o

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.util.StockPlusBannerHelper

/**
 * One banner group of a banner container: shows the group's banner images one at a time and, while
 * [autoScrolling] is on, turns to the next one every rotation period. A click on the shown banner
 * and each banner that comes into view are handed to the [Listener].
 */
class BannerPageView(context: Context) : FrameLayout(context) {

    interface Listener {
        fun onItemClick(item: BannerGroupDto.Item)
        fun onItemShown(item: BannerGroupDto.Item)
    }

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }
    private val handler = Handler(Looper.getMainLooper())
    private var items: List<BannerGroupDto.Item> = emptyList()
    private var rotationPeriodMillis = 0L
    private var position = 0
    private var listener: Listener? = null
    var params: StockPlusBannerHelper.Params? = null
        private set

    /** Whether the banners turn by themselves; [updateScrolling] applies a change. */
    var autoScrolling: Boolean = false

    private val turn = object : Runnable {
        override fun run() {
            if (items.size > 1) {
                showAt((position + 1) % items.size)
                handler.postDelayed(this, rotationPeriodMillis)
            }
        }
    }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        imageView.setOnClickListener { items.getOrNull(position)?.let { listener?.onItemClick(it) } }
    }

    /** Shows the banners of [group]; the rotation period is given in seconds. */
    fun bind(params: StockPlusBannerHelper.Params, group: BannerGroupDto) {
        this.params = params
        items = group.bannerList
        rotationPeriodMillis = group.rotationPeriod * 1000L
        contentDescription = items.firstOrNull()?.title
        showAt(if (items.isEmpty()) 0 else position.coerceAtMost(items.size - 1))
        updateScrolling()
    }

    /** Sets the listener; the banner shown now is reported to it at once. */
    fun setListener(listener: Listener?) {
        this.listener = listener
        items.getOrNull(position)?.let { listener?.onItemShown(it) }
    }

    /** Starts or stops the turning as [autoScrolling] says. */
    fun updateScrolling() {
        handler.removeCallbacks(turn)
        if (autoScrolling && items.size > 1 && rotationPeriodMillis > 0) {
            handler.postDelayed(turn, rotationPeriodMillis)
        }
    }

    private fun showAt(index: Int) {
        position = index
        val item = items.getOrNull(index) ?: return
        imageView.contentDescription = item.title
        Glide.with(imageView).load(item.imageUrl).into(imageView)
        listener?.onItemShown(item)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(turn)
        super.onDetachedFromWindow()
    }
}
