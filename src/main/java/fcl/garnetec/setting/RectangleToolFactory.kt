/*
 * Creates a ShapeTool of type RECTANGLE for a chart view.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartView
import garnetec.tool.ChartTool
import garnetec.tool.ShapeTool
import garnetec.tool.ShapeTool.ShapeType

/**
 * As a function value, the object can be handed to code that expects a tool constructor.
 */
object RectangleToolFactory : (ChartView) -> ChartTool {
    override fun invoke(view: ChartView) = createRectangleTool(view)
}

fun createRectangleTool(view: ChartView): ChartTool {
    return ShapeTool(view, ShapeType.RECTANGLE)
}
