package app
import o.Analytics

import androidx.navigation.fragment.findNavController

/**
 * 현재 항목의 코드를 넘긴 뒤 다음 화면으로 이동.
 */
internal class NavigateAction(private val fragment: TradeFragment) : () -> Unit {
    override fun invoke() {
        val res = Analytics
        res.getTracker().logEvent(
            EventCategory.DETAIL,
            EventAction.DETAIL_CLICK,
            EventLabel.DETAIL
        )

        // Pass the current item's code on before navigating
        TradeFragment.getTradeViewModel(fragment)
            .getCurrentItem()?.getCode()?.let {
                TradeFragment.getSharedViewModel(fragment).setCode(it)
            }

        NavigationUtils.navigateSafely(
            fragment.findNavController(),
            TradeFragmentDirections.actionOpenDetail()
        )
    }
}
