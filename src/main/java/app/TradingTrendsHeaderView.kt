/*
 * Hosts a Compose header of selectable chips, a filter button and a chart button inside a classic
 * View, so view-based code can drive it. Each setter writes either a Compose state holder or a
 * plain callback field. Content reads the states, so changing one recomposes the header. Callback
 * fields are plain vars read when a click happens. Chip selection starts at index 0, and every
 * visibility, enabled and selected flag starts true.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class TradingTrendsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    private val chipItemsState = mutableStateOf<List<String>>(emptyList())
    private val selectedChipIndexState = mutableIntStateOf(0)
    /**
     * The default no-op handlers keep clicks harmless until the setters run.
     */
    private var onClickChip: (Int) -> Unit = {}

    private val visibleFilterState = mutableStateOf(true)
    private var onClickFilter: () -> Unit = {}

    private val visibleChartState = mutableStateOf(true)
    private val enableChartState = mutableStateOf(true)
    private val selectedChartState = mutableStateOf(true)
    private var onClickChart: () -> Unit = {}

    /**
     * Assigning a new list replaces the state value and triggers recomposition. The selected index
     * is not adjusted to fit the new list.
     */
    fun setChipItems(list: List<String>) {
        chipItemsState.value = list
    }

    /**
     * The index is stored as given, with no check against the chip list size.
     */
    fun setSelectedChipIndex(index: Int) {
        selectedChipIndexState.intValue = index
    }

    fun setOnClickChip(onClick: (Int) -> Unit) {
        onClickChip = onClick
    }

    fun setVisibleFilter(visible: Boolean) {
        visibleFilterState.value = visible
    }

    fun setOnClickFilter(onClick: () -> Unit) {
        onClickFilter = onClick
    }

    fun setVisibleChart(visible: Boolean) {
        visibleChartState.value = visible
    }

    fun setEnableChart(enabled: Boolean) {
        enableChartState.value = enabled
    }

    fun setSelectedChart(selected: Boolean) {
        selectedChartState.value = selected
    }

    fun setOnClickChart(onClick: () -> Unit) {
        onClickChart = onClick
    }

    @Composable
    override fun Content() {
        // Callbacks read the current handlers at click time, so later setters take effect without recomposition.
        ui.TradingTrendsHeader(
            items = chipItemsState.value,
            selectedIndex = selectedChipIndexState.intValue,
            onSelect = { index -> onClickChip(index) },
            showFilter = visibleFilterState.value,
            onFilterClick = { onClickFilter() },
            showChart = visibleChartState.value,
            chartEnabled = enableChartState.value,
            chartSelected = selectedChartState.value,
            onChartClick = { onClickChart() }
        )
    }
}
