package com.torlavia.stockplus.ui.integrated.result.total

import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.integrated.result.viewholder.IntegratedSearchNewsFilterHeaderViewHolder

/**
 * 통합검색 전체 탭 뉴스영역 타입(감성) 필터 콜백 구현체.
 *
 * 사용자가 감성 필터를 선택하면 ViewModel에 필터 변경을 위임하고
 * analytics 이벤트를 전송한다.
 */
class SentimentFilterListener internal constructor(
    private val fragment: IntegratedSearchTotalFragment
) : IntegratedSearchNewsFilterHeaderViewHolder.FilterListener {

    override fun onSentimentSelected(type: SentimentType) {
        // The ViewModel filter is updated before the analytics event, so the selection applies
        // even if tracking fails.
        fragment.viewModel.setSentimentFilter(type)
        fragment.amplitudeTracker.trackEvent(
            "그룹/탭_클릭",
            "통합검색",
            "전체탭_뉴스영역",
            type.title,
        )
    }

    override fun onSortClicked() {
    }
}
