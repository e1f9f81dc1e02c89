package o

import com.torlavia.stockplus.ui.chart.ChartAvailable

/** The kind of toggle row a detail chart builds: its screen orientation. */
typealias ToggleActionType = ChartAvailable.Orientation
