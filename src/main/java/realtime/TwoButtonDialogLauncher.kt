package realtime

import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment

/**
 * Shows a two-button popup (title, content, left and right button texts) and lets the screen set
 * what each button does.
 */
object TwoButtonDialogLauncher {

    fun show(
        fragmentManager: FragmentManager,
        title: String,
        content: String,
        leftText: String,
        rightText: String,
    ): Buttons {
        val dialog = CommonPopupDialogFragment.newInstance(title, content, leftText, rightText)
        dialog.show(fragmentManager, null)
        return Buttons(dialog)
    }

    /**
     * A button's callback returns true when it closed the popup itself; false leaves that to the
     * popup, which then closes.
     */
    class Buttons(private val dialog: CommonPopupDialogFragment) {
        fun setLeftButtonCallback(callback: () -> Boolean) =
            dialog.setOnLeftButtonClick { if (!callback()) dialog.dismissAllowingStateLoss() }

        fun setRightButtonCallback(callback: () -> Boolean) =
            dialog.setOnRightButtonClick { if (!callback()) dialog.dismissAllowingStateLoss() }
    }
}
