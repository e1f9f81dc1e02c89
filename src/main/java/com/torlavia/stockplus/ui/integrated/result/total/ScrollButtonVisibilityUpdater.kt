/*
 * After a short delay, shows the scroll-to-top button only once the list has scrolled further than
 * its own height.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import common.ScrollTopButtonBinding

/** 스크롤 위치에 따라 fab 표시/숨김 업데이트 */
suspend fun ScrollButtonVisibilityUpdater(scrollButton: ScrollTopButtonBinding, recyclerView: RecyclerView) {
    delay(200) // 200ms 대기

    // With a height of 800, an offset of 800 hides the button and an offset of 801 shows it.
    scrollButton.scrollTopButton.visibility =
        if (recyclerView.computeVerticalScrollOffset() <= recyclerView.height) {
            View.GONE
        } else View.VISIBLE
}
