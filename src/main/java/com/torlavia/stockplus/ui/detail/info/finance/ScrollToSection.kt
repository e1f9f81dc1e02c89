package com.torlavia.stockplus.ui.detail.info.finance

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.delay

/**
 * [sectionKey] 가 공시 섹션이면 목록의 첫 공시 아이템으로 부드럽게 스크롤한다.
 */
private suspend fun DetailFinanceFragment.scrollToSection(sectionKey: String) {
    // 목록이 갱신될 때까지 잠시 대기.
    delay(500L)
    val items = viewModel.items.value.list
    val targetPosition =
        if (sectionKey == "resultAnnouncement") {
            items.indexOfFirst { it is DetailFinanceListItem.Announcement }
        } else {
            -1
        }
    // indexOfFirst gives -1 when the list holds no announcement, which also skips the scroll.
    if (targetPosition >= 0) {
        scroller.targetPosition = targetPosition
        // A LinearLayoutManager must already be set on the list before this runs.
        val layoutManager = requireBinding().recyclerView.layoutManager!!
        (layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
    }
}
