package o

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncAfterAction
import com.torlavia.stockplus.ui.membership.invest.InvestLevelUpViewModel
import com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultActivity
import kotlinx.coroutines.flow.FlowCollector

class InvestLevelUpStateCollector<T> constructor(private val activity: InvestLevelUpActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast fails with ClassCastException if anything other than a UiState is emitted.
        val state = value as InvestLevelUpViewModel.UiState
        when (state.step) {
            InvestLevelUpViewModel.UiState.Step.Error -> {
                // A missing error or a null message falls back to the generic network string.
                val errorMessage = state.error?.message ?: activity.getString(R.string.error_network_social)
                if (state.error?.showPopup == true) {
                    CommonPopupDialogFragment.newInstance(
                        title = "안내",
                        description = errorMessage,
                        rightButtonText = "닫기",
                        leftButtonText = if (state.error?.hasBalanceUpdate == true) {
                            "잔고 업데이트하기"
                        } else {
                            null
                        },
                        isCancelable = true
                    ).apply {
                        setOnLeftButtonClickListener {
                            // Asset sync is opened with Finish as its after-action, and the popup
                            // is dismissed while this screen stays open.
                            startActivity(HoldingAssetSyncActivity.createIntentWithDefaults(activity, "", afterAction = HoldingAssetSyncAfterAction.Finish))
                            this.dismiss()
                        }
                        setOnRightButtonClickListener { activity.finish() }
                    }.show(activity.supportFragmentManager, null)
                } else {
                    // Without a popup the message is only toasted and the screen closes at once.
                    ToastUtils.show(errorMessage)
                    activity.finish()
                }
            }
            InvestLevelUpViewModel.UiState.Step.Finish -> {
                // The result screen replaces this one, so back from the result does not return
                // here.
                val intent = InvestLevelUpResultActivity.createResultIntent(activity, state.isSuccess)
                activity.startActivity(intent)
                activity.finish()
            }
            else -> { /* do nothing */ }
        }
    }
}
