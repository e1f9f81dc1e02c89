/*
 * Shows the given text in a popup that spans the full width and wraps the text's height. Tapping
 * the text dismisses it, and being outside-touchable and focusable also lets outside touches and
 * back presses close it.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * 텍스트를 보여주는 전체 너비의 팝업 창입니다.
 */
class TextPopupWindow(context: Context, text: String) : PopupWindow() {

    init {
        val inflater = LayoutInflater.from(context)
        val contentView = PopupTextBinding.inflate(inflater).apply {
            textView.text = text
        }.root

        setContentView(contentView)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        animationStyle = android.R.style.Animation
        isOutsideTouchable = true
        isFocusable = true

        // The listener is set on the inflated root, so a tap anywhere in the content closes the
        // popup.
        contentView.setOnClickListener {
            dismiss()
        }
    }
}
