/*
 * Hosts the memo list screen in a Compose view and connects its actions to navigation, event
 * logging and a delete confirmation popup. The memo list view model belongs to this fragment,
 * while the detail view model is shared with the host activity. Selection events from the
 * activity-level model are passed to the fragment's model, which then refreshes. Resume and pause
 * are forwarded to the memo list model as they happen.
 */
package o

import common.FragmentComposeViewBinding
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.ui.memolist.DetailMemoListViewModel
import com.torlavia.stockplus.view.activity.detail.DetailViewModel

class DetailMemoFragment : BaseBindingFragment<FragmentComposeViewBinding>() {

    override val layoutResId: Int = R.layout.fragment_compose_view

    /**
     * Scoped to the host activity, so this fragment sees the same instance as the activity and
     * supplies the selection events observed below.
     */
    private val detailViewModel: DetailViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its memo list state lasts only as long as the fragment.
     */
    private val memoListViewModel: DetailMemoListViewModel by viewModels()

    override fun onBindingCreated() {
        binding.composeView.apply {
            // Ties disposal to the view tree lifecycle, so the composition is released when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ContentContainer {
                    MemoScreen(
                        viewModel = memoListViewModel,
                        onCreateMemo = { stockName ->
                            startActivity(
                                NavigationModule.createCreateIntent(
                                    activity,
                                    stockName
                                )
                            )

                            EventLogger.logEvent(
                                "종목상세_수익노트",
                                "노트작성",
                                null,
                                stockName
                            )
                        },
                        onClickMemo = { memo ->
                            startActivity(
                                NavigationModule.createUpdateIntent(
                                    activity,
                                    memo.id,
                                    memo.content
                                )
                            )
                        },
                        onDeleteClick = { memo ->
                            CommonPopupDialogFragment.create(
                                title = "메모 삭제",
                                content = "메모를 삭제하시겠습니까?",
                                leftButton = "취소",
                                rightButton = "확인"
                            ).apply {
                                // Deletion runs only from the confirm callback, so the memo stays
                                // until the user confirms.
                                setOnConfirm {
                                    memoListViewModel.delete(memo)
                                }
                            }.show(parentFragmentManager, null)
                        }
                    )
                }
            }
        }
    }

    override fun observeEvents() {
        observeData(detailViewModel.predefinedCategories) { event ->
            if (event is SelectedUiEvent) {
                memoListViewModel.setSelectedEventAndRefresh(event)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume and pause is reported to the view model, keeping it in step with the
        // screen's visibility.
        memoListViewModel.onScreenResumed()
    }

    override fun onPause() {
        super.onPause()
        memoListViewModel.onScreenPaused()
    }

    override fun onUiEvent(event: UiEvent, isActive: Boolean) {
        super.onUiEvent(event, isActive)
    }
}
