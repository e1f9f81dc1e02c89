package o

/**
 * Orders two sort metrics of the favourite lists: the larger value first, a value not yet set
 * (NaN) after every set one; equal values (or two unset ones) are decided by [tie].
 */
inline fun comparePerfMetric(first: Double, second: Double, tie: () -> Int): Int {
    val firstUnset = first.isNaN()
    val secondUnset = second.isNaN()
    return when {
        firstUnset && secondUnset -> tie()
        firstUnset -> 1
        secondUnset -> -1
        first == second -> tie()
        else -> second.compareTo(first)
    }
}
