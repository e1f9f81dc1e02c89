package o

/**
 * Holds one key that can be read and replaced.
 */
abstract class KeyHolder {
    abstract fun getKey(): String

    abstract fun setKey(value: String)
}
