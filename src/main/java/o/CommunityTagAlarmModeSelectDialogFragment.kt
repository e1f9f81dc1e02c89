/*
 * Hosts the alarm dialog composable inside a ComposeView within a dialog fragment. newInstance
 * keeps the confirm callback in a field and puts the starting flag into the arguments bundle.
 * onCreateView copies that flag into Compose state. Each toggle flips the state, and confirm hands
 * the final value to the callback and then dismisses.
 */
package o

import common.AppTheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

class CommunityTagAlarmModeSelectDialogFragment : AppCompatDialogFragment() {

    /**
     * Null unless set by newInstance, and the safe call makes confirm a no-op for the callback
     * when it is null.
     */
    private var onConfirmed: ((isPushEnabled: Boolean) -> Unit)? = null

    companion object {
        fun newInstance(
            isPushEnabled: Boolean,
            onConfirmed: (isPushEnabled: Boolean) -> Unit,
        ): CommunityTagAlarmModeSelectDialogFragment {
            return CommunityTagAlarmModeSelectDialogFragment().apply {
                this.onConfirmed = onConfirmed
                // The key must match the one read in onCreateView.
                arguments = bundleOf(
                    "is_push_enable" to isPushEnabled
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Drops the dialog window's title bar. The safe call skips this when no dialog exists.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Edits live only in this state and are never written back to arguments. A recreated view
        // therefore starts again from the bundle value, or from false if there are no arguments.
        val isPushEnabled = mutableStateOf(
            arguments?.getBoolean("is_push_enable") ?: false
        )
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // onCheckedChange ignores its argument and simply negates the state, so true
                    // becomes false from either the row or the switch. Confirm reads the value
                    // before dismiss.
                    CommunityTagAlarmModeSelectDialog(
                        isPushEnabled = isPushEnabled.value,
                        onCheckedChange = { isPushEnabled.value = isPushEnabled.value.not() },
                        onConfirm = {
                            onConfirmed?.invoke(isPushEnabled.value)
                            dismiss()
                        })
                }
            }
        }
    }
}
