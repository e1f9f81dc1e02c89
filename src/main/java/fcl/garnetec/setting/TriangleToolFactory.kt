/*
 * Creates a ShapeTool of type TRIANGLE for a chart view.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartView
import garnetec.tool.ChartTool
import garnetec.tool.ShapeTool
import garnetec.tool.ShapeTool.ShapeType

/**
 * Forwards to createTriangleTool, so callers may use either the object or the function.
 */
object TriangleToolFactory : (ChartView) -> ChartTool {
    override fun invoke(view: ChartView) = createTriangleTool(view)
}

fun createTriangleTool(view: ChartView): ChartTool {
    return ShapeTool(view, ShapeType.TRIANGLE)
}
