package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserViewModel
import common.AppTheme
import o.BaseFragment
import o.KeyboardHelper

abstract class BaseAssetChooserTabFragment : BaseFragment() {

    @Composable
    protected open fun PlaceHolderContent() {
    }

    /** The chooser's view model, shared with the activity and its other pages. */
    protected val assetChooserViewModel: AssetChooserViewModel by activityViewModels()

    /** The page draws [PlaceHolderContent]. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    PlaceHolderContent()
                }
            }
        }

    /**
     * Leaves the chooser the way back does, so the activity's back handling decides (a
     * REGARD_ASSET chooser with picks asks to add them first).
     */
    fun closeChooser() {
        clearFocusAndHideKeyboard()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Focus is cleared first so no field asks for the keyboard again after it hides.
     */
    fun clearFocusAndHideKeyboard() {
        activity?.currentFocus?.clearFocus()
        KeyboardHelper.hideKeyboard(activity)
    }
}
