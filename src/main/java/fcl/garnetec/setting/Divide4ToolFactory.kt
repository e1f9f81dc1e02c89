/*
 * Creates a FibonacciTool of kind DIVIDE_4 that draws on the given chart view.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartView
import garnetec.tool.ChartTool
import garnetec.tool.FibonacciTool
import garnetec.tool.FibonacciTool.FibonacciKind

/**
 * Delegates to createDivide4Tool, so the object and the function always yield the same tool kind.
 */
object Divide4ToolFactory : (ChartView) -> ChartTool {
    override fun invoke(view: ChartView) = createDivide4Tool(view)
}

fun createDivide4Tool(view: ChartView): ChartTool {
    return (FibonacciTool(view, FibonacciKind.DIVIDE_4))
}
