/*
 * Shows a list of stocks in a bottom sheet that is not full screen. The stocks are passed in
 * through fragment arguments and rendered by a themed Compose Root. Its item, display and close
 * callbacks each do their work and then dismiss the sheet.
 */
package o

import common.FragmentComposeViewBinding
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.core.model.stock.Stock
import com.torlavia.stockplus.view.activity.detail.DetailActivity

/**
 * 종목 목록 바텀시트 Dialog
 */
class IndexOrderBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {
    override val layoutRes: Int = R.layout.fragment_compose_view

    override fun isFullScreen(): Boolean = false
    override fun setIconSize() {}

    companion object {
        /**
         * The list is stored in the arguments bundle under "list", so it is kept when the fragment
         * is recreated.
         */
        fun newInstance(list: List<Stock>): IndexOrderBottomSheetDialogFragment {
            return IndexOrderBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    "list" to list
                )
            }
        }
    }

    override fun initViewDataBinding() {
        // If there is no parcelable list under "list", an empty list is used, so the sheet still
        // renders with no items.
        val list = requireArguments().getParcelableArrayList<Stock>("list") ?: listOf()
        // Compose 설정
        val composeView = binding.composeView
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            PlusTheme {
                Root(
                    list = list,
                    onItemClick = { code ->
                        startActivity(DetailActivity.createIntent(requireActivity(), code))
                        dismiss() // 아이템 클릭 시 Dialog 닫기
                    },
                    onDisplay = { code ->
                        // 핸들러 인스턴스에 Activity와 코드를 넘겨 처리
                        val handler = StockCodeHandler.getInstance()
                        StockCodeHandler.dispatch(
                            arrayOf<Any?>(handler, requireActivity(), code),
                            -348747758,
                            348747758,
                            System.identityHashCode(handler)
                        )
                        dismiss() // 처리 후 Dialog 닫기
                    },
                    onClose = {
                        // 닫기 시 Dialog 닫기
                        dismiss()
                    }
                )
            }
        }
    }
}
