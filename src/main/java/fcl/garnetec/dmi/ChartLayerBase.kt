package fcl.garnetec.dmi

import app.garnetec.library.SeriesCalculator
import fcl.garnetec.ChartView
import fcl.garnetec.indicator.BaseSeries

/** Base of the dmi indicator layers: an indicator layer with its own series calculator. */
abstract class ChartLayerBase(chartView: ChartView) : BaseSeries(chartView) {

    /**
     * Fixed at 2 for every layer; subclasses cannot change it.
     */
    protected val pageCount: Int = 2

    /**
     * Each layer owns its own calculator instance, so layers do not share cached series.
     */
    protected val cache = SeriesCalculator()

    /** The fraction digits ([pageCount]) a layer's values are rounded to before they are compared with its levels. */
    protected fun getPrecision(): Int = pageCount

    /** The same fraction digits, under the name the disparity layer reads. */
    protected val stepCount: Int get() = pageCount

    companion object {
        /** The numeric-keyed entry point: key 0 hands back args[0]'s calculator. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? = when (val key = key1 + key2) {
            0 -> (args[0] as ChartLayerBase).cache
            else -> throw IllegalArgumentException("ChartLayerBase.dispatch: unknown key $key")
        }
    }
}
