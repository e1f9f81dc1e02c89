package fcl.garnetec.setting

import kotlin.math.abs

/** The line widths a tool or chart line can take, in pixels; a setting cycles through them. */
enum class ChartLineWidth(@JvmField val width: Float) {
    THINNEST(1f),
    THIN(2f),
    MEDIUM(3f),
    THICK(4f),
    THICKEST(5f);

    /** The next width, back to the thinnest after the thickest. */
    fun next(): ChartLineWidth = entries[(ordinal + 1) % entries.size]

    companion object {
        /** The width nearest to the value. */
        @JvmStatic
        fun fromValue(value: Float): ChartLineWidth = entries.minByOrNull { abs(it.width - value) } ?: THIN
    }
}
