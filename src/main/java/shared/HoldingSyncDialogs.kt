package shared

import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment

/**
 * The holdings update of a simulated-investment firm's group: its holdings are not read from the
 * firm, so the page says so; [onClose] runs when the popup closes.
 */
object HoldingSyncDialogs {

    fun show(activity: FragmentActivity, securityFirmKey: String, onClose: () -> Unit) {
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        CommonPopupDialogFragment.create(
            "보유종목 업데이트",
            "모의투자 계좌의 보유종목은 증권사에서 불러오지 않습니다.",
            "확인",
        ).also {
            it.setOnDismissCallback(onClose)
        }.show(activity.supportFragmentManager, "holding_sync_$securityFirmKey")
    }
}
