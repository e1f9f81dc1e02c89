/*
 * Creates a ShapeTool of type TREND_LINE for a chart view.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartView
import garnetec.tool.ChartTool
import garnetec.tool.ShapeTool
import garnetec.tool.ShapeTool.ShapeType

/**
 * Usable wherever a (ChartView) -> ChartTool function is expected, with a new tool on each call.
 */
object TrendLineToolFactory : (ChartView) -> ChartTool {
    override fun invoke(view: ChartView) = createTrendLineTool(view)
}

fun createTrendLineTool(view: ChartView): ChartTool {
    return (ShapeTool(view, ShapeType.TREND_LINE))
}
