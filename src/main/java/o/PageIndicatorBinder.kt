/*
 * Drives a CircleIndicatorView from a ViewPager2: page scrolls and selections move the indicator,
 * and adapter changes reset its circle count. When itemCount is set, pager positions are reduced
 * modulo it, so a repeating adapter maps onto that many circles; otherwise the adapter's own count
 * and raw positions are used.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2와 CircleIndicatorView를 결합하기 위한 클래스
 */
class PageIndicatorBinder(
    val indicator: CircleIndicatorView,
    val pager: ViewPager2,
    var itemCount: Int? = null,
) {

    val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            itemCount?.let {
                // With itemCount 3, position 7 and offset 0.5, the indicator moves to 1.5.
                indicator.setPosition(position % it + positionOffset)
            } ?: run {
                indicator.setPosition(position + positionOffset)
            }
        }

        override fun onPageSelected(position: Int) {
            itemCount?.let {
                indicator.setPosition(position % it)
            } ?: run {
                indicator.setPosition(position)
            }
        }
    }

    val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            indicator.circleCount = itemCount ?: pager.adapter?.itemCount ?: 0
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }

    fun attach() {
        indicator.circleCount = itemCount ?: pager.adapter?.itemCount ?: 0
        // If no adapter is set yet, count changes are never observed.
        pager.adapter?.registerAdapterDataObserver(dataObserver)
        pager.registerOnPageChangeCallback(pageCallback)
    }
}
