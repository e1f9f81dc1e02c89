/*
 * Builds a CandleRateTool for a chart view, through either a function object or a plain function.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartView
import garnetec.tool.CandleRateTool
import garnetec.tool.ChartTool

object ArrowToolFactory : (ChartView) -> ChartTool {
    override fun invoke(view: ChartView) = createArrowTool(view)
}

fun createArrowTool(view: ChartView): ChartTool {
    return CandleRateTool(view)
}
