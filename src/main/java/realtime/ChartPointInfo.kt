/*
 * Plain data for one chart point; only its values list can be swapped or edited.
 */
package realtime

import fcl.garnetec.ValueInfo

data class ChartPointInfo(
    val seriesIndex: Int,
    val pointIndex: Int,
    var values: MutableList<ValueInfo>,
    val typeParameters : TypeParameters,
    val label: String?,
    val note: String?,
    val color: String?,
    val weight: Double,
    val visible: Boolean,
) {
    /**
     * Empty companion lets extensions be called as ChartPointInfo.name().
     */
    companion object
}
