/*
 * Creates a ShapeTool of type LINE for a chart view.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartView
import garnetec.tool.ChartTool
import garnetec.tool.ShapeTool
import garnetec.tool.ShapeTool.ShapeType

/**
 * Usable as a (ChartView) -> ChartTool function value, which builds a new tool on every call.
 */
object LineToolFactory : (ChartView) -> ChartTool {
    override fun invoke(view: ChartView) = createLineTool(view)


}

fun createLineTool(view: ChartView): ChartTool {
    return (ShapeTool(view, ShapeType.LINE))
}
