package o

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.torlavia.stockplus.R

/**
 * 앵커 뷰 클릭 시 팝업을 표시하는 액션 클래스입니다.
 *
 * @property width 컨텍스트 및 컨트롤 참조
 * @property anchor 팝업을 앵커링할 뷰
 */
internal class PopupAnchorAction(
    private val width: ForeignCalculatorFragment,
    private val anchor: View,
) : (View) -> Unit {
    /**
     * 클릭 이벤트를 처리합니다.
     */
    override fun invoke(view: View) {
        showAnchoredPopup(view)
    }

    /**
     * 앵커 뷰에 연결된 팝업을 표시합니다.
     */
    private fun showAnchoredPopup(view: View) {
        val popupView = View.inflate(width.getContext(), R.layout.popup_guide, null)
        // 팝업 텍스트
        popupView.findViewById<TextView>(R.id.text_guide).text = width.getText(R.string.guide_message)
        val popupWindow = PopupWindow(popupView, -1, -2).apply {
            isOutsideTouchable = true
        }
        popupView.setDebouncedClickListener(PopupDismissAction(popupWindow))
        popupWindow.showAsDropDown(anchor, 0, view.context.dpToPx(12))
    }
}
