package o

/**
 * Store of long values by key.
 */
interface LongStore {
    fun getLong(key: String, fallback: Long): Long

    /** Returns whether the value was written. */
    fun putLong(key: String, value: Long): Boolean
}
