/*
 * Function object that maps a chart info to its title string.
 */
package fcl.garnetec.setting

internal object SubChartBundle3 : (SubChartBundle.ChartInfo) -> String {
    override fun invoke(p1: SubChartBundle.ChartInfo): String {
        return p1.title
    }
}
