package app.garnetec.library

import fcl.garnetec.ValueInfo

/**
 * A source of point indexes over a list of [ValueInfo]: it is given the values and the visible
 * range, picks the points to draw ([addPoint]) and hands back the indexes of values and labels.
 */
interface SeriesSource {
    /** How many points the source holds. */
    val count: Int

    /** Whether the source takes part in drawing. */
    val isActive: Boolean

    /** Indexes of the values to draw. */
    val valueIndexes: List<Int>

    /** Indexes of the values whose labels are drawn. */
    val labelIndexes: List<Int>

    /** Sets the visible range [startIndex, endIndex]. */
    fun setRange(startIndex: Int, endIndex: Int)

    /** Sets the values, starting at [index]. */
    fun setValues(index: Int, values: List<ValueInfo>)

    /** Picks [pointCount] points of the range within [width] pixels. */
    fun addPoint(startIndex: Int, endIndex: Int, pointCount: Int, width: Float)
}
