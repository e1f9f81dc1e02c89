/*
 * Shows the fragment's progress layout for true and hides it with GONE, freeing its space, for
 * false.
 */
package com.torlavia.stockplus.ui.chart

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * 가시성 상태 수집기
 */
class VisibilityCollector(
    private val fragment: DetailPortraitChartFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.progressLayout.visibility = if (value) View.VISIBLE else View.GONE
    }
}
