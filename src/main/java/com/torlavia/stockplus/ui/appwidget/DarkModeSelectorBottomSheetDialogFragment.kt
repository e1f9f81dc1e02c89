/*
 * Shows a bottom sheet for picking a UiMode. newInstance stores the current mode's enum name in
 * the arguments, and onCreateView parses it back and passes it to a Compose picker. A pick is
 * forwarded to callback, and then the sheet closes.
 */
package com.torlavia.stockplus.ui.appwidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.UiMode
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import o.BottomSheet as RoundedTopBarBottomSheet
import common.AppTheme as StockPlusTheme
import common.ExperimentDarkModeSelector as UiModePicker

class DarkModeSelectorBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(mode: UiMode) =
            DarkModeSelectorBottomSheetDialogFragment().apply {
                // The mode is kept in arguments so it survives the fragment being recreated.
                arguments = bundleOf(
                    "state" to mode.name,
                )
            }
    }

    /**
     * The callback is not kept in arguments, so after recreation it is null until the host sets it
     * again; a pick then only dismisses the sheet.
     */
    var callback: ((UiMode) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val selectedUiModeName = requireArguments().getString("state")
            ?: throw IllegalArgumentException("invalid state")
        // valueOf throws if the stored name matches no UiMode constant.
        val selectedUiMode = UiMode.valueOf(selectedUiModeName)
        return ComposeView(requireContext()).apply {
            setContent {
                StockPlusTheme {
                    RoundedTopBarBottomSheet(title = stringResource(id = R.string.experiment_title_dark_mode)) {
                        UiModePicker(
                            selectedUiMode,
                            true,
                        ) {
                            // The callback runs before dismiss, so the host gets the choice while
                            // the sheet is still attached.
                            callback?.invoke(it)
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
