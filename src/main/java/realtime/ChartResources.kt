package realtime

import com.torlavia.stockplus.R

/**
 * The chart layout's styled attributes (res/values/attrs.xml, ChartLayout), read by index:
 * 0 orientation, 1 grid, 2 volume, 3 multi-chart.
 */
object ChartResources {
    object Styleable {
        @JvmField
        val ChartLayout: IntArray = R.styleable.ChartLayout
    }
}
