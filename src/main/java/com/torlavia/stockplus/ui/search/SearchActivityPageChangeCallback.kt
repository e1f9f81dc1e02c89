/*
 * Marks the next tab change as a swipe once the pager starts a user drag. The tab listener clears
 * the mark after logging.
 */
package com.torlavia.stockplus.ui.search

import androidx.viewpager2.widget.ViewPager2

/**
 * 사용자가 드래그로 페이지를 넘기면 스와이프로 기록
 */
class SearchActivityPageChangeCallback(private val activity: SearchActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                activity.isSwipe = true
            }
        }
    }
}
