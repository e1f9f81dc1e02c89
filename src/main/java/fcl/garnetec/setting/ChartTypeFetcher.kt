/*
 * Turns a ToolDrawInfo into its chart type as text, usable wherever a one-argument function value
 * is expected.
 */
package fcl.garnetec.setting

import fcl.garnetec.tool.ToolDrawInfo

internal object ChartTypeFetcher : Function1<ToolDrawInfo, CharSequence> {
    override fun invoke(p1: ToolDrawInfo): CharSequence {
        return getChartType(p1)
    }

    fun getChartType(info: ToolDrawInfo): CharSequence {
        return info.chartType.toString()
    }
}
