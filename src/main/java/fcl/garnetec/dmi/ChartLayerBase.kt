package fcl.garnetec.dmi

import app.garnetec.library.SeriesCalculator
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.AxisOverlay

abstract class ChartLayerBase(chartView: ChartView) : AxisOverlay(chartView) {

    /**
     * Fixed at 2 for every layer; subclasses cannot change it.
     */
    protected val pageCount: Int = 2

    /**
     * Each layer owns its own calculator instance, so layers do not share cached series.
     */
    protected val cache = SeriesCalculator()
}
