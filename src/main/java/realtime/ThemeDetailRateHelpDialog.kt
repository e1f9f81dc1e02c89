/*
 * Shows a help dialog from its layout whose close button dismisses it; it needs no setup once its
 * view is ready, and newInstance creates it without arguments.
 */
package realtime

import binding.DialogThemeDetailRateHelpBinding as ThemeDetailRateHelpBinding
import com.torlavia.stockplus.R

class ThemeDetailRateHelpDialog : BindingDialogFragment<ThemeDetailRateHelpBinding>() {
    override val layoutId = R.layout.dialog_theme_detail_rate_help

    override fun setUpListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewReady() = Unit

    companion object {
        fun newInstance() = ThemeDetailRateHelpDialog()
    }
}
