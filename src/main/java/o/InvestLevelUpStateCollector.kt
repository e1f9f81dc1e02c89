/*
 * Turns each UI state from the invest level-up view model into navigation for the owning activity.
 * An Error step either shows a popup, when the error asks for one, or shows a toast and finishes
 * the activity. A Finish step opens the result screen with the success flag and finishes. Other
 * steps are ignored.
 */
package o

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncAfterAction
import com.torlavia.stockplus.ui.membership.invest.InvestLevelUpViewModel
import com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultActivity
import kotlinx.coroutines.flow.FlowCollector
import common.ToastUtil as ToastUtils

/**
 * T is not checked; emit casts to UiState, so collecting any other flow throws ClassCastException.
 */
class InvestLevelUpStateCollector<T> constructor(private val activity: InvestLevelUpActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as InvestLevelUpViewModel.UiState
        when (state.step) {
            InvestLevelUpViewModel.UiState.Step.Error -> {
                // With no error or no message, the network error string is used instead.
                val errorMessage = state.error?.message ?: activity.getString(R.string.error_network_social)
                if (state.error?.showPopup == true) {
                    // This flag sets the button layout: true puts the balance update action on the
                    // left and close on the right.
                    val hasBalanceUpdate = state.error?.hasBalanceUpdate == true
                    // The dialog always shows its left button, so without a balance update "닫기"
                    // takes that place and the right one is left out.
                    CommonPopupDialogFragment.newInstance(
                        title = "안내",
                        message = errorMessage,
                        leftButton = if (hasBalanceUpdate) "잔고 업데이트하기" else "닫기",
                        rightButton = if (hasBalanceUpdate) "닫기" else null
                    ).apply {
                        // Cancelling removes only the dialog, so the activity stays open.
                        isCancelable = true
                        setOnLeftButtonClick {
                            if (hasBalanceUpdate) {
                                // Opens the holding-asset sync screen with an empty string and the
                                // Finish after-action, then closes only the dialog, so this
                                // activity stays beneath it.
                                startActivity(HoldingAssetSyncActivity.createIntentWithDefaults(this@InvestLevelUpStateCollector.activity, "", afterAction = HoldingAssetSyncAfterAction.Finish))
                                this.dismiss()
                            } else {
                                // Here the left button is the close button, so it ends the screen.
                                this@InvestLevelUpStateCollector.activity.finish()
                            }
                        }
                        setOnRightButtonClick { this@InvestLevelUpStateCollector.activity.finish() }
                    }.show(activity.supportFragmentManager, null)
                } else {
                    // Without a popup, the message appears as a toast and the screen closes at
                    // once.
                    ToastUtils.show(errorMessage)
                    activity.finish()
                }
            }
            InvestLevelUpViewModel.UiState.Step.Finish -> {
                // isSuccess tells the result screen which outcome to show.
                val intent = InvestLevelUpResultActivity.createResultIntent(activity, state.isSuccess)
                activity.startActivity(intent)
                // Finishing after the start keeps this screen off the back stack.
                activity.finish()
            }
            else -> { /* do nothing */ }
        }
    }
}
