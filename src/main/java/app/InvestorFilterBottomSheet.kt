/*
 * Shows a bottom sheet where the user picks an investor filter made of investor type, chart data
 * type, period and unit. newInstance puts the starting values and a report flag into the fragment
 * arguments and keeps the apply callback in a field. onCreateView reads those arguments back, uses
 * a default for any value that is absent, and passes the resulting state to a Compose filter
 * screen. When that screen reports back, the click is logged through the activity-scoped view
 * model, the sheet is dismissed and the callback receives the chosen filter.
 */
package app

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorUnitType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel
import androidx.databinding.ViewDataBinding
import common.AppTheme
import common.BaseBottomSheetDialogFragment
import o.MethodRouter
import o.InvestorFilter as InvestorFilterState
import o.InvestorFilterRoot

class InvestorFilterBottomSheet: BaseBottomSheetDialogFragment<ViewDataBinding>() {
    /**
     * Held only as a field and not in the arguments, so an instance not built by newInstance has
     * no listener, and the invoke at apply is skipped.
     */
    private var onApplyListener: ((InvestorFilterState) -> Unit)? = null
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreateView, which reads
     * them; inside apply they resolve on the new instance.
     */
    private val filterTypeKey = "filterTypeKey"
    private val dataTypeKey = "dataTypeKey"
    private val periodKey = "periodKey"
    private val unitKey = "unitKey"
    private val enabledReportKey = "enabledReportKey"

    private val viewModel: InvestorViewModel by activityViewModels()

    companion object {
        fun newInstance(investorType: InvestorType, investorChartDataType: InvestorChartDataType, leadInvestorPeriod: LeadInvestorPeriod, investorUnitType: InvestorUnitType, enabledString: Boolean, onApply: (InvestorFilterState) -> Unit): InvestorFilterBottomSheet {
            return InvestorFilterBottomSheet().apply {
                arguments = bundleOf(filterTypeKey to investorType, dataTypeKey to investorChartDataType, periodKey to leadInvestorPeriod, unitKey to investorUnitType, enabledReportKey to enabledString)
                onApplyListener = onApply
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // From API 33 the typed getParcelable is used; earlier versions read an untyped Parcelable
        // and safe-cast it. A missing or mistyped value falls back to CHART, and the next three
        // lines do the same with their own defaults.
        val filterType = arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable(filterTypeKey, InvestorType::class.java) else it.getParcelable<Parcelable>(filterTypeKey) as? InvestorType } ?: InvestorType.CHART
        val filterDataType = arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable(dataTypeKey, InvestorChartDataType::class.java) else it.getParcelable<Parcelable>(dataTypeKey) as? InvestorChartDataType } ?: InvestorChartDataType.CUMULATIVE
        val filterPeriod = arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable(periodKey, LeadInvestorPeriod::class.java) else it.getParcelable<Parcelable>(periodKey) as? LeadInvestorPeriod } ?: LeadInvestorPeriod.DAYS_20
        val filterUnit = arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable(unitKey, InvestorUnitType::class.java) else it.getParcelable<Parcelable>(unitKey) as? InvestorUnitType } ?: InvestorUnitType.VOLUME
        val investorFilterState = InvestorFilterState(investorType = filterType, chartType = filterDataType, period = filterPeriod, unitType = filterUnit)
        // getBoolean yields false for a missing key, and null arguments also give false, which
        // decides whether the screen shows the investor type choice.
        val enabledReport = arguments?.getBoolean(enabledReportKey) ?: false
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The callback's first argument, named isApply, is the filter state forwarded
                    // to the listener; label is only used for the logged event.
                    InvestorFilterRoot(initialFilter = investorFilterState, showInvestorType = enabledReport) { isApply, label ->
                        viewModel.logEvent("설정_클릭","시세_투자자탭_설정바텀시트",label)
                        // The sheet is dismissed before the listener runs, so the caller gets the
                        // result after the dialog is closing.
                        this@InvestorFilterBottomSheet.dismiss()
                        onApplyListener?.invoke(isApply)
                    }
                }
            }
        }
    }

    /**
     * Shows the sheet with the tag "InvestorFilterBottomSheet" on the FragmentManager obtained
     * from the context.
     */
    fun showInvestorFilter(context: Context) {
        // Resolves the FragmentManager that belongs to the given context.
        super.show(MethodRouter.route(arrayOf<Any?>(context), 1477412290, -1477412290, System.currentTimeMillis().toInt()) as FragmentManager, "InvestorFilterBottomSheet")
    }
}
