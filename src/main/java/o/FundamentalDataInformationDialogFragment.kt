/*
 * Shows a dialog fragment whose whole view is a Compose tree: a DialogContainer holding a
 * ConfirmDialog with a localized title and confirm label, and confirming dismisses the fragment.
 * The factory method only constructs the fragment and passes no arguments.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R

class FundamentalDataInformationDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): FundamentalDataInformationDialogFragment {
            return FundamentalDataInformationDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // rather than to the view detaching from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DialogContainer(
                    content = {
                        DialogComponents.ConfirmDialog(
                            title = stringResource(id = R.string.funda_data_information_title),
                            confirmText = stringResource(id = R.string.confirm),
                            onConfirm = {
                                dismiss()
                            }
                        )
                    }
                )
            }
        }
    }
}
