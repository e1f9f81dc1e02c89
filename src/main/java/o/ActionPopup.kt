/*
 * Shows a small popup of action buttons whose set depends on ownership: owners see the first two
 * buttons, and everyone else sees only the guest button. Each button calls its matching
 * ActionListener callback and then dismisses the popup. The popup sizes itself to its content and
 * closes on outside touches.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

class ActionPopup (context: Context, amOwner: Boolean, listener: ActionListener) : PopupWindow() {
    private val binding = PopupActionsBinding.inflate(LayoutInflater.from(context))

    init {
        binding.firstOwnerButton.setOnClickListener {
            listener.onFirstAction()
            dismiss()
        }
        binding.firstOwnerButton.visibility = if (amOwner) View.VISIBLE else View.GONE

        binding.secondOwnerButton.setOnClickListener {
            listener.onSecondAction()
            dismiss()
        }
        binding.secondOwnerButton.visibility = if (amOwner) View.VISIBLE else View.GONE

        binding.guestButton.setOnClickListener {
            listener.onThirdAction()
            dismiss()
        }
        binding.guestButton.visibility = if (amOwner) View.GONE else View.VISIBLE

        contentView = binding.root
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT

        animationStyle = android.R.style.Animation
        isOutsideTouchable = true
        // Being focusable lets the popup receive key events such as back, so back also closes it.
        isFocusable = true
    }

    interface ActionListener {
        fun onFirstAction()
        fun onSecondAction()
        fun onThirdAction()
    }
}
