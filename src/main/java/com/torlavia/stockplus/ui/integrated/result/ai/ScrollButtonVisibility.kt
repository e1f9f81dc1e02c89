package com.torlavia.stockplus.ui.integrated.result.ai

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

/**
 * 200ms 후 스크롤 위치가 목록 높이를 넘으면 상단 이동 버튼을 표시.
 */
internal class ScrollButtonVisibility(
    private val fragment: IntegratedSearchAiKeywordFragment,
    private val recyclerView: RecyclerView,
) {
    suspend fun run() {
        // Waits 200ms so the offset is read after the layout settles.
        delay(200)
        // Shown once the list has scrolled more than one full view height, for example an offset
        // of 1201 against a height of 1200.
        fragment.binding.scrollTopButton.visibility =
            if (recyclerView.computeVerticalScrollOffset() > recyclerView.height) View.VISIBLE else View.GONE
    }
}
