package com.torlavia.stockplus.ui.detail.info.finance

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 목표 위치의 아이템을 리스트 상단에 맞추어 스크롤한다.
 */
private class TopSnapScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * SNAP_TO_START aligns the target with the list top rather than scrolling the minimum
     * distance.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
