/*
 * Creates a ShapeTool of type TEXT for a chart view.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartView
import garnetec.tool.ChartTool
import garnetec.tool.ShapeTool
import garnetec.tool.ShapeTool.ShapeType

/**
 * Delegates to createTextTool, so the object and the function yield the same tool kind.
 */
object TextToolFactory : (ChartView) -> ChartTool {
    override fun invoke(view: ChartView) = createTextTool(view)
}

fun createTextTool(view: ChartView): ChartTool {
    return ShapeTool(view, ShapeType.TEXT)
}
