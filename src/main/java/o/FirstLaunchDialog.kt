/*
 * A dialog that is shown on first launch. It inflates a data-bound layout and closes when its
 * close button is tapped. It keeps its window 300 dp wide with content height under a full-screen
 * dialog theme.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.torlavia.stockplus.R
import binding.DialogStockAnalyzeFirstLaunchBinding
import common.dpToPx

class FirstLaunchDialog : BaseBindingDialogFragment<DialogStockAnalyzeFirstLaunchBinding>() {

    override val layoutResId: Int = R.layout.dialog_stock_analyze_first_launch

    override fun layoutId(): Int = layoutResId

    override fun setupBinding() {}

    override fun setupViews() {
        (requireBinding()).closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the width set in onCreateDialog on each resume, after the window has been shown.
        dialog?.window?.setLayout(300.0F.dpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setLayout(300.0F.dpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun getTheme(): Int = R.style.DialogFullScreen

    override fun setupObservers() {}

    companion object {
        @JvmStatic
        fun newInstance() = FirstLaunchDialog()
    }
}
