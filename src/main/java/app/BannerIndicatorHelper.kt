package app

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * The "n / total" indicator of a looping banner pager: the pager's adapter repeats [itemCount]
 * banners, so the page shown is its position modulo the count.
 */
class BannerIndicatorHelper(
    private val indicator: TextView,
    private val pager: ViewPager2,
) {
    /** The number of distinct banners. */
    var itemCount: Int = 0
        set(value) {
            field = value
            update(pager.currentItem)
        }

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = update(position)
    }

    /** Follows the pager's page changes from now on. */
    fun attach() {
        pager.unregisterOnPageChangeCallback(callback)
        pager.registerOnPageChangeCallback(callback)
        update(pager.currentItem)
    }

    private fun update(position: Int) {
        indicator.text = if (itemCount > 0) "${position % itemCount + 1} / $itemCount" else ""
    }
}
