package app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorUnitType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel
import o.ChipButton
import o.InvestorChartScreen
import o.InvestorPageState
import realtime.ErrorView

/* The investor section's parts (InvestorScreen): its selections, bodies and buttons. */

/** A tab chosen by its position among the investor types. */
internal fun typeSelectAction(viewModel: InvestorViewModel): (Int) -> Unit =
    { index -> viewModel.updateFilter(investorType = InvestorType.entries[index]) }

/** A chart data type chosen by its position. */
internal fun chartSelectAction(viewModel: InvestorViewModel): (Int) -> Unit =
    { index -> viewModel.updateFilter(chartDataType = InvestorChartDataType.entries[index]) }

/** A period chosen by its position. */
internal fun periodSelectAction(viewModel: InvestorViewModel): (Int) -> Unit =
    { index -> viewModel.updateFilter(period = LeadInvestorPeriod.entries[index]) }

/** The unit (volume or amount) chosen by its position in the filter. */
internal fun helpAction(viewModel: InvestorViewModel): (Int) -> Unit =
    { index -> viewModel.updateFilter(unitType = InvestorUnitType.entries[index]) }

/** The empty section's retry: the section's data is asked for again. */
internal fun retryAction(viewModel: InvestorViewModel): () -> Unit = { viewModel.refresh() }

/** The section's body with nothing to show: the network error view, whose retry calls [onClick]. */
@Composable
internal fun EmptyView(modifier: Modifier = Modifier, onClick: () -> Unit) = ErrorView(modifier = modifier, onRetry = onClick)

/** The chart body: the investors' chart over the view model of [viewModelStoreOwner]. */
@Composable
internal fun InvestorChartView(viewModelStoreOwner: ViewModelStoreOwner) = InvestorChartScreen(viewModelStoreOwner)

/** The report body: the report page [state]; its lead investor button calls [onBack]. */
@Composable
internal fun InvestorReportView(state: InvestorPageState, onBack: () -> Unit) =
    InvestorReportScreen(InvestorReport(state), onBack)

/**
 * A click area of an icon button; with [enabled] false it draws no press indication (the tap
 * still calls [onClick]).
 */
internal fun Modifier.iconButtonModifier(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    if (enabled) {
        clickable(onClick = onClick)
    } else {
        clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    }
}

/** A row of chips, [items] by label, [selectedIndex] the chosen one; a tap reports its position. */
@Composable
internal fun ChipSelector(
    items: List<String>,
    selectedIndex: Int,
    maxLines: Int = 1,
    onSelect: (Int) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEachIndexed { index, label ->
            ChipButton(text = label, selected = index == selectedIndex, onClick = { onSelect(index) })
        }
    }
}

/** The investor types as chips, the chosen one [selectedIndex]; a tap reports its position. */
@Composable
internal fun OptionSelector(items: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) =
    ChipSelector(items = items, selectedIndex = selectedIndex, onSelect = onSelect)
