/*
 * Shows a bottom sheet where the user picks how US stock names are displayed from the
 * UsaStockTickerType entries, and passes the chosen type to a caller-supplied listener on save.
 * The sheet's only view is a ComposeView whose content reads the view model's uiState. Chip taps
 * write a new state straight into the view model's _uiState, which redraws the chips, the preview
 * image and the save button. Save is enabled only when the current index differs from
 * beforeSelectIndex. Taps, save and close each log an analytics event through amplitudeTracker.
 */
package com.torlavia.stockplus.ui.setting

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.fragment.app.viewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.setting.UsaStockTickerType
import com.torlavia.stockplus.designsystem.component.toggle.ChipToggle
import com.torlavia.stockplus.designsystem.typo.AppTypo
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import o.AmplitudeTracker as AmplitudeLogger
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment as BaseBindingBottomSheetDialogFragment
import o.ChipToggleGroup
import common.FragmentComposeViewBinding as FragmentComposeBinding
import realtime.ActionButton as PrimaryButton
import realtime.SheetHost
import o.SettingBottomSheet as SettingItem
import o.TypoText

class MoreSettingUsaStockTickerBottomsheetDialogFragment : o.HiltByTypeBottomSheetDialogFragment<FragmentComposeBinding>() {

    companion object {
        /**
         * The listener is set on the instance rather than passed as an argument, so it lasts only
         * as long as this object; onCreate relies on this when it closes a recreated sheet.
         */
        fun newInstance(listener: OnTickerTypeSelectedListener): MoreSettingUsaStockTickerBottomsheetDialogFragment {
            return MoreSettingUsaStockTickerBottomsheetDialogFragment().also {
                it.listener = listener
            }
        }
    }

    /**
     * Injected field; as a lateinit it throws if read before injection, but it is only read inside
     * click callbacks, which run after the view exists.
     */
    @Inject
    lateinit var amplitudeTracker: AmplitudeLogger

    /**
     * Null on any instance not built by newInstance; the save path then delivers nothing but still
     * dismisses.
     */
    private var listener: OnTickerTypeSelectedListener? = null

    private val viewModel: MoreSettingUsaStockTickerBottomsheetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener lives only on the instance newInstance built, so a restored sheet is
        // closed instead of shown with a save that reaches no one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * The inflated layout must contain composeView, which initViewDataBinding fills with the
     * Compose tree.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_compose_view

    override fun isDraggable(): Boolean = true

    override fun isFullHeight(): Boolean = false

    override fun initViewDataBinding() {
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition
            // goes away when the fragment's view is destroyed, not when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SheetHost {
                    SettingItem(
                        stockName = "미국 종목명 표시",
                        title = "원하는 방법으로 미국 종목명을 표시할 수 있어요.",
                        onNextAction = {
                            amplitudeTracker.logEvent("닫기_클릭", "설정", "미국종목명표시설정_바텀시트")
                            dismiss()
                        },
                        contentSlot = {
                            val uiState by viewModel.uiState.collectAsState()
                            Spacer(modifier = Modifier.height(16.dp))
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // A 32dp row, inset 13dp on each side, that puts the label on the
                                // left and the chip group on the right.
                                ConstraintLayout(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(32.dp)
                                        .padding(vertical = 0.dp, horizontal = 13.dp)
                                ) {
                                    // The two references anchor the label to the start and the
                                    // chips to the end, and centre both vertically by linking top
                                    // and bottom to the parent.
                                    val (title, chips) = createRefs()

                                    TypoText(
                                        text = "노출 옵션",
                                        typo = AppTypo.Body1,
                                        modifier = Modifier.constrainAs(title) {
                                            start.linkTo(parent.start)
                                            top.linkTo(parent.top)
                                            bottom.linkTo(parent.bottom)
                                        },
                                        color = colorResource(R.color.g90)
                                    )
                                    // The chip labels are built from UsaStockTickerType.entries in
                                    // declaration order, so a chip's index is the same as that
                                    // entry's position; both onSelect and the save click depend on
                                    // this.
                                    ChipToggleGroup(
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .constrainAs(chips) {
                                                end.linkTo(parent.end)
                                                top.linkTo(parent.top)
                                                bottom.linkTo(parent.bottom)
                                            },
                                        items = UsaStockTickerType.entries.map { it.title },
                                        selectedIndex = uiState.currentSelectIndex,
                                        onSelect = {
                                            amplitudeTracker.logClick(
                                                "설정_클릭",
                                                "설정",
                                                "미국종목명표시설정_바텀시트",
                                                UsaStockTickerType.entries[it].title
                                            )
                                            // Saving is only possible when the selection differs from the stored one
                                            viewModel._uiState.update { state ->
                                                MoreSettingUsaStockTickerBottomsheetViewModel.UiState.select(
                                                    state,
                                                    currentSelectIndex = it,
                                                    confirmButtonEnable = state.beforeSelectIndex != it
                                                )
                                            }
                                        },
                                        type = ChipToggle.Type.BLOCK
                                    )
                                }
                                // An 86dp rounded panel below the chips that previews the selected
                                // display style.
                                Spacer(modifier = Modifier.height(12.dp))
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(86.dp)
                                        .padding(vertical = 0.dp, horizontal = 13.dp)
                                        .background(colorResource(R.color.g10_elevated), RoundedCornerShape(8.dp)),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Index 1 shows the ticker drawable; index 0 and any other
                                    // index fall back to name_ticker. For example, a third entry
                                    // added to UsaStockTickerType would preview as name_ticker.
                                    Image(
                                        painter = painterResource(
                                            id = when (uiState.currentSelectIndex) {
                                                1 -> R.drawable.ticker
                                                0 -> R.drawable.name_ticker
                                                else -> R.drawable.name_ticker
                                            }
                                        ), contentDescription = null,
                                        modifier = Modifier
                                            .padding(vertical = 16.dp, horizontal = 0.dp)
                                            .align(Alignment.Center),
                                        contentScale = ContentScale.Inside
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(28.dp))
                            PrimaryButton(
                                text = "저장하기",
                                containerColor = colorResource(R.color.btn_brand),
                                isEnabled = uiState.confirmButtonEnable,
                                onClick = {
                                    if (uiState.confirmButtonEnable) {
                                        // The guard re-checks confirmButtonEnable from the state
                                        // captured at composition, so a click reaching an already
                                        // disabled button does nothing.
                                        amplitudeTracker.logClick(
                                            "확인_클릭",
                                            "설정",
                                            "미국종목명표시설정_바텀시트",
                                            "저장하기"
                                        )
                                        // Reads the index from viewModel.uiState.value rather than
                                        // the captured uiState, so the latest selection is
                                        // reported. For example, with beforeSelectIndex 0 and a
                                        // tap on chip 1, the entry at position 1 is sent and the
                                        // sheet closes.
                                        listener?.onSelected(UsaStockTickerType.entries[viewModel.uiState.value.currentSelectIndex])
                                        dismiss()
                                    }
                                }
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * The state is collected inside the composition with collectAsState, so nothing is observed
     * here.
     */
    override fun initObserver() {

    }

    /**
     * Declared as a fun interface so callers of newInstance can pass a lambda.
     */
    fun interface OnTickerTypeSelectedListener {
        fun onSelected(type: UsaStockTickerType)
    }
}
