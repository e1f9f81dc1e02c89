/*
 * Hosts a Compose bottom sheet inside the fragment's ComposeView and hands each button press to an
 * optional callback before closing the sheet. Callers assign settingCallback or cancelCallback
 * before the user taps; if a callback is still null, the tap only dismisses.
 */
package com.torlavia.stockplus.view.dialog.more

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import common.AppTheme
import common.FragmentComposeViewBinding
import shared.HoldingStockPasswordSettingBottomSheet

/**
 * 비밀번호 관련 bottom sheet
 */
class HoldingStockPasswordSettingBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {
    companion object {
    }

    /**
     * 비밀번호 설정하기 클릭 callback
     */
    var settingCallback: (() -> Unit)? = null

    /**
     * 닫기 클릭 callback
     */
    var cancelCallback: (() -> Unit)? = null

    override fun layoutId(): Int = R.layout.fragment_compose_view

    override fun isScrimVisible(): Boolean {
        return false
    }

    override fun initViews() {
        // do nothing
    }

    override fun initViewDataBinding() {
        val view = binding.composeView
        // Ties disposal of the composition to the destruction of the view tree's lifecycle, so the
        // composition is released together with the fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        view.setContent {
                AppTheme {
                    // Each handler runs the caller's callback first and then dismisses, so the
                    // callback runs while the fragment is still attached.
                    HoldingStockPasswordSettingBottomSheet(
                        onClickCancel = {
                            cancelCallback?.invoke()
                            dismiss()
                        },
                        onClickSetting = {
                            settingCallback?.invoke()
                            dismiss()
                        })
                }
        }
    }
}
