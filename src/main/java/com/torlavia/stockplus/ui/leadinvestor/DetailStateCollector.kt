/*
 * Applies each emitted header state to the activity's header binding, then colors its text views.
 * The price, change and rate texts use one gray, and the volume, amount and count texts use
 * another. Both groups switch to R.color.g50 when the state is dimmed. The three value texts take
 * their colors from ChangeColorMapper, based on the change of the price, volume and amount info.
 */
package com.torlavia.stockplus.ui.leadinvestor

import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel.HeaderUiState
import kotlinx.coroutines.flow.FlowCollector
import realtime.ChangeColorMapper

/**
 * 수급 진단 Header UI State Collector
 *
 * **책임**:
 * - HeaderUiState → Header 바인딩
 * - 텍스트 색상 적용
 */
internal class DetailStateCollector(
    private val activity: LeadInvestorDetailActivity
) : FlowCollector<HeaderUiState?> {
    override suspend fun emit(state: HeaderUiState?) {
        // 바인딩 객체 획득
        val headerBinding = activity.binding.header
        // A null state is bound first, then the color updates are skipped.
        headerBinding.bind(state)
        // Returning here leaves the text colors from the previous state in place.
        if (state == null) return

        // For example, isDimmed false gives g60 here and g90 below, while isDimmed true gives g50
        // for both groups.
        val normalColor = ContextCompat.getColor(activity,
            if (!state!!.isDimmed) R.color.g60 else R.color.g50)

        headerBinding.priceText.setTextColor(normalColor)
        headerBinding.changeText.setTextColor(normalColor)
        headerBinding.rateText.setTextColor(normalColor)

        val secondaryColor = ContextCompat.getColor(activity,
            if (!state.isDimmed) R.color.g90 else R.color.g50)

        headerBinding.volumeText.setTextColor(secondaryColor)
        headerBinding.amountText.setTextColor(secondaryColor)
        headerBinding.countText.setTextColor(secondaryColor)

        // Each value text follows ChangeColorMapper.colorRes of its own info's change, so dimming
        // does not affect these three colors.
        headerBinding.firstValueText.setTextColor(
            ContextCompat.getColor(activity, ChangeColorMapper.colorRes(state.priceInfo.change)))
        headerBinding.secondValueText.setTextColor(
            ContextCompat.getColor(activity, ChangeColorMapper.colorRes(state.volumeInfo.change)))
        headerBinding.thirdValueText.setTextColor(
            ContextCompat.getColor(activity, ChangeColorMapper.colorRes(state.amountInfo.change)))
    }
}
