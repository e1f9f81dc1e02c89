/*
 * A bottom sheet lets the user choose which DetailFirstScreenType opens first on the stock detail
 * screen, shows a preview image for that choice, and passes the saved choice to a listener
 * supplied by the caller. newInstance puts the page names and the initial ordinal into the
 * arguments. initViewDataBinding reads them back, gives the ordinal to FirstScreenViewModel, and
 * then builds the Compose content. The chip group and the preview both read uiState.selectedIndex,
 * and a chip tap writes back through viewModel.selectIndex. The close action and the save action
 * each send a tracker event tagged with page and pageDetail before dismissing, and the save action
 * also calls the listener.
 */
package com.torlavia.stockplus.ui.setting

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.setting.DetailFirstScreenType
import com.torlavia.stockplus.designsystem.component.toggle.ChipToggle
import com.torlavia.stockplus.designsystem.typo.AppTypo
import javax.inject.Inject
import realtime.ActionButton
import o.AmplitudeTracker
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment as BaseBindingFragment
import o.SettingBottomSheet as BottomSheetTemplate
import o.ChipToggleGroup
import realtime.FirstScreenViewModel
import common.FragmentComposeViewBinding
import realtime.SheetHost
import o.TypoText

/**
 * The binding type is FragmentComposeViewBinding, and its composeView receives all of the sheet's
 * UI in initViewDataBinding.
 */
class MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment :
    o.HiltByTypeBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    companion object {
        /**
         * This overload passes null for page, pageDetail and selected, so the tracker falls back
         * to the default page names and the view model keeps its own starting index.
         */
        fun newInstance(listener: OnSelectListener) =
            newInstance(
                page = null,
                pageDetail = null,
                selected = null,
                listener = listener
            )
        fun newInstance(
            page: String?,
            pageDetail: String?,
            selected: DetailFirstScreenType?,
            listener: OnSelectListener
        ) = MoreSettingDetailFirstScreenSelectBottomsheetDialogFragment().apply {
            // The listener is held only on this instance, not in the arguments, so a fragment
            // recreated by the system comes back with a null listener and is closed in onCreate.
            this.listener = listener
            // A null page or detail stored here still reaches the defaults in initViewDataBinding,
            // because Bundle.getString returns the default when the stored value is null.
            arguments = bundleOf(
                "KEY_PAGE" to page,
                "KEY_PAGE_DETAIL" to pageDetail,
                "selected_index" to selected?.ordinal
            )
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda that receives the chosen enum
     * entry.
     */
    fun interface OnSelectListener {
        fun onSelected(type: DetailFirstScreenType)
    }

    /**
     * page and pageDetail are lateinit and assigned in initViewDataBinding; the tracker lambdas
     * that read them run only after the content is set, so they are assigned by then.
     */
    private lateinit var page: String
    private lateinit var pageDetail: String

    /**
     * This is null when the instance was not built through newInstance, and the save path then
     * skips the callback.
     */
    private var listener: OnSelectListener? = null

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * The view model is scoped to this fragment, so the selection lasts only as long as this sheet
     * does.
     */
    private val viewModel: FirstScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored sheet has no listener, so it is closed instead of shown with a save that
        // reaches no one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    val isBottomSheetStyle: Boolean = true

    override fun getLayoutResId(): Int = R.layout.fragment_compose_view

    override fun initViewDataBinding() {
        // This runs before setContent so the view model already holds the initial ordinal when
        // uiState is first collected.
        applySelectedIndex()
        // 초기화
        page = arguments?.getString("KEY_PAGE", "설정") ?: "설정"
        pageDetail = arguments?.getString("KEY_PAGE_DETAIL", "설정_종목첫화면설정_바텀시트") ?: "설정_종목첫화면설정_바텀시트"

        // Disposing on view tree lifecycle destruction ties the composition to the fragment's view
        // lifetime rather than to window detachment.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            SheetHost {
                BottomSheetTemplate(
                    stockName = "종목상세 첫 화면 설정",
                    title = "종목상세 첫 화면을 설정해보세요.",
                    onNextAction = {
                        // 닫기 버튼 클릭
                        amplitudeTracker.trackEvent(
                            "닫기_클릭",
                            page,
                            pageDetail
                        )
                        dismiss()
                    },
                ) {

                    // collectAsState recomposes the chips, the preview and the save button
                    // whenever the view model emits a new state.
                    val uiState by viewModel.uiState.collectAsState()

                    Spacer(Modifier.height(16.dp))
                    // 컨텐츠
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                    ) {

                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(32.dp)
                                .padding(horizontal = 13.dp, vertical = 0.dp)
                        ) {
                            val (titleRef, chipRef) = createRefs()

                            // Titles follow the order of the entries, so a chip's index equals the
                            // enum ordinal; this is the same indexing that selected_index and the
                            // save lookup use.
                            val titles = DetailFirstScreenType.entries
                                .map { it.title }

                            TypoText(
                                modifier = Modifier.constrainAs(titleRef) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                },
                                text = "노출 옵션",
                                typo = AppTypo.Body1,
                                color = colorResource(R.color.g90)
                            )

                            ChipToggleGroup(
                                items = titles,
                                modifier = Modifier.fillMaxHeight().constrainAs(chipRef) {
                                    end.linkTo(parent.end)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                },
                                type = ChipToggle.Type.BLOCK,
                                selectedIndex = uiState.selectedIndex,
                                onSelect = {
                                    viewModel.selectIndex(it)
                                }
                            )
                        }

                        Spacer(Modifier.height(12.dp))

                        // Chart Content
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(168.dp)
                                .padding(horizontal = 13.dp, vertical = 0.dp)
                                .background(
                                    colorResource(R.color.g10_elevated),
                                    RoundedCornerShape(8.dp)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                modifier = Modifier.align(Alignment.Center),
                                painter = painterResource(if (uiState.selectedIndex == 1) R.drawable.img_chart else R.drawable.img_asking_price),
                                contentDescription = null,
                                contentScale = ContentScale.Inside,
                            )
                        }
                    }

                    Spacer(Modifier.height(28.dp))
                    ActionButton(
                        text = "저장하기",
                        containerColor = colorResource(R.color.btn_brand),
                        isEnabled = uiState.isSaveEnabled,
                        onClick = {
                            if(uiState.isSaveEnabled) {
                                amplitudeTracker.trackEvent(
                                    "저장하기_클릭",
                                    page,
                                    pageDetail,
                                    properties = mapOf(
                                        "selectedValue" to DetailFirstScreenType.entries[viewModel.uiState.value.selectedIndex].title
                                    )
                                )
                                // If the listener is null, the safe call skips it, but the sheet
                                // is still dismissed.
                                listener?.onSelected(DetailFirstScreenType.entries[viewModel.uiState.value.selectedIndex])
                                dismiss()
                            }
                        }
                    )
                }
            }
        }
    }

    private fun applySelectedIndex() {
        // A missing or null selected_index makes getInt return -1, which takeIf rejects. An
        // ordinal such as 2 passes and becomes selectIndex(2).
        arguments?.getInt("selected_index", -1)?.takeIf { it >= 0 }?.let { viewModel.selectIndex(it) }
    }

    /**
     * Returning false tells the base sheet not to be draggable, so the sheet closes only through
     * the close or save actions or through dismissal by the fragment itself.
     */
    override fun isDraggable(): Boolean = false

}
