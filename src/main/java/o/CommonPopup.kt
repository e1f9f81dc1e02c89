package o

import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment

fun showCommonPopup(
    manager: FragmentManager,
    title: String?,
    message: String?,
    isDialog: Boolean,
    onConfirm: () -> Unit
) {
    // null 처리
    val finalTitle = title ?: ""
    val finalMsg = message ?: "일시적인 문제가 발생하였습니다."

    if (isDialog) {
        // 1. 다이얼로그 생성
        val dialogFragment = CommonPopupDialogFragment.newInstance(finalTitle, finalMsg, "", "")

        // 2. 링크 열기 동작과 콜백 등록
        dialogFragment.setLinkAction(LinkOpenAction(dialogFragment))
        dialogFragment.setCallback(onConfirm)

        // 3. 보여주기
        dialogFragment.show(manager, null)

    } else {
        // --- 메시지 표시 ---
        MessageFactory.show(finalMsg)
        onConfirm() // 메시지 표시 후 콜백 실행
    }
}
