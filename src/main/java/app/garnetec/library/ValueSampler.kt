/*
 * Picks a few evenly spread label positions out of the latest value list. setValues stores the
 * list, and addPoint ignores its arguments and recomputes labelIndexes from that list, so
 * setValues must be called first.
 */
package app.garnetec.library

import fcl.garnetec.ValueInfo

class ValueSampler : SeriesSource {
    private var values = emptyList<ValueInfo>()
    private var indices = emptyList<Int>()

    override val count: Int get() = 0

    override val isActive: Boolean get() = true

    override val valueIndexes: List<Int> get() = emptyList()
    override val labelIndexes: List<Int> get() = indices

    override fun setRange(startIndex: Int, endIndex: Int) {}

    override fun setValues(index: Int, values: List<ValueInfo>) {
        this.values = values
    }

    override fun addPoint(startIndex: Int, endIndex: Int, pointCount: Int, width: Float) {
        // Keeps at most MAX_POINTS evenly spaced indexes, always ending with the last value
        indices = if (values.size > MAX_POINTS) {
            ((0 until MAX_POINTS - 1).map { it * (values.size - 1) / (MAX_POINTS - 1)} + (values.size - 1))
        } else{
            values.indices.toList()
        }
    }

    companion object {
        private const val MAX_POINTS = 3
    }
}
