package app

import com.torlavia.trading.BaseFragment

import androidx.compose.runtime.Composable
import o.KeyboardHelper

abstract class BaseAssetChooserTabFragment : BaseFragment() {

    @Composable
    protected open fun PlaceHolderContent() {
    }

    /**
     * Focus is cleared first so no field asks for the keyboard again after it hides.
     */
    fun clearFocusAndHideKeyboard() {
        activity?.currentFocus?.clearFocus()
        KeyboardHelper.hideKeyboard(activity)
    }
}
