package common

import androidx.viewpager2.widget.ViewPager2

/** Shows the page [index] of [pager] at once (no scroll animation), as the auto-slide steps do. */
fun applyVisibility(pager: ViewPager2, index: Int) {
    pager.setCurrentItem(index, false)
}
