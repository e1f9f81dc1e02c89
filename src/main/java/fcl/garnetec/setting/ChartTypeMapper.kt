/*
 * Maps a ToolDrawInfo to the string form of its chart type, as a reusable function object.
 */
package fcl.garnetec.setting

import fcl.garnetec.tool.ToolDrawInfo

internal object ChartTypeMapper : Function1<ToolDrawInfo, CharSequence> {
    override fun invoke(p1: ToolDrawInfo): CharSequence = getChartType(p1)

    fun getChartType(info: ToolDrawInfo): CharSequence {
        return info.chartType.toString()
    }
}
