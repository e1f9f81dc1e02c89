package fcl.garnetec.extension

/** Runs the action for each index of the range that lies within the list, with its item. */
fun <T> List<T>.forEachInRange(range: IntRange, action: (Int, T) -> Unit) {
    val first = maxOf(range.first, 0)
    val last = minOf(range.last, size - 1)
    for (index in first..last) action(index, this[index])
}

object RangeUtils {
    @JvmStatic
    fun <T> forEachInRange(list: List<T>, range: IntRange, action: (Int, T) -> Unit) = list.forEachInRange(range, action)

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = if (value < min) min else if (value > max) max else value
}
