/*
 * Reads a ToolDrawInfo's chart type as text; calling the object delegates to getChartType, giving
 * identical results.
 */
package fcl.garnetec.setting

import fcl.garnetec.tool.ToolDrawInfo

internal object ChartTypeReader : Function1<ToolDrawInfo, CharSequence> {
    override fun invoke(p1: ToolDrawInfo): CharSequence {
        return getChartType(p1)
    }

    fun getChartType(info: ToolDrawInfo): CharSequence {
        return info.chartType.toString()
    }
}
