/*
 * Produces a FibonacciTool set to FIBONACCI_RETRACEMENTS for a chart view, through a function
 * object or a top-level function.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartView
import garnetec.tool.ChartTool
import garnetec.tool.FibonacciTool
import garnetec.tool.FibonacciTool.FibonacciKind

object FibonacciRetracementToolFactory : (ChartView) -> ChartTool {
    override fun invoke(view: ChartView) = createFibonacciRetracementTool(view)
}

/**
 * Each call constructs and returns a new tool instance.
 */
fun createFibonacciRetracementTool(view: ChartView): ChartTool {
    return FibonacciTool(view, FibonacciKind.FIBONACCI_RETRACEMENTS)
}
