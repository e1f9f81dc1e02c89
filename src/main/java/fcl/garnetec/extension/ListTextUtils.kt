/*
 * Helpers for string lists whose items may pack several segments joined by a separator, plus
 * generic list utilities for reverse range search, index-fed filling, copying and a Hangul-first
 * sort.
 */
package fcl.garnetec.extension

import java.util.regex.Pattern

/**
 * Items holding the separator match on any of their split segments, other items only as a whole,
 * so with " " the list ["a b"] contains "b" but not "a b".
 */
fun MutableList<String>.containsSegment(value: String, spaceIdentifier: String): Boolean {
    this.forEach { item ->
        if (item.contains(spaceIdentifier)) {
            item.split(spaceIdentifier).contains(value).let {
                if (it) {
                    return true
                }
            }
        } else if (item == value) {
            return true
        }
    }

    return false
}

/**
 * Only the first matching item changes, and returning right after the edit stops the loop, so ["x
 * y y"] minus "y" becomes ["x"].
 */
fun ArrayList<String>.removeSegmentFrom(segment: String, spaceIdentifier: String) {
    this.forEachIndexed out@{ index: Int, item: String ->
        if (item.contains(spaceIdentifier)) item.split(spaceIdentifier).let {
            val filtered = it.filter { segment != it }

            if (it.size != filtered.size) {
                this.removeAt(index)
                this.add(index, filtered.joinToString(separator = spaceIdentifier) { it })
                return
            }
        } else if (item == segment) {
            this.removeAt(index)
            return
        }
    }
}

/**
 * Walks the given index range from its end, so the highest matching index wins, and an index
 * outside the list throws from get.
 */
inline fun <T> List<T>.findLastMatch(condition: IntRange, function: (T) -> Boolean): T? {
    condition.reversed().forEach {
        val item = get(it)
        if (function(item)) {
            return item
        }
    }

    return null
}

/**
 * Each new element receives the list size before its insertion, so a list of two items with
 * fillList(3) calls constructor with 2, 3 and 4.
 */
inline fun <T> ArrayList<T>.fillList(size: Int, constructor: (Int) -> T) {
    repeat(size) {
        add(constructor(this.size))
    }
}

inline fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

/**
 * A helper function that sorts list of string with a priority that all Korean starting (Hangul)
 * list item will be showed first, followed by other's language (English, Japanese, or etc.)
 */
inline fun <T> List<T>.sortHangulFirst(
    crossinline getter: ((T) -> String)
): List<T> {
    return sortedWith { a, b ->
        val aValue = getter(a)
        val bValue = getter(b)

        val aIsKorean = Pattern.matches("^[\uAC00-\uD7A3].*", aValue)
        val bIsKorean = Pattern.matches("^[\uAC00-\uD7A3].*", bValue)

        // Hangul-initial strings come before all others, and a tie within either group falls back
        // to case-insensitive order.
        if (aIsKorean && !bIsKorean) return@sortedWith -1
        else if (!aIsKorean && bIsKorean) return@sortedWith 1

        aValue.compareTo(bValue, ignoreCase = true)
    }
}

/** The same helpers in call form, for callers that name this file. */
object ListTextUtils {
    @JvmStatic
    fun containsSegment(list: MutableList<String>, value: String, spaceIdentifier: String): Boolean =
        list.containsSegment(value, spaceIdentifier)

    @JvmStatic
    fun removeSegment(list: ArrayList<String>, segment: String, spaceIdentifier: String) =
        list.removeSegmentFrom(segment, spaceIdentifier)
}
