/*
 * A bottom sheet dialog fragment that fills an inflated ComposeView with the app theme, a titled
 * sheet, and the profit evaluation content. The sheet's close action dismisses the fragment. The
 * sheet opens expanded and without a scrim, and it does nothing after view creation.
 */
package realtime

import common.FragmentComposeViewBinding
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.R
import common.AppTheme as StockPlusApplicationTheme
import o.BottomSheet as TitledBottomSheet
import setting.ProfitEvaluationComposables

/**
 * 수익률 평가 Bottom Sheet Fragment
 */
class ProfitEvaluationBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    override fun layoutId(): Int = R.layout.fragment_compose_view

    override val expandOnShow: Boolean = true

    override fun isScrimVisible(): Boolean = false

    override fun initView() {
        binding.composeView.run {
            // Ties disposal of the composition to the fragment's view lifecycle, so the content is
            // released when that view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StockPlusApplicationTheme {
                    TitledBottomSheet(
                        title = "보유현황 표시",
                        onClose = { dismiss() },
                    ) {
                        // Hands the sheet body's lambda receiver to the shared content builder,
                        // which draws inside it.
                        ProfitEvaluationComposables.profitEvaluationContent(this)
                    }
                }
            }
        }
    }

    override fun afterViewCreated() = Unit

    companion object {
        /**
         * Takes no arguments, so there is no state to pass in through a bundle.
         */
        fun newInstance(): ProfitEvaluationBottomSheetFragment {
            return ProfitEvaluationBottomSheetFragment()
        }
    }
}
