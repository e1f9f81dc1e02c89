/*
 * Scrolls the selected items scroll view all the way to its right edge when invoked.
 */
package com.torlavia.stockplus.ui.search

import android.view.View

/**
 * 탭 스크롤을 오른쪽 끝으로 이동
 */
internal class SearchActivity5(val activity: SearchActivity) : Function0<Unit> {

    override fun invoke() {
        with(activity.binding) {
            selectedItemsScroll.fullScroll(View.FOCUS_RIGHT)
        }
    }
}
