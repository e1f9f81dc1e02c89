package fcl.garnetec.extension

fun <K, V> HashMap<K, V>.haveSameEntries(other: HashMap<K, V>): Boolean {
    val intersectEntries = this.keys.all { key ->
        val holderValue: V = this[key]!!
        val otherValue: V? = other[key]

        otherValue != null && holderValue == otherValue
    }

    // Both directions are always evaluated before the result is combined
    val otherEntries = other.keys.all { secondKey ->
        val holderValue: V? = this[secondKey]
        val otherValue: V = other[secondKey]!!

        holderValue != null && holderValue == otherValue
    }

    // Checking both directions makes an extra key in either map give false.
    return intersectEntries && otherEntries
}

/** The same helper in call form, for callers that name this file. */
object MapUtils {
    @JvmStatic
    fun <K, V> haveSameEntries(map: HashMap<K, V>, other: HashMap<K, V>): Boolean = map.haveSameEntries(other)
}
