package common

import com.torlavia.stockplus.ui.chart.ChartLayout

/**
 * A binding (or screen) that holds the detail chart's ChartLayout; the portrait chart fragment reads
 * its chart view through it.
 */
interface ChartActivity {
    val chartLayout: ChartLayout
}
