package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.util.StockPlusBannerHelper

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val observer: StockPlusBannerHelper.BannerObserver by lazy {
        StockPlusBannerHelper.BannerObserver(
            this
        )
    }

    private var lifecycleOwner: LifecycleOwner? = null
    private var autoScroll: Boolean = false

    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
    }

    fun setItems(params: StockPlusBannerHelper.Params, items: List<BannerGroupItem>) {
        val activity = ContextUtils.findActivity(context)
        StockPlusBannerHelper.show(
            activity,
            items.map { BannerItemMapper.toDto(it) },
            params,
            this
        )
    }

    fun setData(param: StockPlusBannerHelper.Params, list: List<BannerGroupDto>) {
        StockPlusBannerHelper.show(ContextUtils.findActivity(context), list, param, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerLifecycle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner?.lifecycle?.removeObserver(observer)
        stopAutoScroll()
    }

    fun registerLifecycle() {
        if (ViewCompat.isAttachedToWindow(this)) {
            lifecycleOwner = findViewTreeLifecycleOwner()
            lifecycleOwner?.lifecycle?.addObserver(observer)
            if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                startAutoScroll()
            }
        }
    }

    fun startAutoScroll() {
        children.forEach {
            if (it is BannerPageView) {
                it.autoScrolling = true
                it.updateScrolling()
            }
        }
    }

    fun stopAutoScroll() {
        children.forEach {
            if (it is BannerPageView) {
                it.autoScrolling = false
                it.updateScrolling()
            }
        }
    }

}
