/*
 * Produces a FibonacciTool of kind FIBONACCI_TIME_ZONES for a chart view.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartView
import garnetec.tool.ChartTool
import garnetec.tool.FibonacciTool
import garnetec.tool.FibonacciTool.FibonacciKind

/**
 * Forwards to createFibonacciTimeZonesTool, so callers may use the object or the function.
 */
object FibonacciTimeZonesToolFactory : (ChartView) -> ChartTool {
    override fun invoke(view: ChartView) = createFibonacciTimeZonesTool(view)
}

fun createFibonacciTimeZonesTool(view: ChartView): ChartTool {
    return FibonacciTool(view, FibonacciKind.FIBONACCI_TIME_ZONES)
}
