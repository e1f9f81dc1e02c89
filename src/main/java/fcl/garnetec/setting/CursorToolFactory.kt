/*
 * Function object that creates a new HorizontalLineTool for the chart view passed to each call.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartView
import garnetec.tool.ChartTool
import garnetec.tool.HorizontalLineTool

object CursorToolFactory : (ChartView) -> ChartTool {
    override fun invoke(view: ChartView) = HorizontalLineTool(view)
}
