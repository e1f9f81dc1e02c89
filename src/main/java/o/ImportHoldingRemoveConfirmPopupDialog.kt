/*
 * Shows a confirm popup inside a DialogFragment, built with Jetpack Compose under AppTheme.Theme.
 * Callers assign confirmAction and cancelAction. When a button is clicked, its handler reads the
 * current value, runs it and then dismisses the dialog, so an action can still be set after the
 * dialog is created.
 */
package o

import common.AppTheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

class ImportHoldingRemoveConfirmPopupDialog : DialogFragment() {

    /**
     * Compose state holding the lambda run on confirm; replacing its value swaps the action
     * without rebuilding the click handlers.
     */
    @JvmField
    val confirmAction = mutableStateOf<() -> Unit>(value = EmptyCallback)

    @JvmField
    val cancelAction = mutableStateOf<() -> Unit>(value = NoOpCallback)

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        this.setStyle(0, com.torlavia.stockplus.R.style.BaseDialogTheme)
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = this.requireContext()

        val composeView = ComposeView(context)
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view merely detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme.Theme {
                val title = this.getString(com.torlavia.stockplus.R.string.alert)
                val titleTextColor = ContextCompat.getColor(composeView.context, com.torlavia.stockplus.R.color.g90)
                val cancelText = this.getString(com.torlavia.stockplus.R.string.cancel)
                // Keyed on the dialog, so the same lambda survives recomposition; it reads
                // confirmAction.value only when called, so later assignments still take effect.
                val onConfirm: () -> Unit = remember(this@ImportHoldingRemoveConfirmPopupDialog) {
                    {
                        confirmAction.value.invoke()
                        dismiss()
                    }
                }
                val onCancel: () -> Unit = remember(this@ImportHoldingRemoveConfirmPopupDialog) {
                    {
                        cancelAction.value.invoke()
                        dismiss()
                    }
                }
                // Arguments are positional: the title, an HTML-tagged message, the title color, a
                // further fixed line, the cancel label and a fixed label, then the confirm and
                // cancel handlers.
                ConfirmPopup.Popup(
                    title,
                    "<b>\ubcf4\uc720\uc790\uc0b0 \uac00\uc838\uc624\uae30 \ud0ed \uadf8\ub9cc\ubcf4\uae30</b>\ub97c \uc120\ud0dd\ud558\uc168\uc2b5\ub2c8\ub2e4.<br/>\uc0ad\uc81c \uc2dc \ubcf4\uc720\uc790\uc0b0 \uac00\uc838\uc624\uae30 \ud0ed\uc744 \ub354 \uc774\uc0c1 \uc774\uc6a9\ud558\uc2e4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.<br/><br/>\uadf8\ub798\ub3c4 \uc0ad\uc81c\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?",
                    titleTextColor,
                    "\uc774\ud6c4 \ubcf4\uc720\uc790\uc0b0 \ucd94\uac00\ub294 \uc0c1\ub2e8 +\ud0ed \ud639\uc740 \uadf8\ub8f9\ud3b8\uc9d1 \ud654\uba74\uc5d0\uc11c \uac00\ub2a5\ud569\ub2c8\ub2e4.",
                    cancelText,
                    "\uadf8\ub9cc\ubcf4\uae30",
                    onConfirm,
                    onCancel
                )
            }
        }
        return composeView
    }

    companion object {
        fun newInstance(): ImportHoldingRemoveConfirmPopupDialog {
            return ImportHoldingRemoveConfirmPopupDialog()
        }
    }
}
