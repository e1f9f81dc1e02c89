/*
 * A bottom-sheet fragment whose layout holds a ComposeView, filled with Content() once the base
 * class calls initView. The sheet shows no scrim.
 */
package o

import common.FragmentComposeViewBinding
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment

class ComposeBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {
    override val layoutRes: Int = R.layout.fragment_compose_view
    companion object {
        fun newInstance(): ComposeBottomSheetFragment {
            return ComposeBottomSheetFragment()
        }
    }

    /**
     * The composition is disposed when the view tree's lifecycle is destroyed, not merely when the
     * view detaches from the window.
     */
    override fun initView() {
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent { Content() }
        }
    }

    override fun onDismissed() {

    }

    override fun isScrimVisible(): Boolean {
        return false
    }
}
