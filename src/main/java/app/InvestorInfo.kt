package app

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorUnitType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel
import o.findFragmentManager

/*
 * The investor section's info taps: each explains an item of the header (a type, a chart data
 * type, a period, the unit) in the section's info dialog, by string resources: the message, the
 * title and a link (0: none).
 */

/** An explanation to show: [messageRes] under [titleRes], with a link to [urlRes] unless it is 0. */
data class InvestorInfo(val messageRes: Int, val titleRes: Int, val urlRes: Int = 0)

/** The header's info callback: the explanation goes to the view model, whose dialog shows it. */
internal fun filterAction(viewModel: InvestorViewModel): (stringResId: Int, title: Int, url: Int) -> Unit =
    { messageRes, titleRes, urlRes -> viewModel.infoRequest.value = InvestorInfo(messageRes, titleRes, urlRes) }

/** The section's info dialog, shown while the view model holds an explanation; closing it clears it. */
@Composable
internal fun InvestorInfoDialog(viewModel: InvestorViewModel) {
    val info = viewModel.infoRequest.value ?: return
    val context = LocalContext.current
    val close = { viewModel.infoRequest.value = null }
    Dialog(onDismissRequest = close) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.bg_content), RoundedCornerShape(12.dp))
                .padding(20.dp)
        ) {
            BasicText(
                stringResource(info.titleRes),
                style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.g90))
            )
            BasicText(
                stringResource(info.messageRes),
                modifier = Modifier.padding(top = 12.dp),
                style = TextStyle(fontSize = 15.sp, color = colorResource(R.color.g60))
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp, androidx.compose.ui.Alignment.End)
            ) {
                if (info.urlRes != 0) {
                    val url = stringResource(info.urlRes)
                    BasicText(
                        "자세히 보기",
                        modifier = Modifier.clickable {
                            close()
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        },
                        style = TextStyle(fontSize = 15.sp, color = colorResource(R.color.g60))
                    )
                }
                BasicText(
                    "확인",
                    modifier = Modifier.clickable { close() },
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.brand))
                )
            }
        }
    }
}

/** The explanation of a chart data type or a period chip, or of the unit and the section itself. */
private fun chartTypeInfo(onInfoClick: (Int, Int, Int) -> Unit) =
    onInfoClick(R.string.investor_info_chart_message, R.string.investor_info_chart_title, 0)

private fun periodInfo(onInfoClick: (Int, Int, Int) -> Unit) =
    onInfoClick(R.string.investor_info_period_message, R.string.investor_info_period_title, 0)

/**
 * A tap on an investor type chip: the type at that position is chosen. A position past the types
 * (no such tab) explains the two types instead.
 */
internal class TypeSelectListener(
    private val onTypeResult: (Int) -> Unit,
    private val onInfoClick: (stringResId: Int, title: Int, url: Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index !in InvestorType.entries.indices) {
            onInfoClick(R.string.investor_info_type_message, R.string.investor_info_type_title, 0)
            return
        }
        onTypeResult(index)
    }
}

/** A tap on a chart data type chip: another type is chosen; the chosen one again explains them. */
internal class ChartTypeListener(
    private val onChartSelected: (Int) -> Unit,
    private val onInfoClick: (stringResId: Int, title: Int, url: Int) -> Unit,
    private val selection: InvestorSelection,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (InvestorChartDataType.entries.getOrNull(index) == selection.chartDataType) {
            chartTypeInfo(onInfoClick)
        } else {
            onChartSelected(index)
        }
    }
}

/** A tap on a period chip: another period is chosen; the chosen one again explains the periods. */
internal class PeriodListener(
    private val onPeriodSelected: (Int) -> Unit,
    private val onInfoClick: (stringResId: Int, title: Int, url: Int) -> Unit,
    private val selection: InvestorSelection,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (LeadInvestorPeriod.entries.getOrNull(index) == selection.period) {
            periodInfo(onInfoClick)
        } else {
            onPeriodSelected(index)
        }
    }
}

/**
 * The help button: the lead investor help sheet on the shown type (chart or report), its type
 * selector shown when the type list is.
 */
internal class HelpClickAction(
    private val context: Context,
    private val state: InvestorUiState,
    private val selection: InvestorSelection,
    private val onInfoClick: (stringResId: Int, title: Int, url: Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        LeadInvestorHelpBottomSheetDialogFragment.newInstance(selection.investorType, state.showTypeList, null)
            .show(context.findFragmentManager(), "lead_investor_help")
    }
}

/**
 * The filter button: a list of the units (volume or amount), the chosen one checked; a pick
 * reports its position to [onFilterClick], and the help button explains the units.
 */
internal class FilterClickAction(
    private val onFilterClick: (Int) -> Unit,
    private val context: Context,
    private val onInfoClick: (stringResId: Int, title: Int, url: Int) -> Unit,
    private val state: InvestorUiState,
    private val selection: InvestorSelection,
) : () -> Unit {
    override fun invoke() {
        if (state.isEmpty) return
        AlertDialog.Builder(context)
            .setTitle(R.string.investor_info_unit_title)
            .setSingleChoiceItems(
                InvestorUnitType.texts().toTypedArray<CharSequence>(),
                selection.unitType.ordinal
            ) { dialog, which ->
                onFilterClick(which)
                dialog.dismiss()
            }
            .setNeutralButton("도움말") { _, _ ->
                onInfoClick(R.string.investor_info_unit_message, R.string.investor_info_unit_title, 0)
            }
            .show()
    }
}
