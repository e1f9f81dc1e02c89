/*
 * Provides a ToolDrawInfo's chart type as text; invoke and getChartType return the same string.
 */
package fcl.garnetec.setting

import fcl.garnetec.tool.ToolDrawInfo

internal object ChartTypeProvider : Function1<ToolDrawInfo, CharSequence> {
    override fun invoke(p1: ToolDrawInfo): CharSequence {
        return getChartType(p1)
    }

    fun getChartType(info: ToolDrawInfo): CharSequence = info.chartType.toString()
}
