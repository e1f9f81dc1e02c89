package o

import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment

/**
 * Wraps the common two-button confirmation dialog.
 */
class ConfirmDialogHelper {
    companion object {
        /**
         * Shows a simple confirmation dialog with a message.
         *
         * @param childFragmentManager The FragmentManager to use.
         * @param message The message to display.
         * @return The shown dialog instance.
         */
        fun showConfirmDialog(
            childFragmentManager: FragmentManager,
            title: String?,
            message: String,
            positive: String?,
            negative: String?
        ): TwoButtonDialogFragment {
            // Every call shows a new dialog under the same tag, "common_confirm", so repeated
            // calls can stack several.
            return TwoButtonDialogFragment.newInstance(title, message, positive, negative).apply {
                // Shown on the given manager, so it must be in a state where a fragment
                // transaction is allowed.
                show(childFragmentManager, "common_confirm")
            }
        }
    }
}
