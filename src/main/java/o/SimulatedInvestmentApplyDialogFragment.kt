package o

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterViewModel
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity
import kotlinx.coroutines.launch

/**
 * The register screen's apply confirmation: confirming applies with the entered nickname; once
 * accepted, the information screen opens on its usage tab and the register screen closes.
 */
class SimulatedInvestmentApplyDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val viewModel = ViewModelProvider(activity)[SimulatedInvestmentRegisterViewModel::class.java]
        return AlertDialog.Builder(activity)
            .setTitle("모의투자 신청")
            .setMessage(viewModel.repository.getInputText())
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.lifecycleScope.launch {
                    if (viewModel.submitApplication()) {
                        activity.startActivity(
                            SimulatedInvestmentInformationActivity.createIntentJustRegistered(activity, true)
                        )
                        activity.finish()
                    }
                }
            }
            .create()
    }

    companion object {
        fun newInstance(): SimulatedInvestmentApplyDialogFragment = SimulatedInvestmentApplyDialogFragment()
    }
}
