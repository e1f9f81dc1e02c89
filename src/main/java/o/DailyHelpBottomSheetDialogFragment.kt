/*
 * Shows a help bottom sheet that is not full screen by filling the Compose view of the shared
 * compose layout with the themed help content, and dismisses itself when that content asks to
 * close.
 */
package o

import common.FragmentComposeViewBinding
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import common.AppTheme as PlusTheme

/**
 * 도움말 안내 바텀시트 Dialog
 */
class DailyHelpBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {
    override val layoutRes: Int = R.layout.fragment_compose_view

    override fun isFullScreen(): Boolean = false
    override fun setIconSize() {}

    companion object {
        fun newInstance(): DailyHelpBottomSheetDialogFragment {
            return DailyHelpBottomSheetDialogFragment()
        }
    }

    override fun initViewDataBinding() {
        // Compose 설정
        val composeView = binding.composeView
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            PlusTheme {
                Root {
                    // The trailing lambda is the content's onDismiss callback.
                    dismiss() // 닫기 요청 시 Dialog 닫기
                }
            }
        }
    }
}
