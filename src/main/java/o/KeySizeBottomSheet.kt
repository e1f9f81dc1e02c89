/*
 * Shows a bottom-sheet dialog whose Compose content reads a KeySizeViewModel scoped to this
 * fragment. Creating the dialog launches KeySizeLoadBlock for the key in the view model's scope,
 * and the content composes later against that same view model. Both cancel paths, the content's
 * dismiss and a system cancel, call onCancelAction.
 */
package o

import common.AppTheme

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import com.torlavia.stockplus.R

class KeySizeBottomSheet(private val key: String, private val primaryActionCallback: () -> Unit, private val onCancelAction: () -> Unit) : BottomSheetDialogFragment() {
    lateinit var callback: () -> Unit

    private val viewModel: KeySizeViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // onCreateDialog runs before onCreateView, so the load is started before the content first
        // composes.
        viewModel.viewModelScope.launch(block = KeySizeLoadBlock(viewModel, key, null))
        return super.onCreateDialog(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, not the fragment, so a
            // recreated view composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    // dismiss() does not trigger onCancel, so onCancelAction runs once on this
                    // path.
                    ContentComposable(
                        viewModel = viewModel,
                        key = key,
                        onPrimaryAction = primaryActionCallback,
                        onDismiss = {
                            onCancelAction()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Reached on back press or an outside tap, which skip the content's dismiss path.
     */
    override fun onCancel(di: DialogInterface) {
        super.onCancel(di)
        onCancelAction()
    }
}
