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

    /**
     * Fraction digits a layer's values are rounded to before they are compared with its levels:
     * two, the indicator labels' default (LabelFormatter.decimals).
     */
    protected open fun getPrecision(): Int = 2

    companion object {
        /** The numeric-keyed entry point: key 0 hands back args[0]'s calculator. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? = when (val key = key1 + key2) {
            0 -> (args[0] as ChartLayerBase).cache
            else -> throw IllegalArgumentException("ChartLayerBase.dispatch: unknown key $key")
        }
    }
}
