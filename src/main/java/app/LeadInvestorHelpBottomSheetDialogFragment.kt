/*
 * Shows a Compose help sheet about a lead-investor type inside a bottom sheet dialog. newInstance
 * stores the type, a report flag and an optional update date in the fragment arguments under fixed
 * keys. onCreateView reads them back with the same keys to build the Compose content.
 */
package app

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import androidx.databinding.ViewDataBinding
import common.AppTheme
import common.BaseBottomSheetDialogFragment
import o.InvestorHelpBottomSheet

class LeadInvestorHelpBottomSheetDialogFragment : BaseBottomSheetDialogFragment<ViewDataBinding>() {

    private val investorTypeKey = "investorTypeKey"

    private val enabledReportKey = "enabledReportKey"

    private val updateDateKey = "updateDate"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the fragment was created without arguments, so instances should come from
        // newInstance.
        val args = requireArguments()
        val updateDate = args.getString(updateDateKey)
        // The typed getParcelable exists only from API 33; older versions use the deprecated form
        // with a safe cast, and a missing or mismatched value becomes CHART.
        val investorType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(investorTypeKey, InvestorType::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(investorTypeKey) as? InvestorType
        } ?: InvestorType.CHART
        // Defaults to false when the key is absent.
        val enabledReport = args.getBoolean(enabledReportKey)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the fragment's view rather than
            // to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    InvestorHelpBottomSheet(investorType, enabledReport, updateDate)
                }
            }
        }
    }

    companion object {
        fun newInstance(investorType: InvestorType, enabledReport: Boolean, updateDate: String?) = LeadInvestorHelpBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                investorTypeKey to investorType,
                enabledReportKey to enabledReport,
                updateDateKey to updateDate
            )
        }
    }
}
