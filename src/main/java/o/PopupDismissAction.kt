package o

import android.view.View
import android.widget.PopupWindow

/**
 * 팝업 닫기 클릭 액션 처리를 위한 클래스입니다.
 *
 * @property popupWindow 닫을 팝업 윈도우
 */
internal class PopupDismissAction(
    private val popupWindow: PopupWindow,
) : (View) -> Unit {
    /**
     * 클릭 이벤트를 처리합니다.
     */
    override fun invoke(view: View) {
        popupWindow.dismiss()
    }
}
