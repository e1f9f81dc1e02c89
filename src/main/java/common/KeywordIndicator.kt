package common

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The dots under the popular-keyword pager: one tab per page of [pager], following its scrolling.
 */
class KeywordIndicator(private val indicator: TabLayout, private val pager: ViewPager2) {
    private var mediator: TabLayoutMediator? = null

    /** Links the indicator to the pager; calling it again re-links (after the adapter changed). */
    fun attach() {
        mediator?.detach()
        mediator = TabLayoutMediator(indicator, pager) { _, _ -> }.also { it.attach() }
    }

    fun detach() {
        mediator?.detach()
        mediator = null
    }
}
