/*
 * A popup with two action buttons: each tap calls its PopupListener method and then dismisses the
 * popup. It sizes itself to its content and closes when touched outside.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

class ActionPopupWindow(context: Context, listener: PopupListener) : PopupWindow() {

    private val binding = PopupLayoutBinding.inflate(LayoutInflater.from(context))

    interface PopupListener {
        fun onFirstAction()
        fun onSecondAction()
    }

    init {
        binding.firstAction.setOnClickListener { listener.onFirstAction(); dismiss() }
        binding.secondAction.setOnClickListener { listener.onSecondAction(); dismiss() }
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = android.R.style.Animation
        isOutsideTouchable = true
        // Focusable so that it takes key input, which lets the back key dismiss it.
        isFocusable = true
    }
}
