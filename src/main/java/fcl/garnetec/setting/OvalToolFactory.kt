/*
 * Creates a ShapeTool of type OVAL for a chart view.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartView
import garnetec.tool.ChartTool
import garnetec.tool.ShapeTool
import garnetec.tool.ShapeTool.ShapeType

/**
 * Forwards to createOvalTool, which constructs a new tool each time it is called.
 */
object OvalToolFactory : (ChartView) -> ChartTool {
    override fun invoke(view: ChartView) = createOvalTool(view)
}

fun createOvalTool(view: ChartView): ChartTool {
    return ShapeTool(view, ShapeType.OVAL)
}
